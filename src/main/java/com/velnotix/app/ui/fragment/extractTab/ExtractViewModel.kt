/*
 * Empty view model that only supplies the type ExtractFragment's base class needs.
 */
package com.velnotix.app.ui.fragment.extractTab

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ExtractViewModel : BaseViewModel()
