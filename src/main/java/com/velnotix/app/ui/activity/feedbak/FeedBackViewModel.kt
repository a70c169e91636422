/*
 * Holds the feedback form state and sends it to the server. Changes to `inputText` recompute the
 * submit-button flag and the "n/200" counter. When pictures are attached, `upload` must run first:
 * it posts the files as multipart parts, and its success result (a list of strings) becomes the
 * `picList` that `onClickCommit` sends with the text and phone. A successful commit shows a toast
 * and posts `finishActivity` through `loadingChange`, which lets the base view model's owner close
 * the screen.
 */
package com.velnotix.app.ui.activity.feedbak

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.FeedBackParam
import com.velnotix.app.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The observable fields are meant for two-way data binding, so the layout writes `inputText` and
 * `inputPhone` directly, and the callback in `init` reacts to each write.
 */
class FeedBackViewModel : BaseViewModel() {
    val inputText = ObservableField("")
    val inputPhone = ObservableField("")
    val buttonEnable = ObservableBoolean(false)
    val pictureList = arrayListOf<String>()
    val picListSize = ObservableField("0/4")
    val inputTextLength = ObservableField("")

    init {
        inputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Elvis binds tighter than `>`, so a null text counts as length 0. The button is
                // enabled only from 6 UTF-16 chars up: "hello" keeps it off, "hello!" turns it on.
                if (inputText.get()?.length ?: 0 > 5) {
                    buttonEnable.set(true)
                } else {
                    buttonEnable.set(false)
                }
                // The counter counts code points, not UTF-16 units. "a😀" has length 3 but shows
                // "2/200", and that same text already counts as 3 for the enable check. If the
                // field holds null, the safe call skips the whole expression and the counter shows
                // "0/200".
                val textLenght = inputText.get()?.codePointCount(0, inputText.get()?.length!!);
                inputTextLength.set("${textLenght ?: 0}/200")
            }

        })
    }

    /**
     * `picList` is the list returned by `upload`, or whatever the caller passes when there are no
     * pictures. An empty phone passes the check, and only a phone longer than 11 chars is rejected
     * before any request is made.
     */
    fun onClickCommit(picList: ArrayList<String>) {
        if ((inputPhone.get() ?: "").length > 11) {
            ToastUtils.showShort("手机号格式错误")
            return
        }
        request({
            apiService.feedback(
                feedBackParam = FeedBackParam(
                    feedback = inputText.get() ?: "",
                    phone = inputPhone.get() ?: "",
                    imgList = picList
                )
            )
        }, success = {
            ToastUtils.showShort("意见返回提交成功")
            loadingChange.finishActivity.postValue(true)
        })
    }

    /**
     * Null entries are dropped, and each remaining file becomes a part under the same form name
     * "files". An empty or all-null list still sends the upload request, with zero parts.
     */
    fun upload(pictureList: List<File?>) {
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        for (file in pictureList) {
            // null entries are skipped
            if (file == null) continue
            val requestBody =
                file.asRequestBody(
                    "application/octet-stream; charset=utf-8".toMediaTypeOrNull()
                )
            val part = MultipartBody.Part.createFormData(
                "files",
                file.name,
                requestBody
            )
            parts.add(part)
        }
        request({
            apiService.uploadFiles(
                files = parts
            )
        }, success = {
            it?.let { onClickCommit(it) }
        }, error = {
            ToastUtils.showShort(it.message)
        }, isShowDialog = true)
    }
}
