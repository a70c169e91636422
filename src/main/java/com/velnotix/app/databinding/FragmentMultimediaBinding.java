/*
 * Exposes the four id-bearing views of the fragment_multimedia layout as typed fields and holds a
 * MultimediaViewModel in mMutVM. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_multimedia. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() as the component, and the concrete subclass is what
 * comes back.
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
import com.velnotix.app.ui.fragment.multimedia.MultimediaViewModel;

public abstract class FragmentMultimediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView mulDesc;

  @NonNull
  public final ImageView mulImage;

  @NonNull
  public final TextView mulTitle;

  @NonNull
  public final LinearLayout mutLayout;

  /**
   * Written only through the subclass's setMutVM. getMutVM returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected MultimediaViewModel mMutVM;

  /**
   * The subclass passes the layout's root as mutLayout, so that field and _root refer to the same
   * view.
   */
  public FragmentMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mulDesc, ImageView mulImage, TextView mulTitle, LinearLayout mutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mulDesc = mulDesc;
    this.mulImage = mulImage;
    this.mulTitle = mulTitle;
    this.mutLayout = mutLayout;
  }

  public abstract void setMutVM(@Nullable MultimediaViewModel mutVM);

  @Nullable
  public MultimediaViewModel getMutVM() {
    return mMutVM;
  }

  @NonNull
  public static FragmentMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed as
    // this class.
    return ViewDataBinding.<FragmentMultimediaBinding>inflateInternal(inflater, R.layout.fragment_multimedia, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentMultimediaBinding>inflateInternal(inflater, R.layout.fragment_multimedia, null, false, component);
  }

  public static FragmentMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of a tree inflated from fragment_multimedia.
    return (FragmentMultimediaBinding)bind(component, view, R.layout.fragment_multimedia);
  }
}
