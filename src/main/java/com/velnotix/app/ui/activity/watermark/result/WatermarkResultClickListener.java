/*
 * Forwards view clicks to static WatermarkResultActivity handlers, the handler chosen by an index
 * fixed with the activity at construction.
 */
package com.velnotix.app.ui.activity.watermark.result;

public final class WatermarkResultClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final WatermarkResultActivity activity;

    public WatermarkResultClickListener(WatermarkResultActivity watermarkResultActivity, int i) {
        this.index = i;
        this.activity = watermarkResultActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The order differs from the video preview listener: 0 is onSaveClick, 1 is
        // onFullscreenClick, and any other value, e.g. 2, calls onBackClick.
        switch (this.index) {
            case 0:
                WatermarkResultActivity.onSaveClick(this.activity, view);
                return;
            case 1:
                WatermarkResultActivity.onFullscreenClick(this.activity, view);
                return;
            default:
                WatermarkResultActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
