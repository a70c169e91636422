/*
 * Drives a phone verification-code screen: it resends the code through either the app's own API or
 * the Mob SMS SDK, depending on the cached SMS server setting, and runs a 60-second resend
 * countdown. Results come back as bindable fields: the error text and the seconds left. The SDK's
 * callbacks reach this code only between registerMobSMS and unregisterMobSMS, and eh must be
 * registered before a Mob send.
 */
package com.velnotix.app.ui.activity.verifyCode

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.velnotix.app.MainActivity
import com.velnotix.app.bean.SmsLoginParam
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.ALIYUN_CODE
import com.velnotix.app.util.UMUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.util.LogUtils

class VerifyViewModel : BaseViewModel() {

    val inputPhone: ObservableField<String> = ObservableField<String>()
    val errorInfo: ObservableField<String> = ObservableField<String>("")
    /**
     * Starts at 60 so the screen shows a full countdown before the first tick.
     */
    val countdownTime: ObservableField<Int> = ObservableField<Int>(60)
    var eh: EventHandler


    init {
        // A countdown starts as soon as the view model exists, since a code was sent before this
        // screen opened.
        startCountDown()
        eh = object : EventHandler() {
            override fun afterEvent(event: Int, result: Int, data: Any) {
                LogUtils.debugInfo("afterEvent-->event:$event,result:$result,data:$data")
                // On the Mob path, the countdown restarts only once the SDK confirms the code was
                // sent, not when onClickReset runs.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    when (event) {
                        SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                            startCountDown()
                        }

                        9 -> {
                            val resObj = data as TokenVerifyResult
                        }

                        else -> {
                        }
                    }
                } else if (result == SMSSDK.RESULT_ERROR) {
                    errorInfo.set(data.toString())
                } else {
                    // Any other result is treated as a failure whose data is cast to Throwable, so
                    // a payload of another type throws here.
                    val error = data as Throwable
                    error.printStackTrace()
                    errorInfo.set(error.toString())

                }
            }
        }
    }


    private fun startCountDown() {
        startCountdown(
            total = 60,
            onTick = { timeLeft ->
                countdownTime.set(timeLeft)
            },
            onStart = {},
            onFinish = {
                countdownTime.set(0)
                errorInfo.set("")
            }
        )
    }


    private fun startCountdown(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        // The view model's scope runs on the main thread, so the countdown field is always set on
        // the UI thread, and the countdown ends when the view model is cleared.
        viewModelScope.launch {
            onStart?.invoke()
            // With total 60 there are 61 ticks, each after a one-second delay: 60 shows after 1 s
            // and 0 after 61 s, then onFinish sets 0 again.
            for (i in total downTo 0) {
                delay(1000) // 每秒更新一次
                onTick(i)
            }
            onFinish?.invoke()
        }
    }


    fun onClickReset() {
        // Only a config equal to ALIYUN_CODE uses the app server; every other value goes to the
        // Mob SDK.
        if (CacheUtil.smsServerConfig == ALIYUN_CODE) {
            request({
                // The spaces in the formatted phone number are removed, and the !! throws if no
                // phone was set.
                apiService.sendYzm(
                    inputPhone.get()!!.replace(" ", "")
                )
            }, {
                startCountDown()
                errorInfo.set("")
            }, {
                errorInfo.set(it.errorMsg)
            }, true)
        } else {
            LogUtils.debugInfo("mob---发送短信")
            SMSSDK.getVerificationCode(
                "86",
                inputPhone.get()!!.replace(" ", "")
            )
            errorInfo.set("")
        }
    }


    fun registerMobSMS() {
        SMSSDK.registerEventHandler(eh)
    }


    fun sendSmsLogin(yzm: String) {
        request({
            apiService.smsLogin(
                SmsLoginParam(
                    inputPhone.get()!!.replace(" ", ""),
                    CacheUtil.smsServerConfig,
                    yzm
                )
            )
        }, { bean: UserInfoBean? ->
            if (bean != null) {
                UMUtil.onEventObject("event_login_success", "手机号登录")
                // The token is saved only if a body came back, but the main screen opens either
                // way.
                CacheUtil.setToken(bean.token)
            }
            val intent = Intent(appContext, MainActivity::class.java)
            // NEW_TASK is needed because the activity is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
            // Tells the hosting screen to finish so that it is not left behind the main screen.
            loadingChange.finishActivity.postValue(null)

        }, {
            errorInfo.set(it.errorMsg)
        }, true)
    }


    fun unregisterMobSMS() {
        SMSSDK.unregisterEventHandler(eh)
    }
}
