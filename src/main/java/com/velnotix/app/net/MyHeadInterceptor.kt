/*
 * Stamps every outgoing OkHttp request with the session token, when one is cached, plus fixed
 * device and app headers: device type, device id, store, server app id, language, version, package
 * and name. The request is rebuilt from its own builder, so URL, method and body pass through
 * unchanged.
 */
package com.velnotix.app.net

import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetAppStore
import com.velnotix.app.util.GetServiceId

import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    private fun getLanguage(): String {
        // 手机语言 zh 中文 en英文
        val locale = Locale.getDefault()
        Log.d("getLanguage", locale.language)
        return locale.language
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mBuilder = request.newBuilder()
        val token = CacheUtil.getToken()
        // Without a cached token the header is left out entirely rather than sent empty.
        if (token != null) {
            mBuilder.addHeader("token", token).build()
        }
        mBuilder.addHeader("deviceType", "Android").build()
        mBuilder.addHeader("deviceId", CacheUtil.getNotNullOAID()).build()
        mBuilder.addHeader("appStore", GetAppStore()).build()
        mBuilder.addHeader("serverAppId", GetServiceId()).build()
        mBuilder.addHeader("language", getLanguage()).build()
        mBuilder.addHeader("versionName", AppUtils.getAppVersionName()).build()
        mBuilder.addHeader("appId", Utils.getApp().packageName).build()
        // URL-encoded as UTF-8 because OkHttp rejects non-ASCII header values, which a localized
        // app name may contain.
        mBuilder.addHeader("appName", URLEncoder.encode(AppUtils.getAppName(), "UTF-8")).build()
        mBuilder.addHeader("versionCode", AppUtils.getAppVersionCode().toString()).build()
        return chain.proceed(mBuilder.build())
    }
}
