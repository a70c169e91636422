package com.velnotix.app.ui.activity.extractResult

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Summary: 提取文案结果ViewModel
 */
class ExtractResultViewModel : BaseViewModel() {


}
