/*
 * Forwards view clicks to one of three static HomeEditDialog handlers, chosen by an index stored
 * with the dialog at construction.
 */
package com.velnotix.app.ui.dialog;

public final class HomeEditDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final HomeEditDialog dialog;

    public HomeEditDialogClickListener(HomeEditDialog homeEditDialog, int i) {
        this.index = i;
        this.dialog = homeEditDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 maps to onCopyClick, 1 to onBatchDeleteClick, and any other value, such as 2, to
        // the single-item onDeleteClick.
        switch (this.index) {
            case 0:
                HomeEditDialog.onCopyClick(this.dialog, view);
                return;
            case 1:
                HomeEditDialog.onBatchDeleteClick(this.dialog, view);
                return;
            default:
                HomeEditDialog.onDeleteClick(this.dialog, view);
                return;
        }
    }
}
