/*
 * Binds the dialog_common_waiting layout, whose root is a ConstraintLayout holding the app's
 * CircleProgress widget, a plain View and two TextViews. Inflation goes through bind, which finds
 * the four ids in order and returns a binding only when all exist; otherwise it throws with the
 * missing id's name. Unlike the LinearLayout-rooted bindings, getRoot here returns a
 * ConstraintLayout.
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
import com.velnotix.app.widget.CircleProgress;

public final class DialogCommonWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's own CircleProgress type, whose behaviour is defined in that class.
   */
  @NonNull
  public final CircleProgress aviView;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and the lookup
   * accepts a view of any type with this id.
   */
  @NonNull
  public final View dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress aviView, @NonNull View dialogBg, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aviView = aviView;
    this.dialogBg = dialogBg;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWaitingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.avi_view;
      CircleProgress aviView = ViewBindings.findChildViewById(rootView, id);
      if (aviView == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even if all four ids are found.
      return new DialogCommonWaitingBinding((ConstraintLayout) rootView, aviView, dialogBg,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
