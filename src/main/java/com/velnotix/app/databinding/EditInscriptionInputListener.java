/*
 * Does the two-way binding write-back for the edit-inscription screen: on each text change,
 * onChange copies the string of one view into an ObservableField of the EditInscriptionViewModel
 * found in binding.mEditVm. BR 0 copies contentEidt into inputContent, and any other BR copies
 * titleEidt into inputTitle.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel;

public final class EditInscriptionInputListener implements InverseBindingListener {
  public final ActivityEditInscriptionBindingImpl binding;

  /**
   * Final, so an instance cannot be switched to the other pair after construction.
   */
  public final int BR;

  public EditInscriptionInputListener(ActivityEditInscriptionBindingImpl binding, int BR) {
    this.binding = binding;
    this.BR = BR;
  }

  @Override
  public void onChange() {
    switch (BR) {
      case 0: {
        // Inverse of vm.inputContent
        String contentEidtGetTextString = TextViewBindingAdapter.getTextString(this.binding.contentEidt);
        EditInscriptionViewModel vm = binding.mEditVm;
        // When mEditVm is null, the change is ignored and the field keeps its old value.
        if (vm != null) {
          ObservableField<String> vmInputContent = vm.getInputContent();
          if (vmInputContent != null) {
            vmInputContent.set(contentEidtGetTextString);
          }
        }
        return;
      }
      default: {
        // Inverse of vm.inputTitle
        String titleEidtGetTextString = TextViewBindingAdapter.getTextString(this.binding.titleEidt);
        EditInscriptionViewModel vm = binding.mEditVm;
        if (vm != null) {
          ObservableField<String> vmInputTitle = vm.getInputTitle();
          if (vmInputTitle != null) {
            vmInputTitle.set(titleEidtGetTextString);
          }
        }
        return;
      }
    }
  }
}
