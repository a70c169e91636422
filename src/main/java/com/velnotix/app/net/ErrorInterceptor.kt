package com.velnotix.app.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns an HTTP failure status into an IOException that names it, so the request's error callback
 * gets a readable message instead of an unparseable body.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} ${response.message}")
        }
        return response
    }
}
