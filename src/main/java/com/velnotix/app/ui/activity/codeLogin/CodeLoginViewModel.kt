/*
 * Holds the phone-entry state and requests a verification SMS, either through the app's backend or
 * through the Mob SMSSDK, depending on CacheUtil.smsServerConfig. Both paths disable the submit
 * button first. On success they open VerifyCodeActivity, and on failure they restore the button
 * and show an error message. The Mob path reports back asynchronously through eh, so
 * registerMobSMS must run before a commit for that result to arrive.
 */
package com.velnotix.app.ui.activity.codeLogin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.velnotix.app.net.apiService
import com.velnotix.app.ui.activity.verifyCode.VerifyCodeActivity
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.ALIYUN_CODE
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.util.LogUtils

class CodeLoginViewModel : BaseViewModel() {
    //输入框中的电话号码
    val inputPhone: MutableLiveData<String> = MutableLiveData()

    //错误信息
    val errorInfo = ObservableField("")

    //用于处理提交按钮状态的变量
    val buttonEnabled = ObservableBoolean(false)

    //清空输入框的监听点击事件
    fun onClickClean() {
        inputPhone.postValue("")
        errorInfo.set("")
    }

    //当点击提交按钮时
    fun onClickCommit() {
        // The button is disabled before sending so a second tap cannot issue another request; each
        // failure branch turns it back on.
        buttonEnabled.set(false)
        if (CacheUtil.smsServerConfig == ALIYUN_CODE) {
            // Spaces added for display are removed, so the request sends "13812345678" rather than
            // "138 1234 5678".
            request(
                { apiService.sendYzm(inputPhone.value!!.replace(" ", "")) },
                { toCodePage() },
                {
                    errorInfo.set(it.errorMsg)
                    buttonEnabled.set(true)
                }, true
            )
        } else {
            // This call gives no result here; the outcome arrives later in eh.afterEvent.
            SMSSDK.getVerificationCode("86", inputPhone.value!!.replace(" ", ""))
        }
    }

    private fun toCodePage() {
        launch({}, {
            // The extra carries the displayed, space-grouped number. FLAG_ACTIVITY_NEW_TASK is
            // needed because the activity is started from the application context rather than from
            // an activity.
            val intent = android.content.Intent(appContext, VerifyCodeActivity::class.java)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("phoneNumber", inputPhone.value)
            appContext.startActivity(intent)
        })
    }

    //MobSMSSDK监听器
    var eh: EventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            LogUtils.debugInfo("afterEvent-->event:$event,result:$result,data:$data")
            // Only a completed verification-code request leads to navigation.
            if (result == SMSSDK.RESULT_COMPLETE) { //成功
                when (event) {
                    SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                        //请求验证码后，跳转到验证码填写页面
                        toCodePage()
                    }

                    9 -> {
                        val tokenVerifyResult = data as TokenVerifyResult
                    }

                    else -> {}
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                errorInfo.set(data.toString())
                buttonEnabled.set(true)
            } else {
                (data as Throwable).printStackTrace()
                // Any result other than complete or error is treated as carrying a Throwable, and
                // its text becomes the error message.
                errorInfo.set(data.toString())
                buttonEnabled.set(true)
            }
        }
    }

    fun registerMobSMS() {
        SMSSDK.registerEventHandler(eh)
    }

    fun unregisterMobSMS() {
        SMSSDK.unregisterEventHandler(eh)
    }
}
