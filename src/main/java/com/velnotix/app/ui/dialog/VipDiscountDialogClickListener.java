/*
 * Forwards view clicks to static VipDiscountDialog handlers, with the dialog and an index fixed at
 * construction.
 */
package com.velnotix.app.ui.dialog;

public final class VipDiscountDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final VipDiscountDialog dialog;

    public VipDiscountDialogClickListener(VipDiscountDialog vipDiscountDialog, int i) {
        this.index = i;
        this.dialog = vipDiscountDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls onPayClick; every other value, e.g. 1 or 9, calls onCloseClick.
        switch (this.index) {
            case 0:
                VipDiscountDialog.onPayClick(this.dialog, view);
                return;
            default:
                VipDiscountDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
