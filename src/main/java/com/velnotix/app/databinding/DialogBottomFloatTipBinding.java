/*
 * Binds the dialog_bottom_float_tip layout, a LinearLayout root with one required Button. inflate
 * builds the tree and passes its root to bind, which finds button_go below the root and wraps both
 * in a binding with final fields, or throws if the button is absent.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogBottomFloatTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGo;

  private DialogBottomFloatTipBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGo) {
    this.rootView = rootView;
    this.buttonGo = buttonGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFloatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; attaching, if requested, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_float_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFloatTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_go;
      Button buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new DialogBottomFloatTipBinding((LinearLayout) rootView, buttonGo);
    }
    // Reached only when button_go was not found; the message carries the id's resource name, such
    // as com.velnotix.app:id/button_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
