/*
 * Drives a two-step server exchange for watermark removal. toRemoveWatermark submits the input and
 * gets back a request id. queryById then polls that id until the server reports success or
 * failure. Loading and message state go out through LiveData. A config lookup, run at construction
 * and after each success, decides whether the next attempt goes to the VIP page instead.
 */
package com.velnotix.app.ui.activity.watermark

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.net.apiService
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.UMUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class WatermarkViewModel : BaseViewModel() {
    //输入内容
    val inputContent = ObservableField("")
    /**
     * Starts as null so the observer does nothing until a request begins.
     */
    val isShowLoading = MutableLiveData<Boolean?>(null)
    val tipDialog = MutableLiveData<String>("")
    /**
     * Free uses left, filled by the config callback and passed to the result page as allNum.
     */
    var configNum = 0
    /**
     * When true, toRemoveWatermark opens the VIP page and sends no request.
     */
    var needToVip = false

    init {
        getNonVipRights()
    }

    //查询非VIP权益
    private fun getNonVipRights() {
        AppConfig.getConfigByKey("remove_watermark", this) { configNum, isVip, freeLeft ->
            this.configNum = freeLeft ?: 0
            needToVip = !isVip && configNum <= 0
        }
    }

    //查询去水印结果
    internal fun queryById(reqId: String) {
        request({
            apiService.queryWaterResult(reqId)
        }, {
            if (it != null) {
                when (it.result) {
                    // Result 0 waits ten seconds in viewModelScope and queries again, so polling
                    // ends when the view model is cleared.
                    0 -> {
                        //生成中
                        viewModelScope.launch {
                            delay(10000)
                            queryById(reqId)
                        }
                    }
                    1 -> {//生成成功
                        isShowLoading.postValue(false)
                        if (it.videoUrl.isEmpty()) {
                            ToastUtils.showShort("未识别出内容")
                        } else {
                            UMUtil.onEventObject("event_watermark_success")
                            ARouter.getInstance().build("/app/WatermarkResult")
                                .withString("allNum", configNum.toString())
                                .withString("videoResultFilePath", it.videoUrl).navigation()
                            // Reloads rights after a success so needToVip reflects the latest
                            // config.
                            getNonVipRights()
                        }
                    }
                    -1 -> {
                        isShowLoading.postValue(false)
                        tipDialog.postValue("去水印失败")
                    }
                }
            }
        }, {
            isShowLoading.postValue(false)
            tipDialog.postValue(it.message)
        })
    }

    fun onClear() {
        inputContent.set("")
    }

    //去水印
    fun toRemoveWatermark() {
        if (needToVip) {
            ARouter.getInstance().build("/app/Vip").withString("from","去水印").navigation()
            return
        }
        // Null or empty input returns before the loading flag is set, so no dialog appears.
        if (inputContent.get().isNullOrEmpty()) return
        isShowLoading.postValue(true)
        request({
            apiService.removeWaterMarker("${inputContent.get()}")
        }, {
            it?.let { queryById(it) }
        }, {
            isShowLoading.postValue(false)
            ToastUtils.showShort(it.errorMsg)
            // This error code also opens the VIP page after the toast.
            if (it.errCode == -2001) {
                ARouter.getInstance().build("/app/Vip").withString("from","去水印").navigation()
            }
        })
    }
}
