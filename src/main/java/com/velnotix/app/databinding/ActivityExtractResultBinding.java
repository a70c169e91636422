/*
 * Declares the views and the ExtractResultViewModel variable of the extract-result layout, and
 * offers static factories to inflate or bind it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_extract_result, and both bind overloads
 * reach ViewDataBinding.bind with the same layout. The overloads without a component parameter
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies setResultVm and the binding
 * logic.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.extractResult.ExtractResultViewModel;

public abstract class ActivityExtractResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentEidt;

  @NonNull
  public final IncludeVipTipBinding layoutVipTip1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreate;

  /**
   * Returned by getResultVm and assigned by the subclass in setResultVm.
   */
  @Bindable
  protected ExtractResultViewModel mResultVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from its bindings array.
   */
  public ActivityExtractResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentEidt, IncludeVipTipBinding layoutVipTip1, TitleBar titleBar, TextView tvCopy,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEidt = contentEidt;
    this.layoutVipTip1 = layoutVipTip1;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvCreate = tvCreate;
  }

  public abstract void setResultVm(@Nullable ExtractResultViewModel resultVm);

  @Nullable
  public ExtractResultViewModel getResultVm() {
    return mResultVm;
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the layout id selects which binding class
    // the library creates.
    return ViewDataBinding.<ActivityExtractResultBinding>inflateInternal(inflater, R.layout.activity_extract_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractResultBinding>inflateInternal(inflater, R.layout.activity_extract_result, null, false, component);
  }

  public static ActivityExtractResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_extract_result.
    return (ActivityExtractResultBinding)bind(component, view, R.layout.activity_extract_result);
  }
}
