// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

/** Called once, on the session's worker thread, when an executeAsync session has finished. */
fun interface FFmpegSessionCompleteCallback {
    fun apply(session: FFmpegSession)
}
