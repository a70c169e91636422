/*
 * Holds direct references to the views of the activity_about layout, so callers reach them as
 * fields instead of looking each one up by id. The static bind and inflate methods pass the layout
 * id to the data binding base class, which builds the concrete binding; they return it cast to
 * this type. The overloads without a component argument supply DataBindingUtil's default binding
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAbout;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewTop;

  /**
   * Each view argument is stored as-is in a final field. _localFieldCount goes to the base class,
   * which uses it to size its slots for observable registrations.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAbout, LinearLayout layoutPrivacy, LinearLayout layoutUser,
      LinearLayout layoutVersion, TitleBar titleBar, TextView tvAppName, TextView tvRecord,
      TextView tvVersion, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAbout = imageAbout;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutUser = layoutUser;
    this.layoutVersion = layoutVersion;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvRecord = tvRecord;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  /**
   * Binds a view tree already inflated from activity_about, using the default binding component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with a plain LayoutInflater
   * call.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned binding's root view is not attached
   * to any view group.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
