/*
 * Binds the layout_floating_system layout, a RotateLayout root holding a countdown view, two image
 * views, a scrolling text view and two text views. The inflate overloads produce the root and
 * optionally attach it, then bind resolves six children by id in order and stops at the first one
 * absent, throwing a NullPointerException that names it. layoutBg is filled from the root itself,
 * not from a search, so it always equals getRoot().
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.camera.RotateLayout;
import com.velnotix.app.widget.CountDownTimeView;
import com.velnotix.app.widget.ScrollTextView;

public final class LayoutFloatingSystemBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final CountDownTimeView countView;

  @NonNull
  public final ImageView floatBackApp;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final RotateLayout layoutBg;

  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvVipTitle;

  private LayoutFloatingSystemBinding(@NonNull RotateLayout rootView,
      @NonNull CountDownTimeView countView, @NonNull ImageView floatBackApp,
      @NonNull ImageView floatClose, @NonNull RotateLayout layoutBg,
      @NonNull ScrollTextView scrollText, @NonNull TextView tvFreeTime,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.countView = countView;
    this.floatBackApp = floatBackApp;
    this.floatClose = floatClose;
    this.layoutBg = layoutBg;
    this.scrollText = scrollText;
    this.tvFreeTime = tvFreeTime;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so the root is never added twice;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set just before each search, a break exits with id identifying the missing
    // view; a successful pass falls through to the return and never reaches the lookup after the
    // block.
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

      // No search and no id change: the root doubles as layoutBg, and the cast throws
      // ClassCastException if the root is not a RotateLayout.
      RotateLayout layoutBg = (RotateLayout) rootView;

      id = R.id.scroll_text;
      ScrollTextView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded, so no field passed here is null.
      return new LayoutFloatingSystemBinding((RotateLayout) rootView, countView, floatBackApp,
          floatClose, layoutBg, scrollText, tvFreeTime, tvVipTitle);
    }
    // Converts the numeric id into its resource name, such as com.velnotix.app:id/count_view when
    // the first lookup failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
