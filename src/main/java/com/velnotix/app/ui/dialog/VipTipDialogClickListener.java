/*
 * Forwards view clicks to static VipTipDialog handlers, with the dialog and an index fixed at
 * construction.
 */
package com.velnotix.app.ui.dialog;

public final class VipTipDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final VipTipDialog dialog;

    public VipTipDialogClickListener(VipTipDialog vipTipDialog, int i) {
        this.index = i;
        this.dialog = vipTipDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Same mapping as the discount dialog listener: 0 calls onPayClick, any other value
        // onCloseClick.
        switch (this.index) {
            case 0:
                VipTipDialog.onPayClick(this.dialog, view);
                return;
            default:
                VipTipDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
