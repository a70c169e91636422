/*
 * Exposes the id-bearing views of the fragment_mine layout as typed fields and holds the
 * MineViewModel that the layout displays. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine, and the concrete subclass
 * is what comes back. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass writes mMineVm through setMineVm and pushes
 * its values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.fragment.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageVipBg;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutFeedBack;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final View layoutUserClick;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipTitle;

  @Bindable
  protected MineViewModel mMineVm;

  /**
   * Receives views the subclass has already located in one inflated tree, so every final field
   * points into that tree. _localFieldCount is the number of observables the subclass may
   * register.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, ImageView imageVipBg, LinearLayout layoutAbout,
      LinearLayout layoutFeedBack, LinearLayout layoutQuestion, LinearLayout layoutSetting,
      View layoutUserClick, TextView tvEmail, TextView tvName, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.imageVipBg = imageVipBg;
    this.layoutAbout = layoutAbout;
    this.layoutFeedBack = layoutFeedBack;
    this.layoutQuestion = layoutQuestion;
    this.layoutSetting = layoutSetting;
    this.layoutUserClick = layoutUserClick;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvVipTitle = tvVipTitle;
  }

  public abstract void setMineVm(@Nullable MineViewModel mineVm);

  @Nullable
  public MineViewModel getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, already
    // typed as this class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_mine, or the cast in the other
   * overload cannot hold.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
