/*
 * Binds dialog_splashing_privacy. inflate creates the views, and bind gathers eight children, one
 * LinearLayout and seven TextViews, into a holder with the ConstraintLayout root. Ids are searched
 * in alphabetical order, and the first one not found ends the search with a NullPointerException
 * naming it. As a result, the constructor only ever receives found views.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogSplashingPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike its siblings, layoutName is typed LinearLayout, and bind casts the layout_name view to
   * that type. Changing the view's class in the layout therefore needs a matching change here.
   */
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView privacyCancel;

  @NonNull
  public final TextView privacyCommit;

  @NonNull
  public final TextView privacyContext;

  @NonNull
  public final TextView privacyDesc;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private DialogSplashingPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutName, @NonNull TextView privacyCancel,
      @NonNull TextView privacyCommit, @NonNull TextView privacyContext,
      @NonNull TextView privacyDesc, @NonNull TextView privacyTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutName = layoutName;
    this.privacyCancel = privacyCancel;
    this.privacyCommit = privacyCommit;
    this.privacyContext = privacyContext;
    this.privacyDesc = privacyDesc;
    this.privacyTitle = privacyTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind casts. When
    // asked, the view is then added to the parent by hand.
    View root = inflater.inflate(R.layout.dialog_splashing_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashingPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Trace: suppose layout_name, privacy_cancel and privacy_commit are found but privacy_context
    // is missing. At the break, id is R.id.privacy_context, and the lookups for privacy_desc
    // through tv_name never run.
    missingId: {
      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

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

      id = R.id.privacy_desc;
      TextView privacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (privacyDesc == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them are TextViews,
      // so swapping two still compiles but binds the wrong field.
      return new DialogSplashingPrivacyBinding((ConstraintLayout) rootView, layoutName,
          privacyCancel, privacyCommit, privacyContext, privacyDesc, privacyTitle, tvDesc, tvName);
    }
    // The name comes from the same id that caused the break, so the message points at the exact
    // child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
