/*
 * Declares the typed view fields and the bindable view model for the log-off request layout, which
 * subclasses fill through the constructor. The subclass implements setApplyVm, while getApplyVm
 * reads the protected field. The non-deprecated inflate and bind methods add the default binding
 * component. They then call the deprecated overloads, which hand the layout resource to
 * ViewDataBinding's inflation and binding helpers.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel;

public abstract class ActivityApplyLogOffBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass assigns it in setApplyVm; getApplyVm returns it as is.
   */
  @Bindable
  protected ApplyLogOffViewModel mApplyVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the Impl passes 4.
   */
  public ActivityApplyLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, EditText etCode, EditText etPhone, TitleBar titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setApplyVm(@Nullable ApplyLogOffViewModel applyVm);

  @Nullable
  public ApplyLogOffViewModel getApplyVm() {
    return mApplyVm;
  }

  @NonNull
  public static ActivityApplyLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the parent supplies layout params, and
    // the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityApplyLogOffBinding>inflateInternal(inflater, R.layout.activity_apply_log_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityApplyLogOffBinding>inflateInternal(inflater, R.layout.activity_apply_log_off, null, false, component);
  }

  @Deprecated
  public static ActivityApplyLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ActivityApplyLogOffBinding)bind(component, view, R.layout.activity_apply_log_off);
  }
}
