/*
 * Uploads a picked media file or raw document bytes for server-side text extraction and follows
 * the job until it ends. upload and uploadDocument send a multipart file and pass the returned
 * reqId to queryById, which polls until the result is final. It then opens the result screen or
 * reports the failure. isShowLoading and tipDialog are the LiveData the UI watches. configNum and
 * needToVip come from a config lookup run at creation and again after each shown result.
 */
package com.velnotix.app.ui.fragment.multimedia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.net.apiService
import com.velnotix.app.ui.fragment.multimedia.MultimediaFragment.MulType
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.UMUtil
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MultimediaViewModel : BaseViewModel() {

    val isShowLoading = MutableLiveData(false)
    /**
     * Read only by getEventType and getFromType. upload does not set it from its type argument, so
     * a null mType gives empty event and source labels.
     */
    var mType: MulType? = null
    /**
     * Holds a server or network message to show in a dialog; starts empty.
     */
    val tipDialog = MutableLiveData("")
    var configNum = 0
    var needToVip = false

    init {
        getNonVipRights()
    }

    private fun getEventType(): String {
        return when (mType) {
            null -> {
                ""
            }
            MulType.Audio -> {
                "event_mul_audio_success"
            }
            MulType.Video -> {
                "event_mul_video_success"
            }
            MulType.Image -> {
                "event_mul_image_success"
            }
            else -> {
                "event_mul_file_success"
            }
        }
    }

    private fun getFromType(): String {
        return when (mType) {
            null -> {
                ""
            }
            MulType.Audio -> {
                "多媒体—音频提取"
            }
            MulType.Video -> {
                "多媒体—视频提取"
            }
            MulType.Image -> {
                "多媒体—图片提取"
            }
            else -> {
                "多媒体—文本提取"
            }
        }
    }

    private fun getNonVipRights() {
        // The callback's message becomes the count sent as allNum to the result screen. needToVip
        // is true only for a non-VIP with code 0 or below: code 0 with isVip false gives true.
        AppConfig.getConfigByKey("media_extract_text", this) { code, isVip, message ->
            configNum = (message ?: 0)
            needToVip = !isVip && code <= 0
        }
    }

    // Polls the extraction result; a pending result (0) is queried again after 10 seconds
    private fun queryById(reqId: String) {
        request({ apiService.queryResult(reqId) },
            { result ->
                if (result != null) {
                    when (result.result) {
                        -1 -> {
                            // -1 is a final failure: loading ends and the server's description
                            // goes to tipDialog.
                            isShowLoading.postValue(false)
                            tipDialog.postValue(result.resultDesc)
                        }
                        0 -> {
                            // Each retry is a new coroutine in viewModelScope, so polling stops
                            // once the ViewModel is cleared. Loading stays shown between tries.
                            viewModelScope.launch {
                                delay(10000)
                                queryById(reqId)
                            }
                        }
                        1 -> {
                            isShowLoading.postValue(false)
                            if (result.content.isEmpty()) {
                                ToastUtils.showShort("未识别出内容")
                            } else {
                                // The event and from label follow mType at completion time, not
                                // the type given to upload.
                                UMUtil.onEventObject(getEventType())
                                ARouter.getInstance().build("/app/ExtractResult")
                                    .withString("allNum",configNum.toString())
                                    .withString("result", result.content)
                                    .withString("from", getFromType())
                                    .navigation()
                                // Refreshes configNum and needToVip after each successful
                                // extraction.
                                getNonVipRights()
                            }
                        }
                    }
                }
            },
            {
                isShowLoading.postValue(false)
                tipDialog.postValue(it.message)
            })
    }

    fun upload(path: String, type: MulType) {

        // Server code per type. File maps to 3, the same code uploadDocument always sends.
        val mediaType = when (type) {
            MulType.Audio -> 1
            MulType.Video -> 0
            MulType.Image -> 2
            MulType.File -> 3
        }

        isShowLoading.postValue(true)
        val file = File(path)

        // The whole file goes out as the form part named file, under its own file name.
        val requestBody = RequestBody.create(
            "application/octet-stream; charset=utf-8".toMediaTypeOrNull(), file
        )
        val uploadFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        request({ apiService.upload(mediaType, uploadFile) },
            {
                // queryById returns Unit, so the elvis branch runs only when the response or its
                // reqId is null. It ends loading because no polling starts.
                it?.reqId?.let { queryById(it) } ?: isShowLoading.postValue(false)
            },
            {
                isShowLoading.postValue(false)
                val message = it.errorMsg
                // An empty error message is swapped for a placeholder so the toast always has
                // text.
                val text = if (message.length == 0) "toast nothing" else message
                ToastUtils.showLong(text)
                // 没有VIP
                if (it.errCode == -2001) {
                    ARouter.getInstance().build("/app/Vip").withString("from","多媒体提取").navigation()
                }
            })
    }

    /**
     * Same flow as upload, but from in-memory bytes and with type code 3. The caller supplies the
     * name sent in the form part.
     */
    fun uploadDocument(fileName: String, fileContent: ByteArray) {
        isShowLoading.postValue(true)
        val requestBody = RequestBody.create(
            "application/octet-stream; charset=utf-8".toMediaTypeOrNull(), fileContent
        )

        val uploadFile =
            MultipartBody.Part.createFormData("file", fileName, requestBody)

        request({ apiService.upload(3, uploadFile) },
            {
                it?.reqId?.let { queryById(it) } ?: isShowLoading.postValue(false)
            },
            {
                isShowLoading.postValue(false)
                val message = it.errorMsg
                val text = if (message.length == 0) "toast nothing" else message
                ToastUtils.showLong(text)
                // 没有VIP
                if (it.errCode == -2001) {
                    ARouter.getInstance().build("/app/Vip").withString("from","多媒体提取").navigation()
                }
            })
    }

}
