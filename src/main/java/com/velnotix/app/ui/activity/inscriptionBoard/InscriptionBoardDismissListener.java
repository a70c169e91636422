package com.velnotix.app.ui.activity.inscriptionBoard;

/**
 * Index 0 forwards to the edit dialog dismiss handler, any other
 * index to the board tip handler; both receive the dismissed dialog.
 */
public final class InscriptionBoardDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int index;
    public final InscriptionBoardActivity activity;

    public InscriptionBoardDismissListener(InscriptionBoardActivity inscriptionBoardActivity, int i) {
        this.index = i;
        this.activity = inscriptionBoardActivity;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                InscriptionBoardActivity.onEditDialogDismiss(this.activity, dialogInterface);
                return;
            default:
                InscriptionBoardActivity.onBoardTipDismiss(this.activity, dialogInterface);
                return;
        }
    }
}
