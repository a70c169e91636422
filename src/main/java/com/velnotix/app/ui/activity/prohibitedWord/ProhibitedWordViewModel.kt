/*
 * Holds the state of a text check screen, where the typed text decides whether the check button is
 * enabled. checkText sends the text to apiService.textDetection through request. A non-empty
 * result marks the text as checked and publishes the returned words through prohibitedWords, while
 * an empty or null result only shows a toast.
 */
package com.velnotix.app.ui.activity.prohibitedWord

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.net.apiService
import com.velnotix.app.util.UMUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ProhibitedWordViewModel : BaseViewModel() {

    /**
     * 记录选中的 状态
     */
    var clickKeyIndex = -1
    var clickKey = ""

    /**
     * 是否已经鉴定过了是否有问题
     */
    val isChecked = ObservableBoolean(false)

    /**
     * 控制底部实例底部按钮是才显示
     */
    val isShowButton = ObservableBoolean(true)

    /**
     * 输入的文本
     */
    var editInputText = ObservableField("")

    /**
     * 控制按钮是否可用
     */
    var buttonEnable = ObservableBoolean(false)

    /**
     * 返回的违禁词
     */
    val prohibitedWords = MutableLiveData<ArrayList<String>>()

    fun checkText(text: String, success: (() -> Unit)? = null) {
        // On success the optional callback runs first, whatever the result holds; on failure only
        // the error message is shown and the callback is not run.
        request({ apiService.textDetection(text) }, {
            //检测完成以后回调一次
            success?.invoke()
            if (it.isNullOrEmpty()) ToastUtils.showShort("没有检测到违禁词")
            else {
                //首页固定入口
                UMUtil.onEventObject("event_prohibited_word_success", "首页固定入口")
                isChecked.set(true)
                prohibitedWords.postValue(it)
            }
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    init {
        editInputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                editInputText.get()?.let {
                    // The button is enabled only from three characters up: "ab" gives false and
                    // "abc" gives true. A null text leaves the flag as it was.
                    buttonEnable.set(it.length > 2)
                }
            }
        })
    }
}
