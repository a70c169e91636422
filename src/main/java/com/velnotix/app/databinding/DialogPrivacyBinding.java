/*
 * Binds the dialog_privacy layout. inflate builds the views, and bind fetches four TextViews under
 * the root in the order cancel, commit, context, title. It then builds a holder of final fields
 * whose getRoot returns the ConstraintLayout root. Lookups stop at the first missing id and throw,
 * so no partly filled binding is ever returned.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyCancel;

  @NonNull
  public final TextView privacyCommit;

  @NonNull
  public final TextView privacyContext;

  @NonNull
  public final TextView privacyTitle;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView privacyCancel,
      @NonNull TextView privacyCommit, @NonNull TextView privacyContext,
      @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyCancel = privacyCancel;
    this.privacyCommit = privacyCommit;
    this.privacyContext = privacyContext;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Every break skips the constructor and falls through to the resource-name lookup below. If
    // privacy_commit and privacy_title are both absent, only privacy_commit is reported, because
    // the search ends there.
    missingId: {
      id = R.id.privacy_cancel;
      TextView privacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (privacyCancel == null) {
        break missingId;
      }

      id = R.id.privacy_commit;
      TextView privacyCommit = ViewBindings.findChildViewById(rootView, id);
      if (privacyCommit == null) {
        break missingId;
      }

      id = R.id.privacy_context;
      TextView privacyContext = ViewBindings.findChildViewById(rootView, id);
      if (privacyContext == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here rather than a missing-id error.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, privacyCancel, privacyCommit,
          privacyContext, privacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
