package com.velnotix.app.ui.activity.aiWriteResult

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An empty view model that only fills the view-model type slot of the result activity's base
 * class.
 */
class AiWriteResultViewModel : BaseViewModel() {


}
