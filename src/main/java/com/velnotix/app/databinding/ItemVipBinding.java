/*
 * Binds the item_vip layout, a ConstraintLayout root also exposed as vipBg, to five typed TextView
 * fields. Every inflate path ends in bind, which searches for the children in a fixed order and
 * throws at the first id not found. Only after that does it build the binding, so a returned
 * instance has no null field.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvUnit;

  /**
   * This is the root view itself, not a child, so vipBg and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout vipBg;

  @NonNull
  public final TextView vipName;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvMoney, @NonNull TextView tvOldMoney, @NonNull TextView tvUnit,
      @NonNull ConstraintLayout vipBg, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvUnit = tvUnit;
    this.vipBg = vipBg;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only. Attaching is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Order is tv_hot, tv_money, tv_old_money, tv_unit, vip_name. For example, with tv_money and
    // vip_name both absent, the message names only tv_money.
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Cast instead of looked up, so it never takes the missing path; a root that is not a
      // ConstraintLayout throws ClassCastException here, after tv_unit is found.
      ConstraintLayout vipBg = (ConstraintLayout) rootView;

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      return new ItemVipBinding((ConstraintLayout) rootView, tvHot, tvMoney, tvOldMoney, tvUnit,
          vipBg, vipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
