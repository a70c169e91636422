/*
 * Runs a tab layout step from the global-layout callback for one of two activities. Both are held
 * through their shared BaseVmDbActivity type and told apart by an index fixed at construction.
 */
package com.velnotix.app.ui.activity.linkExtract;

import com.velnotix.app.ui.activity.multimedia.MultimediaActivity;

public final class LinkExtractLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final int index;
    public final me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity activity;

    public LinkExtractLayoutListener(me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity baseVmDbActivity, int i) {
        this.index = i;
        this.activity = baseVmDbActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // The activity passed in must match the index, because each branch casts to a concrete
        // type: a MultimediaActivity paired with index 0 throws ClassCastException.
        switch (this.index) {
            case 0:
                LinkExtractActivity.initTabIndicator((LinkExtractActivity) this.activity);
                return;
            default:
                MultimediaActivity.positionTabLine((MultimediaActivity) this.activity);
                return;
        }
    }
}
