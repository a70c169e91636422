/*
 * Binds the views of the dialog_vip_discount layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds each of the thirteen child views by id and only then calls the private
 * constructor. If any view is missing, bind throws instead of returning, so a binding object
 * always has every field filled.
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

public final class DialogVipDiscountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountReduce;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrivacy;

  /**
   * Private, so instances only come from bind, which has already found every argument in the
   * layout.
   */
  private DialogVipDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDiscount, @NonNull TextView tvDay,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvDiscountReduce,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvPay, @NonNull TextView tvSecond, @NonNull TextView tvTitle,
      @NonNull TextView tvVipPrivacy) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutContent = layoutContent;
    this.layoutDiscount = layoutDiscount;
    this.tvDay = tvDay;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountReduce = tvDiscountReduce;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPay = tvPay;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvVipPrivacy = tvVipPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The caller must then add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value of inflate as the layout root
    // itself, which bind needs. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_vip_discount, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break names exactly the absent view.
    // For example, if tv_hour is missing, the first seven lookups succeed, id holds R.id.tv_hour
    // and the message below names that resource.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_reduce;
      TextView tvDiscountReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountReduce == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_vip_privacy;
      TextView tvVipPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivacy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new DialogVipDiscountBinding((ConstraintLayout) rootView, imageClose, layoutContent,
          layoutDiscount, tvDay, tvDiscountMoney, tvDiscountReduce, tvDiscountTitle, tvHour,
          tvMinute, tvPay, tvSecond, tvTitle, tvVipPrivacy);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
