// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    // The events belong to the view model, so every UiLoadingChange() made inside it (the app
    // also creates fresh ones) posts to the same streams the screen observes.
    private val showDialogEvent = EventLiveData<String>()
    private val dismissDialogEvent = EventLiveData<Boolean>()
    private val finishActivityEvent = EventLiveData<Boolean>()

    /** Loading and closing requests the view model sends to its screen. */
    val loadingChange = UiLoadingChange()

    inner class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog: EventLiveData<String> get() = showDialogEvent

        /** Hide the loading dialog. */
        val dismissDialog: EventLiveData<Boolean> get() = dismissDialogEvent

        /** Close the screen; the posted value is ignored. */
        val finishActivity: EventLiveData<Boolean> get() = finishActivityEvent
    }
}
