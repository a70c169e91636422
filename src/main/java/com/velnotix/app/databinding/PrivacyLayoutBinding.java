/*
 * Declares the data-binding class for privacy_layout, exposing the layoutSelect view and a
 * bindable PrivacyViewModel. A concrete subclass supplies setPrivacyModel, and the static inflate
 * and bind methods create instances through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.preLogin.PrivacyViewModel;

public abstract class PrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSelect;

  /**
   * Nothing in this class writes this field, so getPrivacyModel returns null until a subclass
   * stores a model in it.
   */
  @Bindable
  protected PrivacyViewModel mPrivacyModel;

  public PrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelect = layoutSelect;
  }

  public abstract void setPrivacyModel(@Nullable PrivacyViewModel privacyModel);

  @Nullable
  public PrivacyViewModel getPrivacyModel() {
    return mPrivacyModel;
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the deprecated overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyLayoutBinding>inflateInternal(inflater, R.layout.privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with privacy_layout, differing only in
    // parent, attach flag and component.
    return ViewDataBinding.<PrivacyLayoutBinding>inflateInternal(inflater, R.layout.privacy_layout, null, false, component);
  }

  public static PrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for privacy_layout and casts the result to this type.
    return (PrivacyLayoutBinding)bind(component, view, R.layout.privacy_layout);
  }
}
