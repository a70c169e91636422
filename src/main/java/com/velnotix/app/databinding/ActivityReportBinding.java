/*
 * Declares typed view handles and the feedVm variable for the activity_report layout, with static
 * factories that inflate the layout or attach to an existing view. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default and forward to the deprecated overloads,
 * which pass R.layout.activity_report to ViewDataBinding. setFeedVm is left to the concrete
 * subclass, and getFeedVm returns whatever is held in mFeedVm.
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
import com.velnotix.app.ui.activity.report.ReportViewModel;

/**
 * One final field per view that the concrete subclass resolves from activity_report; each is
 * assigned once in the constructor.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final View viewTop;

  /**
   * Model supplied through setFeedVm; it is null until then.
   */
  @Bindable
  protected ReportViewModel mFeedVm;

  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonView, EditText etInput, RecyclerView imageList, LinearLayout layoutPhone,
      RecyclerView recyclerView, TitleBar titleBar, TextView tvImageSize, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.etInput = etInput;
    this.imageList = imageList;
    this.layoutPhone = layoutPhone;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvImageSize = tvImageSize;
    this.viewTop = viewTop;
  }

  public abstract void setFeedVm(@Nullable ReportViewModel feedVm);

  @Nullable
  public ReportViewModel getFeedVm() {
    return mFeedVm;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the activity_report layout id and casts it to this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
