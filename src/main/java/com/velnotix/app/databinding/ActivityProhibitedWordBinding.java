/*
 * Declares the typed view handles and the checkModel variable for the activity_prohibited_word
 * layout, plus static factories that inflate that layout or attach to an existing view. Each
 * inflate or bind overload ends in ViewDataBinding with R.layout.activity_prohibited_word, either
 * directly or after filling in DataBindingUtil's default component. The object returned is the
 * concrete subclass that fills these fields. Setting the model goes through the abstract
 * setCheckModel, and getCheckModel only reads mCheckModel back.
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
import com.velnotix.app.ui.activity.prohibitedWord.ProhibitedWordViewModel;

/**
 * Holds one final reference per view that the concrete subclass resolves from the layout; each is
 * assigned once in the constructor and never changes.
 */
public abstract class ActivityProhibitedWordBinding extends ViewDataBinding {
  @NonNull
  public final EditText changeInput;

  @NonNull
  public final RecyclerView checkTypeList;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout keysLayout;

  @NonNull
  public final LinearLayout layoutChangeInput;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button toFloat;

  @NonNull
  public final TextView tvChangeAll;

  @NonNull
  public final TextView tvChangeOne;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordChangePinyin;

  @NonNull
  public final TextView tvWordCopy;

  @NonNull
  public final TextView tvWordLast;

  @NonNull
  public final TextView tvWordNext;

  /**
   * The bound model; it stays null until setCheckModel is called, and each binding pass reads it
   * once into a local.
   */
  @Bindable
  protected ProhibitedWordViewModel mCheckModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes five, one per slot handled in its onFieldChange.
   */
  public ActivityProhibitedWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText changeInput, RecyclerView checkTypeList, EditText editInput,
      LinearLayout keysLayout, LinearLayout layoutChangeInput, LinearLayout layoutOperate,
      TitleBar titleBar, Button toFloat, TextView tvChangeAll, TextView tvChangeOne, TextView tvClear,
      TextView tvInput, TextView tvKey, TextView tvTitle, TextView tvWordChangePinyin,
      TextView tvWordCopy, TextView tvWordLast, TextView tvWordNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeInput = changeInput;
    this.checkTypeList = checkTypeList;
    this.editInput = editInput;
    this.keysLayout = keysLayout;
    this.layoutChangeInput = layoutChangeInput;
    this.layoutOperate = layoutOperate;
    this.titleBar = titleBar;
    this.toFloat = toFloat;
    this.tvChangeAll = tvChangeAll;
    this.tvChangeOne = tvChangeOne;
    this.tvClear = tvClear;
    this.tvInput = tvInput;
    this.tvKey = tvKey;
    this.tvTitle = tvTitle;
    this.tvWordChangePinyin = tvWordChangePinyin;
    this.tvWordCopy = tvWordCopy;
    this.tvWordLast = tvWordLast;
    this.tvWordNext = tvWordNext;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so every value
   * derived from it is read again on the next pass.
   */
  public abstract void setCheckModel(@Nullable ProhibitedWordViewModel checkModel);

  @Nullable
  public ProhibitedWordViewModel getCheckModel() {
    return mCheckModel;
  }

  @NonNull
  public static ActivityProhibitedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProhibitedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProhibitedWordBinding>inflateInternal(inflater, R.layout.activity_prohibited_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProhibitedWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProhibitedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProhibitedWordBinding>inflateInternal(inflater, R.layout.activity_prohibited_word, null, false, component);
  }

  public static ActivityProhibitedWordBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProhibitedWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the activity_prohibited_word layout id and casts it to this
    // type.
    return (ActivityProhibitedWordBinding)bind(component, view, R.layout.activity_prohibited_word);
  }
}
