/*
 * Exposes the activity_pre_login layout through three bindable variables, a
 * PreLoginActivity.ProxyClick handler, a PrivacyViewModel and a PreLoginViewModel, and holds no
 * view fields. Callers set the variables through the abstract setters implemented by the
 * library-created subclass and read them back with the getters, which return null until set. The
 * static factories inflate the layout or bind an existing view, and all of them route through the
 * data binding library, using the default component unless one is given.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.preLogin.PreLoginActivity;
import com.velnotix.app.ui.activity.preLogin.PreLoginViewModel;
import com.velnotix.app.ui.activity.preLogin.PrivacyViewModel;

public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  /**
   * Each protected field is written only by the matching setter in the subclass; the getters
   * return the field as it stands.
   */
  @Bindable
  protected PreLoginActivity.ProxyClick mClickEvent;

  @Bindable
  protected PrivacyViewModel mPrivacyVm;

  @Bindable
  protected PreLoginViewModel mSpModel;

  /**
   * No views are passed, since the subclass maps no view ids and locates only the root.
   */
  public ActivityPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable PreLoginActivity.ProxyClick clickEvent);

  public abstract void setPrivacyVm(@Nullable PrivacyViewModel privacyVm);

  public abstract void setSpModel(@Nullable PreLoginViewModel spModel);

  @Nullable
  public PreLoginActivity.ProxyClick getClickEvent() {
    return mClickEvent;
  }

  @Nullable
  public PrivacyViewModel getPrivacyVm() {
    return mPrivacyVm;
  }

  @Nullable
  public PreLoginViewModel getSpModel() {
    return mSpModel;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, null, false, component);
  }

  public static ActivityPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pre_login.
    return (ActivityPreLoginBinding)bind(component, view, R.layout.activity_pre_login);
  }
}
