/*
 * Forwards view clicks to static SplashingPrivacyDialog handlers, bound at construction to one
 * dialog and one dispatch index.
 */
package com.velnotix.app.ui.dialog;

public final class SplashingPrivacyDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final SplashingPrivacyDialog dialog;

    public SplashingPrivacyDialogClickListener(SplashingPrivacyDialog splashingPrivacyDialog, int i) {
        this.index = i;
        this.dialog = splashingPrivacyDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Same mapping as PrivacyDialogClickListener: 0 calls onCancelClick, and any other value,
        // such as 1, calls onCommitClick.
        switch (this.index) {
            case 0:
                SplashingPrivacyDialog.onCancelClick(this.dialog, view);
                return;
            default:
                SplashingPrivacyDialog.onCommitClick(this.dialog, view);
                return;
        }
    }
}
