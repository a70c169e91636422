// Stand-in for IFxProxyTagActivityLifecycle (com.petterp.floatingx.listener), written from this app's callers.
package com.petterp.floatingx.listener

import android.app.Activity
import android.os.Bundle

/** Lifecycle of the app's activities, passed on to an installed app-wide floating view. */
interface IFxProxyTagActivityLifecycle {
    fun onCreated(activity: Activity, savedInstanceState: Bundle?) {}
    fun onResumed(activity: Activity) {}
    fun onPaused(activity: Activity) {}
    fun onDestroyed(activity: Activity) {}
}
