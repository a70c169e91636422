/*
 * Binds the dialog_float_tip layout, rooted in a ConstraintLayout, to eight child views: five
 * TextViews, two ImageViews and a nested ConstraintLayout. Both inflate overloads inflate the
 * layout unattached, add it to a parent if asked, and delegate to bind, which can also wrap a tree
 * inflated elsewhere. bind looks up the eight ids in a fixed order and builds the binding only
 * when all are found, so a returned binding never holds a null field. A missing id stops the
 * lookup at that point and throws.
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

public final class DialogFloatTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageLogo;

  /**
   * outBg is a ConstraintLayout below the root and separate from rootView, which getRoot returns;
   * findChildViewById never matches the root itself, so this id must be on a descendant.
   */
  @NonNull
  public final ConstraintLayout outBg;

  @NonNull
  public final TextView simpleCancel;

  @NonNull
  public final TextView simpleCommit;

  @NonNull
  public final TextView simpleTitle;

  @NonNull
  public final ImageView smallBack;

  @NonNull
  public final TextView tipContent;

  /**
   * Takes the root first, then the views in alphabetical field order, which matches the lookup
   * order in bind.
   */
  private DialogFloatTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ImageView imageLogo, @NonNull ConstraintLayout outBg,
      @NonNull TextView simpleCancel, @NonNull TextView simpleCommit,
      @NonNull TextView simpleTitle, @NonNull ImageView smallBack, @NonNull TextView tipContent) {
    this.rootView = rootView;
    this.appName = appName;
    this.imageLogo = imageLogo;
    this.outBg = outBg;
    this.simpleCancel = simpleCancel;
    this.simpleCommit = simpleCommit;
    this.simpleTitle = simpleTitle;
    this.smallBack = smallBack;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, when given, only shapes the root's layout params; attaching happens
    // separately in the next step.
    View root = inflater.inflate(R.layout.dialog_float_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.out_bg;
      // The assignment to ConstraintLayout means that a view with id out_bg of another type throws
      // ClassCastException here rather than yielding null.
      ConstraintLayout outBg = ViewBindings.findChildViewById(rootView, id);
      if (outBg == null) {
        break missingId;
      }

      id = R.id.simple_cancel;
      TextView simpleCancel = ViewBindings.findChildViewById(rootView, id);
      if (simpleCancel == null) {
        break missingId;
      }

      id = R.id.simple_commit;
      TextView simpleCommit = ViewBindings.findChildViewById(rootView, id);
      if (simpleCommit == null) {
        break missingId;
      }

      id = R.id.simple_title;
      TextView simpleTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitle == null) {
        break missingId;
      }

      id = R.id.small_back;
      ImageView smallBack = ViewBindings.findChildViewById(rootView, id);
      if (smallBack == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      return new DialogFloatTipBinding((ConstraintLayout) rootView, appName, imageLogo, outBg,
          simpleCancel, simpleCommit, simpleTitle, smallBack, tipContent);
    }
    // Reached only by a break; getResourceName gives a readable name, such as
    // com.velnotix.app:id/tip_content, for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
