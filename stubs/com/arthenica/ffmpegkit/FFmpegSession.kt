// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

/**
 * One run of a command. [returnCode] and [failStackTrace] are null while it runs; when it ends,
 * [returnCode] is set and, on failure, [failStackTrace] holds the error with its stack trace.
 */
class FFmpegSession internal constructor(val command: String) {
    @Volatile
    var returnCode: ReturnCode? = null
        private set

    @Volatile
    var failStackTrace: String? = null
        private set

    internal fun succeed() {
        returnCode = ReturnCode(ReturnCode.SUCCESS)
    }

    internal fun fail(error: Throwable) {
        failStackTrace = error.stackTraceToString()
        returnCode = ReturnCode(ReturnCode.ERROR)
    }
}
