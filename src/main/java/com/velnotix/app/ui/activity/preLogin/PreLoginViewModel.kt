/*
 * Trades a one-tap token for an app session. On a successful response it records a login event and
 * stores the returned token, then opens MainActivity, closes the SDK login page and signals that
 * the hosting activity should finish.
 */
package com.velnotix.app.ui.activity.preLogin

import android.content.Intent
import com.velnotix.app.MainActivity
import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.sms.SmsUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class PreLoginViewModel : BaseViewModel() {
    fun sendAliQuickLogin(aliToken: String) {
        request({
            apiService.aliQuickLogin(aliToken)
        }, {
            // A null response skips the event and the token storage but still navigates.
            it?.let {
                UMUtil.onEventObject("event_login_success", "一键登录")
                CacheUtil.setToken(it.token)
            }
            appContext.startActivity(Intent(appContext, MainActivity::class.java).apply {
                // The start uses the application context rather than an activity, so a new task
                // flag is required.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            SmsUtils.closePage()
            loadingChange.finishActivity.postValue(null)
        })
    }
}
