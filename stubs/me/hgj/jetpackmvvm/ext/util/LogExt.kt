// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

/** Turns this library's logging (logd, LogUtils, LogInterceptor) on or off. */
var jetpackMvvmLog = true

/** Logs this string at debug level when [jetpackMvvmLog] is on. */
fun String.logd() {
    if (jetpackMvvmLog) Log.d("JetpackMvvm", this)
}
