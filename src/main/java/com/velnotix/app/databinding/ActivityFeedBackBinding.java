/*
 * Declares the views and the FeedBackViewModel variable of the feedback layout, and offers static
 * factories that inflate or bind R.layout.activity_feed_back. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The two deprecated overloads call
 * ViewDataBinding.inflateInternal, and the bind overload with a component calls
 * ViewDataBinding.bind. A subclass provides setFeedVm and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.feedbak.FeedBackViewModel;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final View viewTop;

  /**
   * Read through getFeedVm; only a subclass assigns it, in setFeedVm.
   */
  @Bindable
  protected FeedBackViewModel mFeedVm;

  /**
   * Each view argument is stored in the public final field of the same name, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonView, EditText etInput, RecyclerView imageList, LinearLayout layoutPhone,
      TitleBar titleBar, TextView tvImageSize, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.etInput = etInput;
    this.imageList = imageList;
    this.layoutPhone = layoutPhone;
    this.titleBar = titleBar;
    this.tvImageSize = tvImageSize;
    this.viewTop = viewTop;
  }

  public abstract void setFeedVm(@Nullable FeedBackViewModel feedVm);

  @Nullable
  public FeedBackViewModel getFeedVm() {
    return mFeedVm;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for the layout id, so the cast to
    // ActivityFeedBackBinding relies on that layout.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
