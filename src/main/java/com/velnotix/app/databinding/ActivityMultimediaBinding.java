/*
 * Holds typed references to four views of the activity_multimedia layout, a PageNavigationView, a
 * ViewPager, an ImageView and a TitleBar, and exposes static factories that inflate that layout or
 * bind an existing view. The layout has no bindable variables, so the class carries only views.
 * The library creates the concrete subclass and passes the located views to the constructor.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMultimediaBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView linkTab;

  @NonNull
  public final ViewPager linkViewPager;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView linkTab, ViewPager linkViewPager, ImageView tabLine, TitleBar titleBar) {
    // The four views are stored once and the fields are final, so they refer to the same views for
    // the binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.linkTab = linkTab;
    this.linkViewPager = linkViewPager;
    this.tabLine = tabLine;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout still takes layout parameters from root but is
    // not added to it.
    return ViewDataBinding.<ActivityMultimediaBinding>inflateInternal(inflater, R.layout.activity_multimedia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ActivityMultimediaBinding>inflateInternal(inflater, R.layout.activity_multimedia, null, false, component);
  }

  public static ActivityMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id; the cast assumes the view was
    // inflated from activity_multimedia.
    return (ActivityMultimediaBinding)bind(component, view, R.layout.activity_multimedia);
  }
}
