// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.network.interceptor.logging

import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.util.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/** Logs each request and its response (headers and text bodies) through LogUtils. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!jetpackMvvmLog) return chain.proceed(request)

        LogUtils.debugLongInfo("--> ${request.method} ${request.url}\n${request.headers}${requestBody(request)}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.warnInfo("<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        LogUtils.debugLongInfo(
            "<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)\n" +
                "${response.headers}${responseBody(response)}"
        )
        return response
    }

    private fun requestBody(request: Request): String {
        val body = request.body ?: return ""
        if (body.isOneShot() || body.isDuplex()) return "(body not logged)"
        if (!isText(body.contentType())) return "(${body.contentLength()}-byte body)"
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    // peekBody leaves the body unread for the caller.
    private fun responseBody(response: Response): String {
        val body = response.body ?: return ""
        if (!isText(body.contentType())) return "(${body.contentLength()}-byte body)"
        return response.peekBody(MAX_LOGGED_BYTES).string()
    }

    private fun isText(type: MediaType?): Boolean {
        if (type == null) return false
        val subtype = type.subtype.lowercase()
        return type.type == "text" || "json" in subtype || "xml" in subtype || "x-www-form-urlencoded" in subtype
    }

    private companion object {
        const val MAX_LOGGED_BYTES = 1024L * 1024L
    }
}
