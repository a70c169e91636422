/*
 * Writes edits from two report-screen views into ReportViewModel, which the binding holds as
 * mFeedVm. A BR of 0 copies etInput into inputText, and any other BR copies mboundView3 into
 * inputPhone. In both branches the text is discarded when the view model or its target field is
 * null.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnotix.app.ui.activity.report.ReportViewModel;

public final class ReportInputListener implements InverseBindingListener {
  public final ActivityReportBindingImpl binding;

  public final int BR;

  public ReportInputListener(ActivityReportBindingImpl binding, int BR) {
    this.binding = binding;
    this.BR = BR;
  }

  @Override
  public void onChange() {
    // Only 0 has its own case, so every nonzero BR reaches the phone branch.
    switch (BR) {
      case 0: {
        // Inverse of vm.inputText
        String etInputGetTextString = TextViewBindingAdapter.getTextString(this.binding.etInput);
        ReportViewModel vm = binding.mFeedVm;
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
        String phoneGetTextString = TextViewBindingAdapter.getTextString(this.binding.mboundView3);
        ReportViewModel vm = binding.mFeedVm;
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
