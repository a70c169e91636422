// Part of the FloatingX stand-in (com.petterp.floatingx), written from this app's callers: knows
// the activity in front and passes activity events to the installed controls.
package com.petterp.floatingx.imp.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.petterp.floatingx.FloatingX
import java.lang.ref.WeakReference

internal object FxActivityTracker : Application.ActivityLifecycleCallbacks {
    private var registeredTo: WeakReference<Application>? = null
    private var top: WeakReference<Activity>? = null

    val topActivity: Activity? get() = top?.get()?.takeUnless { it.isFinishing }

    /** Listens to the application's activities (once per Application); an Activity context is taken as the one in front. */
    fun register(context: Context) {
        if (context is Activity) top = WeakReference(context)
        val app = context.applicationContext as? Application ?: context as? Application ?: return
        if (registeredTo?.get() === app) return
        app.registerActivityLifecycleCallbacks(this)
        registeredTo = WeakReference(app)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        top = WeakReference(activity)
        FloatingX.installed().forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
        FloatingX.installed().forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        FloatingX.installed().forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (top?.get() === activity) top = null
        FloatingX.installed().forEach { it.onActivityDestroyed(activity) }
    }
}
