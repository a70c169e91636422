/*
 * Forwards view clicks to static FloatTipDialog handlers, with the dialog and a dispatch index
 * fixed at construction.
 */
package com.velnotix.app.ui.dialog;

public final class FloatTipDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final FloatTipDialog dialog;

    public FloatTipDialogClickListener(FloatTipDialog floatTipDialog, int i) {
        this.index = i;
        this.dialog = floatTipDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls onCommitClick; every other value, not only 1, goes to onDismissClick.
        switch (this.index) {
            case 0:
                FloatTipDialog.onCommitClick(this.dialog, view);
                return;
            default:
                FloatTipDialog.onDismissClick(this.dialog, view);
                return;
        }
    }
}
