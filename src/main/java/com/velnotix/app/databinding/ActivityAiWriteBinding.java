/*
 * Holds the view references and the view-model slot for the activity_ai_write layout, plus the
 * static entry points that create a binding for it or attach one. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to the matching overload that
 * takes one. That overload then inflates R.layout.activity_ai_write, or binds an existing view,
 * through ViewDataBinding. Subclasses supply setAiModel, and getAiModel just returns the stored
 * mAiModel.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel;

public abstract class ActivityAiWriteBinding extends ViewDataBinding {

  @NonNull
  public final EditText editCustomNumber;

  @NonNull
  public final EditText eidtSrc;

  @NonNull
  public final LinearLayout keysLayout;

  @NonNull
  public final LinearLayout textNumberLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final Button toFloat;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected AiWriteViewModel mAiModel;

  /**
   * Stores the views that a subclass finds in the layout; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public ActivityAiWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCustomNumber, EditText eidtSrc, LinearLayout keysLayout,
      LinearLayout textNumberLayout, TitleBar titleBar, TextView titleView1, TextView titleView2,
      TextView titleView3, Button toFloat, LinearLayout topicLayout, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCustomNumber = editCustomNumber;
    this.eidtSrc = eidtSrc;
    this.keysLayout = keysLayout;
    this.textNumberLayout = textNumberLayout;
    this.titleBar = titleBar;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.toFloat = toFloat;
    this.topicLayout = topicLayout;
    this.tvTip = tvTip;
  }

  public abstract void setAiModel(@Nullable AiWriteViewModel aiModel);

  @Nullable
  public AiWriteViewModel getAiModel() {
    return mAiModel;
  }

  @NonNull
  public static ActivityAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAiWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiWriteBinding>inflateInternal(inflater, R.layout.activity_ai_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityAiWriteBinding>inflateInternal(inflater, R.layout.activity_ai_write, null, false, component);
  }

  @Deprecated
  public static ActivityAiWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_ai_write and casts the result to this type.
    return (ActivityAiWriteBinding)bind(component, view, R.layout.activity_ai_write);
  }
}
