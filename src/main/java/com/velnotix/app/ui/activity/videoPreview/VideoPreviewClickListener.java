/*
 * Forwards view clicks to static VideoPreviewActivity handlers, each instance tied to one activity
 * and an index chosen at construction.
 */
package com.velnotix.app.ui.activity.videoPreview;

public final class VideoPreviewClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(VideoPreviewActivity videoPreviewActivity, int i) {
        this.index = i;
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 maps to onFullscreenClick, 1 to onBackClick, and any other value, for example 2,
        // to onSaveClick.
        switch (this.index) {
            case 0:
                VideoPreviewActivity.onFullscreenClick(this.activity, view);
                return;
            case 1:
                VideoPreviewActivity.onBackClick(this.activity, view);
                return;
            default:
                VideoPreviewActivity.onSaveClick(this.activity, view);
                return;
        }
    }
}
