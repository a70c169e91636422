/*
 * Writes the text of one of two views on the AI-fix screen binding back into the bound
 * AiFixViewModel whenever that view reports a change, as the reverse direction of two-way binding.
 * The int given to the constructor picks the pair: 0 sends customInput to inputCustomType, and any
 * other value sends editSrc to inputInscription.
 */
package com.velnotix.app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnotix.app.ui.activity.aiFix.AiFixViewModel;

public final class AiFixInputListener implements InverseBindingListener {
  public final ActivityAiFixBindingImpl binding;

  /**
   * Fixed per instance, so each listener serves a single view-to-field pair.
   */
  public final int BR;

  public AiFixInputListener(ActivityAiFixBindingImpl binding, int BR) {
    this.binding = binding;
    this.BR = BR;
  }

  @Override
  public void onChange() {
    switch (BR) {
      case 0: {
        // Inverse of vm.inputCustomType
        String customInputGetTextString = TextViewBindingAdapter.getTextString(this.binding.customInput);
        AiFixViewModel vm = binding.mAiModel;
        // If the view model or its field is missing, the text is dropped and nothing throws.
        if (vm != null) {
          ObservableField<String> vmInputCustomType = vm.getInputCustomType();
          if (vmInputCustomType != null) {
            vmInputCustomType.set(customInputGetTextString);
          }
        }
        return;
      }
      default: {
        // Inverse of vm.inputInscription
        String editSrcGetTextString = TextViewBindingAdapter.getTextString(this.binding.editSrc);
        AiFixViewModel vm = binding.mAiModel;
        if (vm != null) {
          ObservableField<String> vmInputInscription = vm.getInputInscription();
          if (vmInputInscription != null) {
            vmInputInscription.set(editSrcGetTextString);
          }
        }
        return;
      }
    }
  }
}
