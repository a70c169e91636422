/*
 * Dispatches view clicks to one of six static CreateActivity handlers; the activity and an index
 * are captured at construction, and onClick maps that index to a handler.
 */
package com.velnotix.app.ui.activity.create;

public final class CreateActivityClickListener implements android.view.View.OnClickListener {
    /**
     * Set once per instance, so each button that needs a different handler gets its own listener.
     */
    public final int index;
    public final CreateActivity activity;

    public CreateActivityClickListener(CreateActivity createActivity, int i) {
        this.index = i;
        this.activity = createActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indices 0 to 4 map to fix, check, copy, paste and clear in that order; any value outside
        // that range, such as 5 or -1, reaches onAddClick.
        switch (this.index) {
            case 0:
                CreateActivity.onFixClick(this.activity, view);
                return;
            case 1:
                CreateActivity.onCheckClick(this.activity, view);
                return;
            case 2:
                CreateActivity.onCopyClick(this.activity, view);
                return;
            case 3:
                CreateActivity.onPasteClick(this.activity, view);
                return;
            case 4:
                CreateActivity.onClearClick(this.activity, view);
                return;
            default:
                CreateActivity.onAddClick(this.activity, view);
                return;
        }
    }
}
