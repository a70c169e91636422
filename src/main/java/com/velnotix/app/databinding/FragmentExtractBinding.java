/*
 * Declares typed view fields and inflate/bind entry points for the fragment_extract layout under
 * the data binding library, plus the extractVm layout variable. The concrete work is left to a
 * subclass. inflateInternal and bind(Object, View, int) go through the library, which builds the
 * binding class registered for the layout id from the view tree. The view model is written through
 * the abstract setter and read back through getExtractVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnotix.app.R;
import com.velnotix.app.ui.fragment.extractTab.ExtractViewModel;

public abstract class FragmentExtractBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView extractList;

  @NonNull
  public final ImageView imageText;

  @NonNull
  public final ImageView layout1Icon;

  @NonNull
  public final TextView layout1SubTitle;

  @NonNull
  public final ImageView layout2Icon;

  @NonNull
  public final TextView layout2SubTitle;

  @NonNull
  public final View layoutBg1;

  @NonNull
  public final View layoutBg2;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Backing field for the extractVm variable; it stays null until setExtractVm stores a value.
   */
  @Bindable
  protected ExtractViewModel mExtractVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the layout, so this constructor only stores them.
   */
  public FragmentExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView extractList, ImageView imageText, ImageView layout1Icon, TextView layout1SubTitle,
      ImageView layout2Icon, TextView layout2SubTitle, View layoutBg1, View layoutBg2,
      ImageView topImage, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extractList = extractList;
    this.imageText = imageText;
    this.layout1Icon = layout1Icon;
    this.layout1SubTitle = layout1SubTitle;
    this.layout2Icon = layout2Icon;
    this.layout2SubTitle = layout2SubTitle;
    this.layoutBg1 = layoutBg1;
    this.layoutBg2 = layoutBg2;
    this.topImage = topImage;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setExtractVm(@Nullable ExtractViewModel extractVm);

  @Nullable
  public ExtractViewModel getExtractVm() {
    return mExtractVm;
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractBinding>inflateInternal(inflater, R.layout.fragment_extract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractBinding>inflateInternal(inflater, R.layout.fragment_extract, null, false, component);
  }

  public static FragmentExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_extract layout, because the library
    // builds the binding class registered for that layout id.
    return (FragmentExtractBinding)bind(component, view, R.layout.fragment_extract);
  }
}
