/*
 * Holds the state of the report form and sends a report in two steps. A listener on inputText
 * keeps the submit flag and a character counter in step with the text. upload sends the picked
 * images as multipart parts and, on success, passes the returned list to onClickCommit. That
 * checks the phone length and posts the feedback, and a successful post tells the activity to
 * finish through loadingChange.
 */
package com.velnotix.app.ui.activity.report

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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReportViewModel : BaseViewModel() {
    val inputText = ObservableField("")
    val inputPhone = ObservableField("")
    val buttonEnable = ObservableBoolean(false)
    val pictureList = arrayListOf<String>()
    val inputTextLength = ObservableField("")

    init {
        inputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Enabling counts UTF-16 units, so it needs six or more, while the counter counts
                // code points: "hello😀" is 7 units and 6 code points, so it enables the button and
                // shows 6/200.
                if ((inputText.get()?.length ?: 0) > 5) {
                    buttonEnable.set(true)
                } else {
                    buttonEnable.set(false)
                }
                inputTextLength.set("${inputText.get()?.codePointCount(0, inputText.get()?.length ?: 0) ?: 0}/200")
            }
        })
    }

    fun onClickCommit(picList: ArrayList<String>) {
        // An empty or unset phone passes as length 0, and only more than 11 characters is
        // rejected; this runs only after the upload has succeeded.
        if (inputPhone.get()?.length ?: 0 > 11) {
            ToastUtils.showShort("手机号格式错误")
            return
        }
        request(
            {
                apiService.feedback(
                    FeedBackParam(
                        "举报内容-${inputText.get()}",
                        inputPhone.get() ?: "", picList
                    )
                )
            },
            {
                //操作成功
                ToastUtils.showShort("举报成功")
                loadingChange.finishActivity.postValue(true)
            },
            {
                //失败回调
                ToastUtils.showShort(it.message)
            }
        )
    }

    fun upload(pictureList: List<File?>){
        val files: MutableList<MultipartBody.Part> = ArrayList()
        // Null entries are skipped, and every part goes under the form field "files" with the
        // file's own name.
        pictureList.forEach{file ->
            if (file != null){
                val requestBody:RequestBody = file.asRequestBody("application/octet-stream; charset=utf-8".toMediaTypeOrNull())
                val part:MultipartBody.Part = MultipartBody.Part.createFormData("files",file.name,requestBody)
                files.add(part)
            }
        }
        request(
            {
                apiService.uploadFiles(files)
            },
            {it -> //操作成功
                it?.let {
                    onClickCommit(it)
                }
            },
            {//失败回调
                ToastUtils.showShort(it.message)
            },true
        )
    }
}
