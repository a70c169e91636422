/*
 * Exposes four views of activity_video_preview: an aspect-ratio frame, a save button, a title bar
 * and a video player. It also holds a VideoPreviewActivityViewModel variable. The static inflate
 * and bind methods produce the concrete binding, and setPreviewVm is left to the subclass.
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
import androidx.media3.ui.AspectRatioFrameLayout;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.videoPreview.VideoPreviewActivityViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioFrameLayout aspectRation;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StandardGSYVideoPlayer video;

  /**
   * Written only by setPreviewVm and returned unchanged by getPreviewVm. Null is accepted.
   */
  @Bindable
  protected VideoPreviewActivityViewModel mPreviewVm;

  /**
   * ActivityVideoPreviewBindingImpl passes 0 for _localFieldCount, because it registers nothing
   * observable.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioFrameLayout aspectRation, Button buttonSave, TitleBar titleBar,
      StandardGSYVideoPlayer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRation = aspectRation;
    this.buttonSave = buttonSave;
    this.titleBar = titleBar;
    this.video = video;
  }

  public abstract void setPreviewVm(@Nullable VideoPreviewActivityViewModel previewVm);

  @Nullable
  public VideoPreviewActivityViewModel getPreviewVm() {
    return mPreviewVm;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Here the component argument replaces the default one.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_video_preview instead of inflating it again.
   */
  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
