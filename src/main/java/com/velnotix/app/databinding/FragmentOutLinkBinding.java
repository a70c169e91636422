/*
 * Gives typed access to the tvStart view of the fragment_out_link layout, which declares no bound
 * variable. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_out_link. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;

public abstract class FragmentOutLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStart;

  /**
   * _localFieldCount comes from the subclass, which registers no observables and passes 0.
   */
  public FragmentOutLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
  }

  @NonNull
  public static FragmentOutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutLinkBinding>inflateInternal(inflater, R.layout.fragment_out_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentOutLinkBinding>inflateInternal(inflater, R.layout.fragment_out_link, null, false, component);
  }

  public static FragmentOutLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of a tree inflated from fragment_out_link.
    return (FragmentOutLinkBinding)bind(component, view, R.layout.fragment_out_link);
  }
}
