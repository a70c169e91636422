/*
 * Forwards view clicks to static FloatSettingActivity handlers, passing along a TextView captured
 * at construction together with the activity, with the handler picked by a dispatch index.
 */
package com.velnotix.app.ui.activity.floatsetting;

public final class FloatSettingTextClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final FloatSettingActivity activity;
    /**
     * Handed to the handler unchanged on each click, separately from the view that was clicked.
     */
    public final android.widget.TextView textView;

    public FloatSettingTextClickListener(FloatSettingActivity floatSettingActivity, android.widget.TextView textView, int i) {
        this.index = i;
        this.activity = floatSettingActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 reaches onAiModelClick; any other value reaches onUniformModelClick.
        switch (this.index) {
            case 0:
                FloatSettingActivity.onAiModelClick(this.activity, this.textView, view);
                return;
            default:
                FloatSettingActivity.onUniformModelClick(this.activity, this.textView, view);
                return;
        }
    }
}
