// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

/** Exit status of a session: 0 is success, anything else a failure. */
class ReturnCode(val value: Int) {
    val isValueSuccess: Boolean
        get() = value == SUCCESS

    override fun toString(): String = value.toString()

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1

        /** True only for a non-null code of 0. */
        @JvmStatic
        fun isSuccess(returnCode: ReturnCode?): Boolean = returnCode != null && returnCode.isValueSuccess
    }
}
