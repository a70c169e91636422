/*
 * Binds the dialog_home_edit layout to typed view references. inflate creates the view tree and
 * hands its root to bind, which looks up three TextViews by id and stores them with the root in a
 * new instance. The constructor is private, so every instance comes from bind, and each field then
 * holds a view that was actually found.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogHomeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchDelete;

  @NonNull
  public final TextView copyView;

  @NonNull
  public final TextView deleteView;

  private DialogHomeEditBinding(@NonNull LinearLayout rootView, @NonNull TextView batchDelete,
      @NonNull TextView copyView, @NonNull TextView deleteView) {
    this.rootView = rootView;
    this.batchDelete = batchDelete;
    this.copyView = copyView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attachToRoot false. That way the
    // inflater returns the layout's own root, which bind must cast. With true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_home_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeEditBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it naming the first absent view. If
    // copy_view is missing, the message carries the full resource name of copy_view, not
    // batch_delete.
    missingId: {
      id = R.id.batch_delete;
      TextView batchDelete = ViewBindings.findChildViewById(rootView, id);
      if (batchDelete == null) {
        break missingId;
      }

      id = R.id.copy_view;
      TextView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      return new DialogHomeEditBinding((LinearLayout) rootView, batchDelete, copyView, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
