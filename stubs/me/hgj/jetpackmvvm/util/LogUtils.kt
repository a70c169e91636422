// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.util

import android.util.Log
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog

/** Logging through android.util.Log, silent unless [jetpackMvvmLog] is on. */
object LogUtils {
    private const val TAG = "JetpackMvvm"

    // Logcat cuts a single entry at about 4 KB.
    private const val CHUNK = 3000

    fun debugInfo(message: String?) = debugInfo(TAG, message)

    fun debugInfo(tag: String?, message: String?) {
        if (jetpackMvvmLog) Log.d(tag ?: TAG, message.toString())
    }

    /** Like debugInfo, but splits a long message over several entries. */
    fun debugLongInfo(message: String?) {
        if (!jetpackMvvmLog) return
        val text = message.toString()
        if (text.isEmpty()) Log.d(TAG, text)
        text.chunked(CHUNK).forEach { Log.d(TAG, it) }
    }

    fun warnInfo(message: String?) {
        if (jetpackMvvmLog) Log.w(TAG, message.toString())
    }
}
