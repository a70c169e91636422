// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    /** Loading and closing requests the view model sends to its screen. */
    val loadingChange = UiLoadingChange()

    inner class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog = EventLiveData<String>()

        /** Hide the loading dialog. */
        val dismissDialog = EventLiveData<Boolean>()

        /** Close the screen; the posted value is ignored. */
        val finishActivity = EventLiveData<Boolean>()
    }
}
