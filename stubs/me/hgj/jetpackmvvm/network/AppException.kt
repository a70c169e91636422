// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.network

/**
 * The failure a request's error callback receives: the server's code and message for a failed
 * response, or -1 (the HTTP status for an HTTP error) and the exception's message otherwise.
 */
class AppException(
    val errCode: Int,
    val errorMsg: String,
    cause: Throwable? = null
) : Exception(errorMsg, cause)
