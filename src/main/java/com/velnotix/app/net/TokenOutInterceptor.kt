/*
 * Passes each request on unchanged. When the response has a body with a content type, it reads
 * that body fully into a string and rebuilds the response around a fresh body of the same type.
 */
package com.velnotix.app.net

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import kotlin.LazyThreadSafetyMode

class TokenOutInterceptor : Interceptor {

    val gson: Gson by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        Gson()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.body != null && response.body!!.contentType() != null) {
            response = response.newBuilder().body(
                ResponseBody.create(
                    response.body!!.contentType(),
                    response.body!!.string()
                )
            ).build()
        }
        return response
    }
}
