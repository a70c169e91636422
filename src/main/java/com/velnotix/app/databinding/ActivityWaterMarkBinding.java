/*
 * Abstract binding for the watermark input screen. It holds the six views the layout exposes and
 * the bindable WatermarkViewModel, and leaves the model setter to an implementation. Every inflate
 * and bind overload ends in the same activity_water_mark layout, with the shorter forms supplying
 * DataBindingUtil's default component.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.watermark.WatermarkViewModel;

public abstract class ActivityWaterMarkBinding extends ViewDataBinding {

  @NonNull
  public final TextView clearInscription;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imageText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected WatermarkViewModel mWaterModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the
   * implementation may register.
   */
  public ActivityWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearInscription, EditText editInput, ImageView imageText, TitleBar titleBar,
      ImageView topImage, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearInscription = clearInscription;
    this.editInput = editInput;
    this.imageText = imageText;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.tvCommit = tvCommit;
  }

  /**
   * Implementations store the model in mWaterModel and schedule a rebind.
   */
  public abstract void setWaterModel(@Nullable WatermarkViewModel waterModel);

  /**
   * Returns the model last set, or null before any set.
   */
  @Nullable
  public WatermarkViewModel getWaterModel() {
    return mWaterModel;
  }

  /**
   * Inflates the layout into root, attaching only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static ActivityWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMarkBinding>inflateInternal(inflater, R.layout.activity_water_mark, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMarkBinding>inflateInternal(inflater, R.layout.activity_water_mark, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout; the cast assumes the view came from
   * activity_water_mark.
   */
  public static ActivityWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaterMarkBinding)bind(component, view, R.layout.activity_water_mark);
  }
}
