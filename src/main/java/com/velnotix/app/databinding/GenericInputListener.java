/*
 * Serves as the reverse half of two-way binding for five screens at once: kind chooses the binding
 * class the stored ViewDataBinding is cast to, the view that is read, and the view-model holder
 * that receives the text. Kinds 0 to 3 cover code login phone, prohibited word, user info and
 * watermark, and any other kind is the link fragment. Every branch drops the text when the view
 * model or its holder is null.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel;
import com.velnotix.app.ui.activity.prohibitedWord.ProhibitedWordViewModel;
import com.velnotix.app.ui.activity.user.UserInfoViewModel;
import com.velnotix.app.ui.activity.watermark.WatermarkViewModel;
import com.velnotix.app.ui.fragment.link.LinkFragmentViewModel;

public final class GenericInputListener implements InverseBindingListener {
  public final ViewDataBinding binding;
  /**
   * Must match the concrete class of binding; a mismatch makes the cast in onChange throw
   * ClassCastException on the first text change.
   */
  public final int kind;

  public GenericInputListener(ViewDataBinding binding, int kind) {
    this.binding = binding;
    this.kind = kind;
  }

  @Override
  public void onChange() {
    switch(kind) {
      case 0: {
        ActivityCodeLoginPhoneBindingImpl b = (ActivityCodeLoginPhoneBindingImpl) binding;
        String s =
            TextViewBindingAdapter.getTextString(b.editPhone);
        CodeLoginViewModel vm = b.mPhoneVm;
        if (vm != null) {
          MutableLiveData<String> mld = vm.getInputPhone();
          // Only the code-login phone number goes into MutableLiveData, written with setValue;
          // every other kind sets an ObservableField.
          if (mld != null) mld.setValue(s);
        }
        // Without this break, control would fall into case 1 and cast this binding to the wrong
        // class.
        break;
      }
      case 1: {
        ActivityProhibitedWordBindingImpl b = (ActivityProhibitedWordBindingImpl) binding;
        String s =
            TextViewBindingAdapter.getTextString(b.editInput);
        ProhibitedWordViewModel vm = b.mCheckModel;
        if (vm != null) {
          ObservableField<String> f = vm.getEditInputText();
          if (f != null) f.set(s);
        }
        break;
      }
      case 2: {
        ActivityUserInfoBindingImpl b = (ActivityUserInfoBindingImpl) binding;
        // In user info, the view bound as mboundView3 supplies the nickname.
        String s =
            TextViewBindingAdapter.getTextString(b.mboundView3);
        UserInfoViewModel vm = b.mUserVm;
        if (vm != null) {
          ObservableField<String> f = vm.getNickName();
          if (f != null) f.set(s);
        }
        break;
      }
      case 3: {
        ActivityWaterMarkBindingImpl b = (ActivityWaterMarkBindingImpl) binding;
        String s =
            TextViewBindingAdapter.getTextString(b.editInput);
        WatermarkViewModel vm = b.mWaterModel;
        if (vm != null) {
          ObservableField<String> f = vm.getInputContent();
          if (f != null) f.set(s);
        }
        break;
      }
      // Any other kind is treated as the link fragment and copies inputEdit into inputText.
      default: {
        FragmentLinkBindingImpl b = (FragmentLinkBindingImpl) binding;
        String s =
            TextViewBindingAdapter.getTextString(b.inputEdit);
        LinkFragmentViewModel vm = b.mLinkVm;
        if (vm != null) {
          ObservableField<String> f = vm.getInputText();
          if (f != null) f.set(s);
        }
        break;
      }
    }
  }
}
