/*
 * Exposes eleven views of the activity_vip layout and a VipViewModel variable the layout can read.
 * The views are an app bar, a collapsing toolbar, a banner, a refresh layout, a scroll view, a
 * title bar, a pay button, a privacy text and three RecyclerViews. The static inflate methods
 * build the concrete binding from a LayoutInflater, and bind wraps a view already inflated from
 * activity_vip. Both use the default binding component unless one is passed in, and setVipVm is
 * left abstract.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.vip.VipViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout buttonPay;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvVipPrivacy;

  @NonNull
  public final RecyclerView vipDetail;

  @NonNull
  public final RecyclerView vipDetailTop;

  @NonNull
  public final RecyclerView vipList;

  /**
   * Protected, so only the binding classes write it, through setVipVm. getVipVm returns it as
   * stored, null included.
   */
  @Bindable
  protected VipViewModel mVipVm;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount sizes the
   * observable slots the concrete binding can register.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, LinearLayout buttonPay,
      CollapsingToolbarLayout collapsingToolbar, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TitleBar titleBar, TextView tvVipPrivacy,
      RecyclerView vipDetail, RecyclerView vipDetailTop, RecyclerView vipList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.buttonPay = buttonPay;
    this.collapsingToolbar = collapsingToolbar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvVipPrivacy = tvVipPrivacy;
    this.vipDetail = vipDetail;
    this.vipDetailTop = vipDetailTop;
    this.vipList = vipList;
  }

  public abstract void setVipVm(@Nullable VipViewModel vipVm);

  @Nullable
  public VipViewModel getVipVm() {
    return mVipVm;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. Every inflate path ends here or in the two-argument variant, and both
    // pass R.layout.activity_vip.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Reuses an existing view tree from activity_vip rather than inflating a new one.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_vip, the layout id passed in.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
