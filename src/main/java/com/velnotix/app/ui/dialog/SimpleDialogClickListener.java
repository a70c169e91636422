/*
 * Forwards view clicks to static SimpleDialog handlers, with the dialog and an index fixed at
 * construction.
 */
package com.velnotix.app.ui.dialog;

public final class SimpleDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final SimpleDialog dialog;

    public SimpleDialogClickListener(SimpleDialog simpleDialog, int i) {
        this.index = i;
        this.dialog = simpleDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // This is the reverse of the privacy listeners: 0 calls onCommitClick, any other value
        // onCancelClick.
        switch (this.index) {
            case 0:
                SimpleDialog.onCommitClick(this.dialog, view);
                return;
            default:
                SimpleDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
