/*
 * Abstract binding for the activity_user_info layout. It exposes the head image, title bar and top
 * spacer views, plus a bindable UserInfoViewModel. Its static inflate and bind overloads all
 * reduce to ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.user.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the concrete setUserVm. getUserVm returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected UserInfoViewModel mUserVm;

  /**
   * The concrete subclass supplies the views from the array it collected, and _localFieldCount
   * sizes its observable slots.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, TitleBar titleBar, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.titleBar = titleBar;
    this.viewTop = viewTop;
  }

  public abstract void setUserVm(@Nullable UserInfoViewModel userVm);

  @Nullable
  public UserInfoViewModel getUserVm() {
    return mUserVm;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_user_info; the cast relies on
    // the view coming from that layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
