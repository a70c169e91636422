/*
 * Carries typed text from the apply-log-off screen binding into its ApplyLogOffViewModel, one view
 * per listener instance. With BR 0 the etCode text goes into the inputCode ObservableField. With
 * any other BR the etPhone text goes into the inputPhone MutableLiveData, and the write is skipped
 * when the view model or holder is null.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel;

public final class ApplyLogOffInputListener implements InverseBindingListener {
  public final ActivityApplyLogOffBindingImpl binding;

  public final int BR;

  public ApplyLogOffInputListener(ActivityApplyLogOffBindingImpl binding, int BR) {
    this.binding = binding;
    this.BR = BR;
  }

  @Override
  public void onChange() {
    switch (BR) {
      case 0: {
        // Inverse of vm.inputCode
        String etCodeGetTextString = TextViewBindingAdapter.getTextString(this.binding.etCode);
        ApplyLogOffViewModel vm = binding.mApplyVm;
        if (vm != null) {
          ObservableField<String> vmInputCode = vm.getInputCode();
          if (vmInputCode != null) {
            vmInputCode.set(etCodeGetTextString);
          }
        }
        return;
      }
      default: {
        // Inverse of vm.inputPhone
        String etPhoneGetTextString = TextViewBindingAdapter.getTextString(this.binding.etPhone);
        ApplyLogOffViewModel vm = binding.mApplyVm;
        if (vm != null) {
          MutableLiveData<String> vmInputPhone = vm.getInputPhone();
          if (vmInputPhone != null) {
            // setValue, unlike postValue, hands the value to observers at once and must run on the
            // main thread, where view text changes are reported.
            vmInputPhone.setValue(etPhoneGetTextString);
          }
        }
        return;
      }
    }
  }
}
