/*
 * Forwards view clicks to static VipBackTipDialog handlers, with the dialog and an index fixed at
 * construction.
 */
package com.velnotix.app.ui.dialog;

public final class VipBackTipDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final VipBackTipDialog dialog;

    public VipBackTipDialogClickListener(VipBackTipDialog vipBackTipDialog, int i) {
        this.index = i;
        this.dialog = vipBackTipDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls onCommitClick; any other value, not just 1, calls onCancelClick.
        switch (this.index) {
            case 0:
                VipBackTipDialog.onCommitClick(this.dialog, view);
                return;
            default:
                VipBackTipDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
