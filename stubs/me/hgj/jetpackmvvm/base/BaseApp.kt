// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelStore

/** The application, available once BaseApp.onCreate has run. */
lateinit var appContext: Application
    private set

open class BaseApp : Application() {
    private val appViewModelStore by lazy { ViewModelStore() }

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    // lifecycle 2.6 declares ViewModelStoreOwner.viewModelStore as a Kotlin property, which a
    // subclass cannot override with `fun getViewModelStore()` (as App does). So BaseApp offers
    // the function itself and does not implement ViewModelStoreOwner.
    open fun getViewModelStore(): ViewModelStore = appViewModelStore
}
