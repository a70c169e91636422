/*
 * Holds the camera screen's bindable state: the record state, the button drawable, the elapsed
 * record time with its mm:ss text, and the countdown mode. Callbacks registered in init keep the
 * button drawable and the time text in step with recordState and recordTime. A coroutine started
 * in init counts the recorded seconds. The countdown mode is read from and written to CacheUtil as
 * a code of 0, 1 or 2. Usage rights for "shoot_inscription" are loaded into rightBean and
 * rightBeanMut at construction, and useRights reports what was used and then reloads them.
 */
package com.velnotix.app.ui.activity.camera

import android.graphics.drawable.Drawable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.velnotix.app.R
import com.velnotix.app.bean.RightBean
import com.velnotix.app.bean.UseRightParam
import com.velnotix.app.net.apiService
import com.velnotix.app.ui.activity.camera.RecordState.NOT_START
import com.velnotix.app.ui.activity.camera.RecordState.PAUSE
import com.velnotix.app.ui.activity.camera.RecordState.RECORDING
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.util.LogUtils

class CameraActivityViewModel: BaseViewModel() {
    val recordState = ObservableField(NOT_START)
    val buttonImgRes = ObservableField<Drawable>()
    val recordTime = ObservableInt(0)
    val recordTimeDesc = ObservableField("00:00")
    val countDownType = ObservableField(CountDownType.OPEN_5)


    var rightBean: RightBean?=null
    val rightBeanMut = MutableLiveData<RightBean>()
    val noLogin = ObservableBoolean(false)
    var leftFreeTime: Int = 0

    var currentSpeechItemBean: String? = null


    /**
     * Maps the cached codes 0, 1 and 2 to CLOSE, OPEN_5 and OPEN_10; any other value keeps the
     * OPEN_5 default.
     */
    init {
        when(CacheUtil.getCameraCDType()){
            0->countDownType.set(CountDownType.CLOSE)
            1->countDownType.set(CountDownType.OPEN_5)
            2->countDownType.set(CountDownType.OPEN_10)
        }

        buttonImgRes.set(appContext.resources.getDrawable(R.drawable.record_shoot))
        // The callback fires only on later changes, which is why the line above sets the initial
        // NOT_START drawable.
        recordState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when(recordState.get()!!){
                    NOT_START->{
                        buttonImgRes.set(appContext.resources.getDrawable(R.drawable.record_shoot))
                    }
                    RECORDING->{
                        buttonImgRes.set(appContext.resources.getDrawable(R.drawable.stop_shoot))
                    }
                    PAUSE->{
                        buttonImgRes.set(appContext.resources.getDrawable(R.drawable.pause_shoot))
                    }
                }
            }
        })

        // Works from whole seconds; for example, 75 gives minute 1 and second 15, shown as
        // "01:15".
        recordTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val time = recordTime.get()
                val minute = time / 60
                val second = time % 60
                recordTimeDesc.set(String.format("%02d",minute) + ":" + String.format("%02d",second))
            }
        })

        startCountDownTimer()
        getNonVipRights()
    }


    private fun getNonVipRights(){
        // A logged-out user gets RightBean(0, true), and because isVip is true, useRights sends
        // nothing for them.
        if(CacheUtil.isLogin()) {
            noLogin.set(false)
            AppConfig.getConfigByKey("shoot_inscription",this){
                leftTime, isVip,msg->
                leftFreeTime = leftTime
                rightBean = RightBean(leftTime, isVip)
                rightBeanMut.postValue(RightBean(leftTime,isVip))
            }
        } else {
            noLogin.set(true)
            val bean = RightBean(0, true)
            rightBean = bean
            rightBeanMut.postValue(bean)
        }
    }

    // Adds one second to the record time for every second spent in RECORDING state
    private fun startCountDownTimer(){
        launch({
            while (recordState.get() != RECORDING){
                delay(10)
            }
            delay(1000)
            // The state is checked only before each one-second wait, so a second that starts while
            // RECORDING is counted even if a pause comes during it.
            while (true){
                LogUtils.debugInfo("------------->计时结束")
                recordTime.set(recordTime.get() + 1)
                while (recordState.get() != RECORDING){
                    delay(10)
                }
                delay(1000)
            }
        },{

        })
    }

    /**
     * Stores the choice with the same 0/1/2 codes that init reads back.
     */
    fun onClickCDType(type: CountDownType){
        countDownType.set(type)
        var value = when(type){
            CountDownType.CLOSE->{
                0
            }
            CountDownType.OPEN_5->{
                1
            }
            CountDownType.OPEN_10->{
                2
            }
        }
        CacheUtil.setCameraCDType(value)
    }

    fun useRights(){
        rightBean?.let {
            if(!it.isVip) {
                // This is the amount used since the rights were loaded; for example, leftTime 10
                // with leftFreeTime set to 7 sends 3.
                val value = it.leftTime - leftFreeTime
                request({
                    apiService.useRights(
                        UseRightParam("shoot_inscription", value)
                    )
                },{
                    // After a successful request, this refreshes rightBean, rightBeanMut and
                    // leftFreeTime through the config lookup again.
                    getNonVipRights()
                },{

                })
            }
        }
    }
}
