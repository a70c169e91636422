/*
 * Holds the float-setting screen's views and its FloatSettingViewModel, and provides static
 * factories that inflate or bind that layout. The constructor only stores views that a subclass
 * has already found and cast. The subclass also supplies setFloatVm. The inflate and bind
 * overloads pass R.layout.activity_float_setting to ViewDataBinding.inflateInternal or bind, using
 * the default DataBindingUtil component when none is given.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.floatsetting.FloatSettingViewModel;
import com.velnotix.app.widget.ScrollTextView;
import com.velnotix.app.widget.SimpleSeekBar;

public abstract class ActivityFloatSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInscription;

  @NonNull
  public final SimpleSeekBar bgSpeedSeekBar;

  @NonNull
  public final SimpleSeekBar bgTransparentSeekBar;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final TextView modelAi;

  @NonNull
  public final TextView modelUniform;

  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView textSizeProgress;

  @NonNull
  public final SimpleSeekBar textSizeSeekBar;

  @NonNull
  public final TextView textSpaceProgress;

  @NonNull
  public final SimpleSeekBar textSpaceSeekBar;

  @NonNull
  public final TextView textSpeedProgress;

  @NonNull
  public final TextView textTransparentProgress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button toFloat;

  /**
   * Written by the subclass's setFloatVm and returned by getFloatVm; it is null until a view model
   * is set.
   */
  @Bindable
  protected FloatSettingViewModel mFloatVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views must
   * arrive in exactly this parameter order.
   */
  public ActivityFloatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInscription, SimpleSeekBar bgSpeedSeekBar, SimpleSeekBar bgTransparentSeekBar,
      RecyclerView colorList, ImageView imageHand, TextView modelAi, TextView modelUniform,
      ScrollTextView scrollText, LinearLayout speedLayout, TextView textSizeProgress,
      SimpleSeekBar textSizeSeekBar, TextView textSpaceProgress, SimpleSeekBar textSpaceSeekBar,
      TextView textSpeedProgress, TextView textTransparentProgress, TitleBar titleBar,
      Button toFloat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInscription = addInscription;
    this.bgSpeedSeekBar = bgSpeedSeekBar;
    this.bgTransparentSeekBar = bgTransparentSeekBar;
    this.colorList = colorList;
    this.imageHand = imageHand;
    this.modelAi = modelAi;
    this.modelUniform = modelUniform;
    this.scrollText = scrollText;
    this.speedLayout = speedLayout;
    this.textSizeProgress = textSizeProgress;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textSpaceProgress = textSpaceProgress;
    this.textSpaceSeekBar = textSpaceSeekBar;
    this.textSpeedProgress = textSpeedProgress;
    this.textTransparentProgress = textTransparentProgress;
    this.titleBar = titleBar;
    this.toFloat = toFloat;
  }

  /**
   * An implementation is expected to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setFloatVm(@Nullable FloatSettingViewModel floatVm);

  @Nullable
  public FloatSettingViewModel getFloatVm() {
    return mFloatVm;
  }

  @NonNull
  public static ActivityFloatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding is built. The explicit type argument casts the result to
    // this class.
    return ViewDataBinding.<ActivityFloatSettingBinding>inflateInternal(inflater, R.layout.activity_float_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityFloatSettingBinding>inflateInternal(inflater, R.layout.activity_float_setting, null, false, component);
  }

  public static ActivityFloatSettingBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout over the given view and casts it to this class.
    return (ActivityFloatSettingBinding)bind(component, view, R.layout.activity_float_setting);
  }
}
