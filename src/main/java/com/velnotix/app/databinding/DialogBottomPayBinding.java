/*
 * Binds the dialog_bottom_pay layout: a LinearLayout root with a Button, two LinearLayouts, two
 * RadioButtons and a TextView. inflate creates the tree and passes its root to bind. bind checks
 * the six ids in a fixed order and either returns a binding with every field set or throws, naming
 * the first missing id. The class only locates views; any behaviour between them, such as which
 * RadioButton is checked, is left to the code that uses the binding.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogBottomPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final LinearLayout layoutWei;

  @NonNull
  public final LinearLayout layoutZhi;

  /**
   * radioWei and radioZhi are found separately by id and nothing here groups them, so any mutual
   * exclusion depends on the layout or on the code that uses them.
   */
  @NonNull
  public final RadioButton radioWei;

  @NonNull
  public final RadioButton radioZhi;

  /**
   * A plain TextView; its text is whatever the layout or the calling code sets.
   */
  @NonNull
  public final TextView tvMoney;

  private DialogBottomPayBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPay,
      @NonNull LinearLayout layoutWei, @NonNull LinearLayout layoutZhi,
      @NonNull RadioButton radioWei, @NonNull RadioButton radioZhi, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.layoutWei = layoutWei;
    this.layoutZhi = layoutZhi;
    this.radioWei = radioWei;
    this.radioZhi = radioZhi;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This is the first of six lookups, and each later lookup runs only after the earlier ones
      // succeed. A layout missing both button_pay and tv_money therefore reports button_pay.
      id = R.id.button_pay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.layout_wei;
      LinearLayout layoutWei = ViewBindings.findChildViewById(rootView, id);
      if (layoutWei == null) {
        break missingId;
      }

      id = R.id.layout_zhi;
      LinearLayout layoutZhi = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhi == null) {
        break missingId;
      }

      id = R.id.radio_wei;
      RadioButton radioWei = ViewBindings.findChildViewById(rootView, id);
      if (radioWei == null) {
        break missingId;
      }

      id = R.id.radio_zhi;
      RadioButton radioZhi = ViewBindings.findChildViewById(rootView, id);
      if (radioZhi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the bound tree has a
      // different root type.
      return new DialogBottomPayBinding((LinearLayout) rootView, buttonPay, layoutWei, layoutZhi,
          radioWei, radioZhi, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
