/*
 * Moves text from two feedback-screen views into FeedBackViewModel as the user edits them. The
 * constructor's BR decides the pair: 0 sends etInput to inputText, and any other value sends
 * mboundView4 to inputPhone. Each path reads the view text through
 * TextViewBindingAdapter.getTextString and skips the write if the view model or its field is null.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnotix.app.ui.activity.feedbak.FeedBackViewModel;

public final class FeedBackInputListener implements InverseBindingListener {
  public final ActivityFeedBackBindingImpl binding;

  public final int BR;

  public FeedBackInputListener(ActivityFeedBackBindingImpl binding, int BR) {
    this.binding = binding;
    this.BR = BR;
  }

  @Override
  public void onChange() {
    switch (BR) {
      case 0: {
        // Inverse of vm.inputText
        String etInputGetTextString = TextViewBindingAdapter.getTextString(this.binding.etInput);
        FeedBackViewModel vm = binding.mFeedVm;
        if (vm != null) {
          ObservableField<String> vmInputText = vm.getInputText();
          if (vmInputText != null) {
            vmInputText.set(etInputGetTextString);
          }
        }
        return;
      }
      default: {
        // Inverse of vm.inputPhone
        String phoneGetTextString = TextViewBindingAdapter.getTextString(this.binding.mboundView4);
        FeedBackViewModel vm = binding.mFeedVm;
        if (vm != null) {
          ObservableField<String> vmInputPhone = vm.getInputPhone();
          if (vmInputPhone != null) {
            vmInputPhone.set(phoneGetTextString);
          }
        }
        return;
      }
    }
  }
}
