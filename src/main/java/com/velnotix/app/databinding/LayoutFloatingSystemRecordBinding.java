/*
 * Binds the layout_floating_system_record layout, a RotateLayout root with a countdown view, two
 * image views, a time row with two text views and a waveform view. Both inflate overloads end in
 * bind, which resolves seven children by id in a fixed order. The first child not found ends the
 * search with a NullPointerException carrying that view's resource name, so every field of a
 * returned binding is non-null. layoutBg is the root, not a separate child.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.camera.RotateLayout;
import com.velnotix.app.widget.CountDownTimeView;
import com.velnotix.app.widget.WaveformView;

public final class LayoutFloatingSystemRecordBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final CountDownTimeView countView;

  @NonNull
  public final ImageView floatBackApp;

  @NonNull
  public final ImageView floatClose;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child with
   * its own id.
   */
  @NonNull
  public final RotateLayout layoutBg;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvStopResume;

  @NonNull
  public final WaveformView waveView;

  private LayoutFloatingSystemRecordBinding(@NonNull RotateLayout rootView,
      @NonNull CountDownTimeView countView, @NonNull ImageView floatBackApp,
      @NonNull ImageView floatClose, @NonNull RotateLayout layoutBg,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvRecordTime,
      @NonNull TextView tvStopResume, @NonNull WaveformView waveView) {
    this.rootView = rootView;
    this.countView = countView;
    this.floatBackApp = floatBackApp;
    this.floatClose = floatClose;
    this.layoutBg = layoutBg;
    this.layoutTime = layoutTime;
    this.tvRecordTime = tvRecordTime;
    this.tvStopResume = tvStopResume;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingSystemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingSystemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens once, through addView below,
    // and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_floating_system_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingSystemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order sets which id is reported when several views are missing: with both
    // layout_time and wave_view absent, the break happens at layout_time and the message names it.
    missingId: {
      id = R.id.count_view;
      CountDownTimeView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.float_back_app;
      ImageView floatBackApp = ViewBindings.findChildViewById(rootView, id);
      if (floatBackApp == null) {
        break missingId;
      }

      id = R.id.float_close;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      // Assigning the root leaves id untouched, so a failure in any later lookup still reports the
      // right id; a root that is not a RotateLayout throws ClassCastException here.
      RotateLayout layoutBg = (RotateLayout) rootView;

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_resume;
      TextView tvStopResume = ViewBindings.findChildViewById(rootView, id);
      if (tvStopResume == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveformView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast again here and is the same object already stored in layoutBg, so both
      // fields end up referring to one RotateLayout.
      return new LayoutFloatingSystemRecordBinding((RotateLayout) rootView, countView, floatBackApp,
          floatClose, layoutBg, layoutTime, tvRecordTime, tvStopResume, waveView);
    }
    // getResourceName yields a name in package:type/name form, such as
    // com.velnotix.app:id/wave_view, and throws Resources.NotFoundException for an id that is not
    // a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
