/*
 * Abstract binding for the watermark result screen. It exposes a save button, a title bar, a video
 * player and the nested binding of an included VIP tip layout, plus the bindable
 * WatermarkResultViewModel whose setter an implementation supplies. All inflate and bind overloads
 * resolve to the activity_watermark_result layout, with the shorter ones filling in
 * DataBindingUtil's default component.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.watermark.result.WatermarkResultViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityWatermarkResultBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonSave;

  /**
   * A binding of its own for the included layout, so that layout's views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final IncludeVipTipBinding includedLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StandardGSYVideoPlayer video;

  @Bindable
  protected WatermarkResultViewModel mPreviewVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the implementation may
   * register.
   */
  public ActivityWatermarkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, IncludeVipTipBinding includedLayout,
      TitleBar titleBar, StandardGSYVideoPlayer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.includedLayout = includedLayout;
    this.titleBar = titleBar;
    this.video = video;
  }

  /**
   * Implementations store the model in mPreviewVm and schedule a rebind.
   */
  public abstract void setPreviewVm(@Nullable WatermarkResultViewModel previewVm);

  /**
   * Returns the model last set, or null before any set.
   */
  @Nullable
  public WatermarkResultViewModel getPreviewVm() {
    return mPreviewVm;
  }

  @NonNull
  public static ActivityWatermarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatermarkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @Deprecated
  @NonNull
  public static ActivityWatermarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatermarkResultBinding>inflateInternal(inflater, R.layout.activity_watermark_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWatermarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatermarkResultBinding>inflateInternal(inflater, R.layout.activity_watermark_result, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated view; the cast assumes the view came from this layout.
   */
  public static ActivityWatermarkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatermarkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatermarkResultBinding)bind(component, view, R.layout.activity_watermark_result);
  }
}
