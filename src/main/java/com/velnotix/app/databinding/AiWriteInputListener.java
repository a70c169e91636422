/*
 * Keeps the AI-write view model in step with two input views. When one of them reports a text
 * change, onChange reads its current string and stores it in the matching ObservableField of the
 * AiWriteViewModel held by the binding. A BR of 0 routes editCustomNumber into inputCustomNum, and
 * every other value routes eidtSrc into inputKeys.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel;

public final class AiWriteInputListener implements InverseBindingListener {
  public final ActivityAiWriteBindingImpl binding;

  /**
   * Only 0 is tested, so any nonzero value, not just 1, lands in the default branch.
   */
  public final int BR;

  public AiWriteInputListener(ActivityAiWriteBindingImpl binding, int BR) {
    this.binding = binding;
    this.BR = BR;
  }

  @Override
  public void onChange() {
    switch (BR) {
      case 0: {
        // Inverse of vm.inputCustomNum
        String editCustomNumberGetTextString = TextViewBindingAdapter.getTextString(this.binding.editCustomNumber);
        AiWriteViewModel vm = binding.mAiModel;
        if (vm != null) {
          ObservableField<String> vmInputCustomNum = vm.getInputCustomNum();
          if (vmInputCustomNum != null) {
            vmInputCustomNum.set(editCustomNumberGetTextString);
          }
        }
        return;
      }
      default: {
        // Inverse of vm.inputKeys
        String eidtSrcGetTextString = TextViewBindingAdapter.getTextString(this.binding.eidtSrc);
        AiWriteViewModel vm = binding.mAiModel;
        if (vm != null) {
          ObservableField<String> vmInputKeys = vm.getInputKeys();
          if (vmInputKeys != null) {
            vmInputKeys.set(eidtSrcGetTextString);
          }
        }
        return;
      }
    }
  }
}
