/*
 * Holds typed references to the views of layout_floating, whose root is a RotateLayout. The
 * inflate overloads inflate that layout, attach it to a parent only when asked, and then pass the
 * root to bind. bind searches for twelve children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding is never built with a null
 * field. Every field is final and set once in the private constructor, so a binding always
 * describes the one view tree it was made from.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.camera.RotateLayout;
import com.velnotix.app.widget.ScrollTextView;

public final class LayoutFloatingBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final LinearLayout addInscription;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final ImageView eyeDisplay;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconSet;

  @NonNull
  public final ImageView imageDraw;

  @NonNull
  public final ImageView imageHand;

  /**
   * Not a child lookup: bind fills this with the root itself, so layoutBg and getRoot return the
   * same RotateLayout.
   */
  @NonNull
  public final RotateLayout layoutBg;

  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final TextView tvFreeOver;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvSettingTip;

  @NonNull
  public final TextView tvVipTitle;

  private LayoutFloatingBinding(@NonNull RotateLayout rootView, @NonNull LinearLayout addInscription,
      @NonNull ConstraintLayout constraintView, @NonNull ImageView eyeDisplay,
      @NonNull ImageView iconEdit, @NonNull ImageView iconSet, @NonNull ImageView imageDraw,
      @NonNull ImageView imageHand, @NonNull RotateLayout layoutBg,
      @NonNull ScrollTextView scrollText, @NonNull TextView tvFreeOver, @NonNull TextView tvFreeTime,
      @NonNull TextView tvSettingTip, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.addInscription = addInscription;
    this.constraintView = constraintView;
    this.eyeDisplay = eyeDisplay;
    this.iconEdit = iconEdit;
    this.iconSet = iconSet;
    this.imageDraw = imageDraw;
    this.imageHand = imageHand;
    this.layoutBg = layoutBg;
    this.scrollText = scrollText;
    this.tvFreeOver = tvFreeOver;
    this.tvFreeTime = tvFreeTime;
    this.tvSettingTip = tvSettingTip;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create matching layout params while attachment is left
    // to addView below; attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.layout_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so whichever break fires, id names the view that was
    // not found.
    missingId: {
      id = R.id.add_inscription;
      LinearLayout addInscription = ViewBindings.findChildViewById(rootView, id);
      if (addInscription == null) {
        break missingId;
      }

      id = R.id.constraint_view;
      ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.eye_display;
      ImageView eyeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (eyeDisplay == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.icon_set;
      ImageView iconSet = ViewBindings.findChildViewById(rootView, id);
      if (iconSet == null) {
        break missingId;
      }

      id = R.id.image_draw;
      ImageView imageDraw = ViewBindings.findChildViewById(rootView, id);
      if (imageDraw == null) {
        break missingId;
      }

      id = R.id.image_hand;
      ImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      // Taking the root here does not touch id, so a later failed lookup still reports its own id
      // rather than this one; the cast throws ClassCastException if the root is not a
      // RotateLayout.
      RotateLayout layoutBg = (RotateLayout) rootView;

      id = R.id.scroll_text;
      ScrollTextView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.tv_free_over;
      TextView tvFreeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOver == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_setting_tip;
      TextView tvSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new LayoutFloatingBinding((RotateLayout) rootView, addInscription, constraintView,
          eyeDisplay, iconEdit, iconSet, imageDraw, imageHand, layoutBg, scrollText, tvFreeOver,
          tvFreeTime, tvSettingTip, tvVipTitle);
    }
    // getResourceName gives the id in package:type/name form, for example
    // com.velnotix.app:id/scroll_text when that lookup failed, and throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
