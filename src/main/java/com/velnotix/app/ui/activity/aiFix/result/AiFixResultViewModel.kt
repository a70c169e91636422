/*
 * Holds the original and revised texts as observable strings, both starting empty, which the
 * result screen fills and its layout reads.
 */
package com.velnotix.app.ui.activity.aiFix.result

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AiFixResultViewModel : BaseViewModel() {
    val srcText: ObservableField<String> = ObservableField("")
    val newText: ObservableField<String> = ObservableField("")

}
