/*
 * Binds dialog_simple. inflate creates the tree, and bind finds simple_cancel, simple_commit and
 * simple_context below the root and wraps them with the ConstraintLayout root. Each field is final
 * and set once by the private constructor.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView simpleCancel;

  @NonNull
  public final TextView simpleCommit;

  @NonNull
  public final TextView simpleContext;

  private DialogSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView simpleCancel,
      @NonNull TextView simpleCommit, @NonNull TextView simpleContext) {
    this.rootView = rootView;
    this.simpleCancel = simpleCancel;
    this.simpleCommit = simpleCommit;
    this.simpleContext = simpleContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens separately, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simple_cancel;
      // The view type is taken from the assignment. A view with this id but another class fails
      // here with ClassCastException, while a missing view yields null and leaves the block.
      TextView simpleCancel = ViewBindings.findChildViewById(rootView, id);
      if (simpleCancel == null) {
        break missingId;
      }

      id = R.id.simple_commit;
      TextView simpleCommit = ViewBindings.findChildViewById(rootView, id);
      if (simpleCommit == null) {
        break missingId;
      }

      id = R.id.simple_context;
      TextView simpleContext = ViewBindings.findChildViewById(rootView, id);
      if (simpleContext == null) {
        break missingId;
      }

      return new DialogSimpleBinding((ConstraintLayout) rootView, simpleCancel, simpleCommit,
          simpleContext);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
