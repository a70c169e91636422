/*
 * Empty view model, set on the preview layout binding as previewVm.
 */
package com.velnotix.app.ui.activity.videoPreview

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoPreviewActivityViewModel : BaseViewModel() {
}
