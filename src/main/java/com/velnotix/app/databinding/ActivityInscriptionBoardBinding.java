/*
 * Holds twelve views of the inscription board layout and the bound InscriptionBoardViewModel, and
 * provides static factories for that layout. A subclass finds and casts the views, hands them to
 * the constructor and implements setBoardVm. Every inflate and bind overload passes
 * R.layout.activity_inscription_board to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardViewModel;
import com.velnotix.app.widget.CountDownTimeView;
import com.velnotix.app.widget.ScrollTextView;

public abstract class ActivityInscriptionBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInscription;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView contentChange;

  @NonNull
  public final CountDownTimeView countView;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final ImageView mirrorView;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button toFloat;

  @NonNull
  public final TextView tvSettingTip;

  /**
   * Set through the subclass's setBoardVm and read back by getBoardVm; it is null until a view
   * model is assigned.
   */
  @Bindable
  protected InscriptionBoardViewModel mBoardVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views must
   * be passed in this parameter order because each one is stored by position.
   */
  public ActivityInscriptionBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addInscription, ConstraintLayout bgLayout,
      TextView contentChange, CountDownTimeView countView, ImageView imageHand, ImageView mirrorView,
      ImageView pauseImage, ScrollTextView scrollText, ImageView settingView, TitleBar titleBar,
      Button toFloat, TextView tvSettingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInscription = addInscription;
    this.bgLayout = bgLayout;
    this.contentChange = contentChange;
    this.countView = countView;
    this.imageHand = imageHand;
    this.mirrorView = mirrorView;
    this.pauseImage = pauseImage;
    this.scrollText = scrollText;
    this.settingView = settingView;
    this.titleBar = titleBar;
    this.toFloat = toFloat;
    this.tvSettingTip = tvSettingTip;
  }

  /**
   * An implementation is expected to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setBoardVm(@Nullable InscriptionBoardViewModel boardVm);

  @Nullable
  public InscriptionBoardViewModel getBoardVm() {
    return mBoardVm;
  }

  @NonNull
  public static ActivityInscriptionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInscriptionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; the tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInscriptionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created, and the type argument casts it to this
    // class.
    return ViewDataBinding.<ActivityInscriptionBoardBinding>inflateInternal(inflater, R.layout.activity_inscription_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInscriptionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityInscriptionBoardBinding>inflateInternal(inflater, R.layout.activity_inscription_board, null, false, component);
  }

  public static ActivityInscriptionBoardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInscriptionBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout over the existing view and casts it to this class.
    return (ActivityInscriptionBoardBinding)bind(component, view, R.layout.activity_inscription_board);
  }
}
