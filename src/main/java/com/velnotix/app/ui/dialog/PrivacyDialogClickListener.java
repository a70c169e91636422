/*
 * Forwards view clicks to static PrivacyDialog handlers, bound at construction to one dialog and
 * one dispatch index.
 */
package com.velnotix.app.ui.dialog;

public final class PrivacyDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final PrivacyDialog dialog;

    public PrivacyDialogClickListener(PrivacyDialog privacyDialog, int i) {
        this.index = i;
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls onCancelClick; any other value reaches onCommitClick.
        switch (this.index) {
            case 0:
                PrivacyDialog.onCancelClick(this.dialog, view);
                return;
            default:
                PrivacyDialog.onCommitClick(this.dialog, view);
                return;
        }
    }
}
