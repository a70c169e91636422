/*
 * Declares the views of the AI fix result layout as public final fields and holds the
 * AiFixResultViewModel variable, leaving setResultVm to a subclass. The static inflate overloads
 * create the activity_ai_fix_result layout from a LayoutInflater, and the bind overloads attach to
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.velnotix.app.ui.activity.aiFix.result.AiFixResultViewModel;

public abstract class ActivityAiFixResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView aiDesc;

  @NonNull
  public final TextView contentEidt;

  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleEidt;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvResultDesc;

  @Bindable
  protected AiFixResultViewModel mResultVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as it is
   * in its final field.
   */
  public ActivityAiFixResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiDesc, TextView contentEidt, View lineView, TitleBar titleBar, TextView titleEidt,
      TextView tvCopy, TextView tvCreate, TextView tvFold, TextView tvOriginal, TextView tvRestart,
      TextView tvResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiDesc = aiDesc;
    this.contentEidt = contentEidt;
    this.lineView = lineView;
    this.titleBar = titleBar;
    this.titleEidt = titleEidt;
    this.tvCopy = tvCopy;
    this.tvCreate = tvCreate;
    this.tvFold = tvFold;
    this.tvOriginal = tvOriginal;
    this.tvRestart = tvRestart;
    this.tvResultDesc = tvResultDesc;
  }

  public abstract void setResultVm(@Nullable AiFixResultViewModel resultVm);

  @Nullable
  public AiFixResultViewModel getResultVm() {
    // Returns mResultVm, which stays null until something assigns it.
    return mResultVm;
  }

  @NonNull
  public static ActivityAiFixResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiFixResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiFixResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it. The cast depends on the layout resolving to this binding type.
    return (ActivityAiFixResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_fix_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiFixResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return (ActivityAiFixResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_fix_result, null, false, component);
  }

  public static ActivityAiFixResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFixResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ai_fix_result layout for the cast to succeed.
    return (ActivityAiFixResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_ai_fix_result);
  }
}
