/*
 * Exposes the thirteen views of the activity_ai_fix layout as final fields, and carries the
 * AiFixViewModel bound to that layout. The views include two EditText inputs, a Button and three
 * LinearLayout containers. The model lives in the @Bindable field mAiModel and is written through
 * the abstract setAiModel. getAiModel reads it back, returning null until a model is set. The
 * static bind and inflate overloads hand the layout id to the data binding base class and cast the
 * binding it returns.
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
import com.velnotix.app.ui.activity.aiFix.AiFixViewModel;

public abstract class ActivityAiFixBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInscription;

  @NonNull
  public final TextView clearInscription;

  @NonNull
  public final EditText customInput;

  @NonNull
  public final EditText editSrc;

  @NonNull
  public final LinearLayout keysLayout;

  @NonNull
  public final LinearLayout textNumberLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final TextView titleView4;

  @NonNull
  public final Button toFloat;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected AiFixViewModel mAiModel;

  /**
   * Views arrive in the same order as the fields and are stored without checks. _localFieldCount
   * is passed to the base class to size its observable slots.
   */
  public ActivityAiFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInscription, TextView clearInscription, EditText customInput, EditText editSrc,
      LinearLayout keysLayout, LinearLayout textNumberLayout, TitleBar titleBar,
      TextView titleView2, TextView titleView3, TextView titleView4, Button toFloat,
      LinearLayout topicLayout, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInscription = addInscription;
    this.clearInscription = clearInscription;
    this.customInput = customInput;
    this.editSrc = editSrc;
    this.keysLayout = keysLayout;
    this.textNumberLayout = textNumberLayout;
    this.titleBar = titleBar;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.titleView4 = titleView4;
    this.toFloat = toFloat;
    this.topicLayout = topicLayout;
    this.tvTip = tvTip;
  }

  /**
   * Abstract; getAiModel returns whatever the implementation last stored.
   */
  public abstract void setAiModel(@Nullable AiFixViewModel aiModel);

  @Nullable
  public AiFixViewModel getAiModel() {
    return mAiModel;
  }

  public static ActivityAiFixBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_ai_fix, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFixBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiFixBinding)bind(component, view, R.layout.activity_ai_fix);
  }

  @NonNull
  public static ActivityAiFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiFixBinding)inflateInternal(inflater, R.layout.activity_ai_fix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned binding's root is not attached to any view group.
    return (ActivityAiFixBinding)inflateInternal(inflater, R.layout.activity_ai_fix, null, false, component);
  }
}
