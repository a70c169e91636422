/*
 * Forwards view clicks to static EditPlateBottomDialog handlers along with a TextView captured at
 * construction, the handler chosen by a fixed index.
 */
package com.velnotix.app.ui.dialog;

public final class EditPlateBottomDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final EditPlateBottomDialog dialog;
    /**
     * Passed to the handler as is on every click, apart from the view that was clicked.
     */
    public final android.widget.TextView textView;

    public EditPlateBottomDialogClickListener(EditPlateBottomDialog editPlateBottomDialog, android.widget.TextView textView, int i) {
        this.index = i;
        this.dialog = editPlateBottomDialog;
        this.textView = textView;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls onAiModelClick; any other value calls onUniformModelClick.
        switch (this.index) {
            case 0:
                EditPlateBottomDialog.onAiModelClick(this.dialog, this.textView, view);
                return;
            default:
                EditPlateBottomDialog.onUniformModelClick(this.dialog, this.textView, view);
                return;
        }
    }
}
