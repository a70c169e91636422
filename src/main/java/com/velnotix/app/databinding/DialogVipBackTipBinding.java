/*
 * Binds dialog_vip_back_tip. inflate builds the views, and bind resolves eighteen children: three
 * LinearLayouts, one ConstraintLayout, two AutoPollRecyclerViews, one ImageView and eleven
 * TextViews. It passes them with the LinearLayout root to the private constructor. Lookups run in
 * alphabetical order of id and stop at the first absent one, so a holder exists only when all
 * eighteen were found.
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
import com.velnotix.app.widget.AutoPollRecyclerView;

public final class DialogVipBackTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutMoney;

  /**
   * layoutOld is a ConstraintLayout nested under a LinearLayout root. Its lookup casts to
   * ConstraintLayout, so the element type in the layout and this field must stay in step.
   */
  @NonNull
  public final ConstraintLayout layoutOld;

  @NonNull
  public final LinearLayout layoutOldMoney;

  /**
   * listBottom and listTop use the app's AutoPollRecyclerView class. The layout must declare that
   * class for these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView listBottom;

  @NonNull
  public final AutoPollRecyclerView listTop;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * The constructor takes the root plus eighteen views in field order, and bind is its only
   * caller. Adding a view means adding a field, a parameter, an assignment and a lookup together.
   */
  private DialogVipBackTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutMoney,
      @NonNull ConstraintLayout layoutOld, @NonNull LinearLayout layoutOldMoney,
      @NonNull AutoPollRecyclerView listBottom, @NonNull AutoPollRecyclerView listTop,
      @NonNull ImageView topBg, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvMoney, @NonNull TextView tvOldMoney, @NonNull TextView tvSecond,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.layoutDiscount = layoutDiscount;
    this.layoutMoney = layoutMoney;
    this.layoutOld = layoutOld;
    this.layoutOldMoney = layoutOldMoney;
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.topBg = topBg;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply while returning the dialog's
    // root. Attaching afterwards keeps the value given to bind as that root.
    View root = inflater.inflate(R.layout.dialog_vip_back_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBackTipBinding bind(@NonNull View rootView) {
    int id;
    // Trace: suppose tv_hour and tv_second are missing. Lookups succeed through tv_day, then the
    // tv_hour lookup breaks with id still set to R.id.tv_hour, and the message names tv_hour.
    // tv_second is never searched.
    missingId: {
      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_old;
      ConstraintLayout layoutOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutOld == null) {
        break missingId;
      }

      id = R.id.layout_old_money;
      LinearLayout layoutOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldMoney == null) {
        break missingId;
      }

      id = R.id.list_bottom;
      // Each list is found by its own id. If list_bottom is present but list_top is absent,
      // binding still fails on list_top.
      AutoPollRecyclerView listBottom = ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.list_top;
      AutoPollRecyclerView listTop = ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // From here on, eleven lookups in a row expect TextView. A view with one of these ids but
      // another class fails at its assignment rather than reaching the missing-id path.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. Eleven of the values are TextViews, so a swap
      // among them compiles and silently binds the wrong view.
      return new DialogVipBackTipBinding((LinearLayout) rootView, layoutDiscount, layoutMoney,
          layoutOld, layoutOldMoney, listBottom, listTop, topBg, tvCancel, tvCommit, tvDay, tvHour,
          tvMinute, tvMoney, tvOldMoney, tvSecond, tvTitle, tvUnit1, tvUnit2);
    }
    // Only reached after a break, so id is the first unresolved child. getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
