package com.velnotix.app.util

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * The login gate: a route whose extras flag is 2 opens only while logged in; otherwise the
 * navigation is interrupted and the login page opens instead.
 */
@Interceptor(priority = 8)
class ArouterInterceptor : IInterceptor {
    private lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.extra != 2 || CacheUtil.isLogin()) {
            callback.onContinue(postcard)
        } else {
            callback.onInterrupt(null)
            ToLoginPage(context)
        }
    }
}
