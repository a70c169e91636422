/*
 * Holds typed references to ten views of the activity_log_off layout and one bindable view-model
 * field, and offers static factories that inflate that layout or bind an already inflated view.
 * Every factory ends in the data binding library, which picks the concrete subclass for the layout
 * and fills these final fields through the constructor. setLogoffVm is left abstract for that
 * subclass to implement.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.logOff.LogOffViewModel;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOff;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvSub4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Holds the view model stored by setLogoffVm; it stays null until a caller sets one, so
   * getLogoffVm may return null.
   */
  @Bindable
  protected LogOffViewModel mLogoffVm;

  public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOff, TitleBar titleBar, TextView tvPhoneDesc, TextView tvSub1, TextView tvSub2,
      TextView tvSub3, TextView tvSub4, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    // The superclass is built before any view field is assigned; the ten views arrive already
    // located, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOff = buttonOff;
    this.titleBar = titleBar;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSub4 = tvSub4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  public abstract void setLogoffVm(@Nullable LogOffViewModel logoffVm);

  @Nullable
  public LogOffViewModel getLogoffVm() {
    return mLogoffVm;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom one get the same result
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_log_off into root, adding it to root only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout is inflated detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  public static ActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the view by this layout id; the cast assumes the view
    // was inflated from activity_log_off.
    return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
