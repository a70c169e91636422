/*
 * Forwards view clicks to one of three static GoBottomDialog handlers, chosen by an index stored
 * with the dialog at construction.
 */
package com.velnotix.app.ui.dialog;

public final class GoBottomDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final GoBottomDialog dialog;

    public GoBottomDialogClickListener(GoBottomDialog goBottomDialog, int i) {
        this.index = i;
        this.dialog = goBottomDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 maps to onCameraClick, 1 to onFloatClick, and any other value, e.g. 2 or -1, to
        // onBoardClick.
        switch (this.index) {
            case 0:
                GoBottomDialog.onCameraClick(this.dialog, view);
                return;
            case 1:
                GoBottomDialog.onFloatClick(this.dialog, view);
                return;
            default:
                GoBottomDialog.onBoardClick(this.dialog, view);
                return;
        }
    }
}
