/*
 * Exposes five views of the activity_verify_code_phone layout and the VerifyViewModel variable
 * that the layout reads. The static inflate and bind methods create the concrete binding, either
 * from a LayoutInflater or from a view that is already inflated.
 * ActivityVerifyCodePhoneBindingImpl implements setPhoneVm and keeps the views in step with the
 * model. Callers inflate first and then set the model, and the views update on the next rebind.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.verifyCode.VerifyEditText;
import com.velnotix.app.ui.activity.verifyCode.VerifyViewModel;

public abstract class ActivityVerifyCodePhoneBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText inputCode;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final TextView phoneSubTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView tvReset;

  /**
   * Written only through setPhoneVm and returned unchanged by getPhoneVm. Null is accepted.
   */
  @Bindable
  protected VerifyViewModel mPhoneVm;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount sets how many
   * observable slots the subclass may register.
   */
  public ActivityVerifyCodePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText inputCode, ImageView loginClose, TextView phoneSubTitle, TextView phoneTitle,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCode = inputCode;
    this.loginClose = loginClose;
    this.phoneSubTitle = phoneSubTitle;
    this.phoneTitle = phoneTitle;
    this.tvReset = tvReset;
  }

  public abstract void setPhoneVm(@Nullable VerifyViewModel phoneVm);

  @Nullable
  public VerifyViewModel getPhoneVm() {
    return mPhoneVm;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is detached and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityVerifyCodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodePhoneBinding>inflateInternal(inflater, R.layout.activity_verify_code_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree. The component argument replaces
    // the default one.
    return ViewDataBinding.<ActivityVerifyCodePhoneBinding>inflateInternal(inflater, R.layout.activity_verify_code_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify_code_phone instead of inflating a new one.
   */
  public static ActivityVerifyCodePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyCodePhoneBinding)bind(component, view, R.layout.activity_verify_code_phone);
  }
}
