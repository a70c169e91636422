/*
 * Declares the camera screen's typed view fields and its bindable CameraActivityViewModel, which a
 * subclass sets through its constructor and setCameraVm. The inflate and bind methods without a
 * component use the default binding component. They then call the deprecated overloads, which pass
 * the activity_camera layout to ViewDataBinding's helpers. The twelve view fields are final and
 * fixed at construction.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.camera.CameraActivityViewModel;
import com.velnotix.app.widget.CountDownTimeView;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView button;

  /**
   * A CameraView from the otaliastudios camera library, typed here so callers can use its API
   * without casting.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final LinearLayout cameraCdLayout;

  @NonNull
  public final ImageView cameraChange;

  @NonNull
  public final ImageView cameraClose;

  @NonNull
  public final TextView cameraFinish;

  @NonNull
  public final ImageView cameraOffView;

  @NonNull
  public final ConstraintLayout cameraRoot;

  /**
   * An app-specific CountDownTimeView widget.
   */
  @NonNull
  public final CountDownTimeView countView;

  @NonNull
  public final ImageView showPlate;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Null until a subclass assigns it in setCameraVm; getCameraVm returns it as is.
   */
  @Bindable
  protected CameraActivityViewModel mCameraVm;

  /**
   * Parameters follow the field order. Since five of them are ImageViews, a subclass that passes
   * them in the wrong order would swap views with no type error.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView button, CameraView camera,
      LinearLayout cameraCdLayout, ImageView cameraChange, ImageView cameraClose,
      TextView cameraFinish, ImageView cameraOffView, ConstraintLayout cameraRoot,
      CountDownTimeView countView, ImageView showPlate, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.camera = camera;
    this.cameraCdLayout = cameraCdLayout;
    this.cameraChange = cameraChange;
    this.cameraClose = cameraClose;
    this.cameraFinish = cameraFinish;
    this.cameraOffView = cameraOffView;
    this.cameraRoot = cameraRoot;
    this.countView = countView;
    this.showPlate = showPlate;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the subclass, which stores the model in mCameraVm.
   */
  public abstract void setCameraVm(@Nullable CameraActivityViewModel cameraVm);

  @Nullable
  public CameraActivityViewModel getCameraVm() {
    return mCameraVm;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_camera view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_camera; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
