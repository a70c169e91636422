/*
 * Forwards view clicks to static ExtractResultActivity methods, each listener bound to one
 * activity and one index chosen at construction.
 */
package com.velnotix.app.ui.activity.extractResult;

public final class ExtractResultClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final ExtractResultActivity activity;

    public ExtractResultClickListener(ExtractResultActivity extractResultActivity, int i) {
        this.index = i;
        this.activity = extractResultActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls copyResult; any other value, e.g. 1, calls openEditInscription with the
        // same activity and view.
        switch (this.index) {
            case 0:
                ExtractResultActivity.copyResult(this.activity, view);
                return;
            default:
                ExtractResultActivity.openEditInscription(this.activity, view);
                return;
        }
    }
}
