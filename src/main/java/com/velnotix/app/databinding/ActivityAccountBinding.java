/*
 * Exposes the views of the activity_account layout as fields and carries the AccountViewModel
 * bound to it. The model is kept in the @Bindable field mAccountVm and written through
 * setAccountVm. getAccountVm only reads that field back, so it returns null until a model is set.
 * The static bind and inflate overloads pass the layout id to the data binding base class and cast
 * the binding it creates.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.account.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageAbout;

  @NonNull
  public final LinearLayout layoutLogoff;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewTop;

  @Bindable
  protected AccountViewModel mAccountVm;

  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageAbout, LinearLayout layoutLogoff, TitleBar titleBar, TextView tvOut,
      TextView tvPhone, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAbout = imageAbout;
    this.layoutLogoff = layoutLogoff;
    this.titleBar = titleBar;
    this.tvOut = tvOut;
    this.tvPhone = tvPhone;
    this.viewTop = viewTop;
  }

  /**
   * Abstract here; the subclass stores the model and schedules a rebind. null is accepted.
   */
  public abstract void setAccountVm(@Nullable AccountViewModel accountVm);

  @Nullable
  public AccountViewModel getAccountVm() {
    return mAccountVm;
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit-component overloads are deprecated. The shorter forms pass DataBindingUtil's
    // default component instead.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountBinding)inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached.
    return (ActivityAccountBinding)inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }
}
