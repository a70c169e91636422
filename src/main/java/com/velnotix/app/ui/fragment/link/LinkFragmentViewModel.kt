/*
 * ViewModel for a screen that submits the link in inputText for text extraction, then polls the
 * job until it finishes. init loads the quota through AppConfig, and onCommit checks needToVip
 * before sending the request. A returned id is handed to queryById, which repeats every ten
 * seconds while the job is still processing. On success it opens the result page and reloads the
 * quota. Failures clear isShowLoading and report through tipDialog or a toast.
 */
package com.velnotix.app.ui.fragment.link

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

class LinkFragmentViewModel: BaseViewModel() {
    val isShowLoading = MutableLiveData<Boolean?>(null)
    val tipDialog = MutableLiveData("")
    val inputText = ObservableField("")
    var needToVip = false
    var configNum = 0

    init {
        getNonVipRights()
    }

    private fun getNonVipRights() {
        // configNum falls back to 0 when data is null. needToVip is true only for a non-VIP user
        // whose count is zero or below: isVip=false with count=0 gives true, and count=1 gives
        // false.
        AppConfig.getConfigByKey("link_extract_text", this) { count, isVip, data ->
            configNum = data ?: 0
            needToVip = !isVip && count <= 0
        }
    }

    private fun queryById(reqId: String) {
        request(
            { apiService.queryWaterResult(reqId) },
            {
                if (it != null) {
                    // A null response or any result code other than 0, -1 or 1 ends polling
                    // without changing isShowLoading.
                    when (it.result) {
                        // Still processing: poll again after 10 seconds
                        0 -> viewModelScope.launch {
                            // Each poll is a fresh request launched in viewModelScope, so polling
                            // stops when the ViewModel is cleared.
                            delay(10000)
                            queryById(reqId)
                        }

                        -1 -> {
                            isShowLoading.postValue(false)
                            tipDialog.postValue(it.resultDesc ?: "文案提取失败")
                        }

                        1 -> {
                            isShowLoading.postValue(false)
                            // Null or empty content shows a toast instead of opening the result
                            // page.
                            if (it.content == null || it.content!!.isEmpty()) {
                                ToastUtils.showShort("未识别出内容")
                            } else {
                                UMUtil.onEventObject("event_link_extract_success")
                                ARouter.getInstance()
                                    .build("/app/ExtractResult")
                                    .withString("allNum", configNum.toString())
                                    .withString("result", it.content)
                                    .withString("from", "链接提文案")
                                    .navigation()
                                // Reloads the quota so the next onCommit checks an up-to-date
                                // needToVip.
                                getNonVipRights()
                            }
                        }
                        else -> {}
                    }
                }

            }, {
                isShowLoading.postValue(false)
                tipDialog.postValue(it.message)
            }
        )
    }

    fun onClear() {
        inputText.set("")
    }

    fun onCommit() {
        // This check runs before any network call.
        if (needToVip) {
            ARouter.getInstance().build("/app/Vip")
                .withString("from", "链接提文案")
                .navigation()
            return
        }
        // Null or empty input does nothing, and no loading state is shown.
        if (inputText.get() != null && inputText.get()!!.isNotEmpty()) {
            isShowLoading.postValue(true)
            request({ apiService.extractText(inputText.get()!!) }, {
                // The response is the id that queryById polls with.
                if (it != null) queryById(it)
            }, {
                isShowLoading.postValue(false)
                ToastUtils.showShort(it.errorMsg)
                // Error code -2001 also opens the VIP page after the toast.
                if (it.errCode == -2001) {
                    ARouter.getInstance().build("/app/Vip")
                        .withString("from", "链接提文案")
                        .navigation()
                }
            })
        }
    }
}
