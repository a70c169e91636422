/*
 * Abstract binding for the activity_splashing layout. It holds the logo image, the name text and a
 * bindable SplashingViewModel. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.splashing.SplashingViewModel;

public abstract class ActivitySplashingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected SplashingViewModel mSpModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass reserves. The two
   * views are handed in by the subclass after it has found them.
   */
  public ActivitySplashingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.tvName = tvName;
  }

  /**
   * The concrete binding implements this and decides whether setting the model schedules a view
   * update.
   */
  public abstract void setSpModel(@Nullable SplashingViewModel spModel);

  @Nullable
  public SplashingViewModel getSpModel() {
    return mSpModel;
  }

  @NonNull
  public static ActivitySplashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated with a null root and attachToRoot set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splashing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashingBinding>inflateInternal(inflater, R.layout.activity_splashing, root, attachToRoot, component);
  }

  public static ActivitySplashingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_splashing; the cast relies on the view coming
    // from that layout.
    return (ActivitySplashingBinding)bind(component, view, R.layout.activity_splashing);
  }
}
