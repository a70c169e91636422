/*
 * Abstract binding for the activity_create layout: it holds its views and the CreateViewModel
 * variable, and offers static inflate and bind entry points. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which work against
 * R.layout.activity_create. A subclass supplies setCreateVm and the binding work.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.create.CreateViewModel;

public abstract class ActivityCreateBinding extends ViewDataBinding {
  /**
   * Read by the subclass when binding; getCreateVm returns null until a model is set.
   */
  @Bindable
  protected CreateViewModel mCreateVm;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText contentEidt;

  @NonNull
  public final LinearLayout layoutTopFunction;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText titleEidt;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvWrite;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view references are
   * assigned once here and are final.
   */
  public ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, EditText contentEidt, LinearLayout layoutTopFunction,
      View lineView, TextView textNumber, TitleBar titleBar, EditText titleEidt, TextView tvAdd,
      TextView tvCheck, TextView tvClear, TextView tvCopy, TextView tvFix, TextView tvPaste,
      TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentEidt = contentEidt;
    this.layoutTopFunction = layoutTopFunction;
    this.lineView = lineView;
    this.textNumber = textNumber;
    this.titleBar = titleBar;
    this.titleEidt = titleEidt;
    this.tvAdd = tvAdd;
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvFix = tvFix;
    this.tvPaste = tvPaste;
    this.tvWrite = tvWrite;
  }

  @Nullable
  public CreateViewModel getCreateVm() {
    return mCreateVm;
  }

  public abstract void setCreateVm(@Nullable CreateViewModel createVm);

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new layout is added to it when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
