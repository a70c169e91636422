/*
 * Binds the dialog_vip_tip layout to typed fields: a ConstraintLayout root with a close icon, a
 * content container, a RecyclerView and four text views. inflate builds the view tree and passes
 * its root to bind. bind checks the seven child ids in a fixed order and uses the private
 * constructor only when all are present. The first missing id ends the search and is reported in
 * the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogVipTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Only the view itself is bound here. This class sets no adapter or layout manager on it, so
   * those must come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReduceMoney;

  @NonNull
  public final TextView tvTitle;

  private DialogVipTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvPay,
      @NonNull TextView tvReduceMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvPay = tvPay;
    this.tvReduceMoney = tvReduceMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of checks decides which id is reported. With both recycler_view and tv_pay
    // missing, the break happens at recycler_view, and only that name appears in the message.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is written in mixed case, unlike its neighbours. It must match the layout's id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.tv_discountPercent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_reduce_money;
      TextView tvReduceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVipTipBinding((ConstraintLayout) rootView, imageClose, layoutContent,
          recyclerView, tvDiscountPercent, tvPay, tvReduceMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
