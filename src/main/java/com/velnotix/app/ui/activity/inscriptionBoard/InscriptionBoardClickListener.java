/*
 * Routes view clicks to one of seven static InscriptionBoardActivity handlers. Each instance
 * stores the activity and an index at construction, and onClick switches on that index and passes
 * the activity and the clicked view through.
 */
package com.velnotix.app.ui.activity.inscriptionBoard;

public final class InscriptionBoardClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final InscriptionBoardActivity activity;

    public InscriptionBoardClickListener(InscriptionBoardActivity inscriptionBoardActivity, int i) {
        this.index = i;
        this.activity = inscriptionBoardActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indices 0 to 5 map to the show, add-tip, setting, mirror, add-inscription and
        // countdown-record handlers in that order; anything else, such as 6 or -1, reaches
        // onRecordToggleClick.
        switch (this.index) {
            case 0:
                InscriptionBoardActivity.onShowButtonClick(this.activity, view);
                return;
            case 1:
                InscriptionBoardActivity.onAddInscriptionTipClick(this.activity, view);
                return;
            case 2:
                InscriptionBoardActivity.onSettingClick(this.activity, view);
                return;
            case 3:
                InscriptionBoardActivity.onMirrorClick(this.activity, view);
                return;
            case 4:
                InscriptionBoardActivity.onAddInscriptionClick(this.activity, view);
                return;
            case 5:
                InscriptionBoardActivity.onCountdownRecordClick(this.activity, view);
                return;
            default:
                InscriptionBoardActivity.onRecordToggleClick(this.activity, view);
                return;
        }
    }
}
