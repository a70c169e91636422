/*
 * Holds one binding flag, true while the first link tab is shown.
 */
package com.velnotix.app.ui.activity.linkExtract

import androidx.databinding.ObservableBoolean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LinkExtractViewModel : BaseViewModel() {
    val tab1Showed = ObservableBoolean(true)

}
