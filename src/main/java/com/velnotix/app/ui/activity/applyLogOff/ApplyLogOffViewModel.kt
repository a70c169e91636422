/*
 * Holds the log-off verification state: phone text, code text, button enablement and a seconds
 * countdown. checkEnable strips the phone's spaces into phone, which both the get-code and commit
 * actions read. Codes are sent either by the server (Aliyun config) or by the Mob SMS SDK. In the
 * Mob case, the countdown starts from the SDK's event callback, which registerMobSMS must hook up
 * first.
 */
package com.velnotix.app.ui.activity.applyLogOff

import android.os.CountDownTimer
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.smssdk.wrapper.TokenVerifyResult
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.CodeVerifyParam
import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.ALIYUN_CODE
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.util.LogUtils

class ApplyLogOffViewModel : BaseViewModel() {
    /**
     * Holds the displayed phone text, spaces included, as formatted by the activity.
     */
    val inputPhone = MutableLiveData<String>()

    /**
     * Changes here re-run checkEnable through the callback added in init.
     */
    val inputCode = ObservableField("")

    val buttonEnable = ObservableBoolean(false)

    val timeLeftInMillis = ObservableInt(0)

    /**
     * Holds the digits-only phone, refreshed only by checkEnable.
     */
    var phone = ""

    init {
        inputCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEnable()
            }
        })
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Counts down 60 s in 1 s ticks and stores whole seconds, e.g. 59000 ms gives 59. Each call
     * starts a new timer in place of the last one.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis.set((millisUntilFinished / 1000L).toInt())
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Stops the timer so no ticks run after the view model is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun checkEnable() {
        // A null value becomes the text "null" (length 4), which keeps the button disabled.
        phone = inputPhone.value?.replace(" ", "").toString()
        // Enables the button only for 11 digits and a 4-character code.
        if (phone.length == 11 && inputCode.get()?.length == 4) {
            buttonEnable.set(true)
        } else {
            buttonEnable.set(false)
        }
    }

    fun onClickCommit() {
        // The request carries the SMS config and the code but not the phone. On success it opens
        // the log-off screen with the phone and asks the base class to finish the activity. On
        // failure it shows the error message.
        request({
            val codeVerifyParam =
                CodeVerifyParam(CacheUtil.smsServerConfig, inputCode.get() ?: "")
            apiService.smsCodeVerify(codeVerifyParam)
        }, {
            ARouter.getInstance().build("/app/LogOff").withString("phone", phone)
                .navigation()
            loadingChange.finishActivity.postValue(true)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun onClickGetCode() {
        // Does nothing until checkEnable has stored 11 digits.
        if (phone.length != 11) return
        // On the Aliyun path, the server sends the code and the countdown starts on success.
        // Otherwise, the Mob SDK is asked to send to country code 86.
        if (CacheUtil.smsServerConfig == ALIYUN_CODE) request({
            apiService.sendYzm(phone)
        }, {
            startCountDown()
        }, {
            ToastUtils.showLong(it.errorMsg)
        }, true)
        else SMSSDK.getVerificationCode("86", phone)
    }

    /**
     * Receives Mob SDK results. It only acts on a completed code request, which starts the
     * countdown. Other outcomes are only logged.
     */
    var eh: EventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            LogUtils.debugInfo("afterEvent-->event:$event,result:$result,data:$data")
            if (result == SMSSDK.RESULT_COMPLETE) {
                //回调完成
                when (event) {
                    SMSSDK.EVENT_GET_VERIFICATION_CODE -> {
                        //获取验证码成功
                        startCountDown()
                    }
                    9 -> {
                        data as TokenVerifyResult
                    }
                }
            } else if (result != SMSSDK.RESULT_ERROR) {
                (data as Throwable).printStackTrace()
                LogUtils.warnInfo(data.toString())
            } else {
                LogUtils.warnInfo(data.toString())
            }
        }
    }

    /**
     * Must be called before onClickGetCode on the Mob path, or the countdown never starts.
     */
    fun registerMobSMS() {
        // 注册一个事件回调监听
        SMSSDK.registerEventHandler(eh)
    }

    fun unregisterMobSMS() {
        SMSSDK.unregisterEventHandler(eh)
    }
}
