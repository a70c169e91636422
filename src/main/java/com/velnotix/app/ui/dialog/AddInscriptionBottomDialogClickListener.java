/*
 * Forwards view clicks to static AddInscriptionBottomDialog methods, bound at construction to one
 * dialog and one dispatch index.
 */
package com.velnotix.app.ui.dialog;

public final class AddInscriptionBottomDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final AddInscriptionBottomDialog dialog;

    public AddInscriptionBottomDialogClickListener(AddInscriptionBottomDialog addInscriptionBottomDialog, int i) {
        this.index = i;
        this.dialog = addInscriptionBottomDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls dismissDialog; any other value calls openCreateOrLogin with the same
        // dialog and clicked view.
        switch (this.index) {
            case 0:
                AddInscriptionBottomDialog.dismissDialog(this.dialog, view);
                return;
            default:
                AddInscriptionBottomDialog.openCreateOrLogin(this.dialog, view);
                return;
        }
    }
}
