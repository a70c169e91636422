/*
 * Binds the dialog_bottom_go layout, whose LinearLayout root holds three LinearLayout children
 * referenced as layoutBoard, layoutCamera and layoutFloat. Either inflate overload inflates the
 * layout and calls bind. bind looks up the three ids in that order and builds the binding only
 * when all are present. The fields are final, so a binding always refers to the views it was
 * created with.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogBottomGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a view with this id of any other type causes a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final LinearLayout layoutBoard;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutFloat;

  private DialogBottomGoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBoard,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutFloat) {
    this.rootView = rootView;
    this.layoutBoard = layoutBoard;
    this.layoutCamera = layoutCamera;
    this.layoutFloat = layoutFloat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layout_board;
      LinearLayout layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_float;
      LinearLayout layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      // Like the lookups above, the root cast assumes the layout root is a LinearLayout.
      return new DialogBottomGoBinding((LinearLayout) rootView, layoutBoard, layoutCamera,
          layoutFloat);
    }
    // Reached only after a break; id then holds the first missing id among layout_board,
    // layout_camera and layout_float, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
