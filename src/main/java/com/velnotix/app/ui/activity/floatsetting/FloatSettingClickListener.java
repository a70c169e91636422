/*
 * Forwards view clicks to static FloatSettingActivity handlers, picking the handler from an index
 * captured with the activity at construction.
 */
package com.velnotix.app.ui.activity.floatsetting;

public final class FloatSettingClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final FloatSettingActivity activity;

    public FloatSettingClickListener(FloatSettingActivity floatSettingActivity, int i) {
        this.index = i;
        this.activity = floatSettingActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 calls onAddInscriptionClick; every other value, e.g. 1 or 7, calls
        // onStartFloatClick.
        switch (this.index) {
            case 0:
                FloatSettingActivity.onAddInscriptionClick(this.activity, view);
                return;
            default:
                FloatSettingActivity.onStartFloatClick(this.activity, view);
                return;
        }
    }
}
