/*
 * Wraps the dialog_ai_waiting layout by finding five required child views under a ConstraintLayout
 * root and storing them in final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind resolves the IDs one after
 * another and stops with a NullPointerException that names the first ID not found.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogAiWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aviView;

  /**
   * Held as a plain View rather than a specific widget type.
   */
  @NonNull
  public final View dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private DialogAiWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aviView,
      @NonNull View dialogBg, @NonNull TextView tvCancel, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aviView = aviView;
    this.dialogBg = dialogBg;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiWaitingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that a failed lookup can be reported by name.
    int id;
    // A break from any check jumps past the return to the exception below.
    missingId: {
      id = R.id.avi_view;
      ImageView aviView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAiWaitingBinding((ConstraintLayout) rootView, aviView, dialogBg, tvCancel,
          tvProgress, tvTitle);
    }
    // Example: if avi_view is absent, the first check breaks, and the message names avi_view even
    // when the other four views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
