/*
 * Holds the state of a text-editing screen: content and title fields, a live count description,
 * and flags bound to the view. One callback, registered at construction, updates the emptiness
 * flag and count whenever the content changes. getDetail loads an existing entry and records it as
 * the baseline that saveInscription compares against. checkText sends text for detection, and the
 * onClick methods open other routes carrying the current content.
 */
package com.velnotix.app.ui.activity.create

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.InscriptionSaveBean
import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.inscriptionChangeEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import kotlin.math.ceil

class CreateViewModel : BaseViewModel() {
    var linesId: String = ""
    val inputContent = ObservableField("")
    /**
     * Baseline content from getDetail; saving is skipped while content and title both still match
     * it.
     */
    var oldContent = ""
    val inputTitle = ObservableField("")
    var oldTitle = ""
    var isOnline = ObservableBoolean(true)
    val isContentEmpty = ObservableField(true)
    val isLogin = ObservableBoolean(true)
    val inputNumberDesc = ObservableField("0/30000字 建议录制 0 秒")
    val prohibitedWords = MutableLiveData<ArrayList<String>>()
    val isHighlighter = ObservableBoolean(false)

    init {
        inputContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isContentEmpty.set(inputContent.get()?.isEmpty())
                // Counts code points rather than UTF-16 chars, so "ab😀" (length 4) counts as 3.
                val grapheme = (inputContent.get()?.length ?: 0).let { inputContent.get()?.codePointCount(0, it) } ?: 0
                // One suggested second per four code points, rounded up: 9 code points gives
                // ceil(2.25) = 3.
                val textTime = ceil(grapheme / 4.0).toInt()
                inputNumberDesc.set("${grapheme}/30000字 建议录制 ${textTime} 秒")
            }
        })
        // Read once at construction, so a later login does not update this flag.
        isLogin.set(CacheUtil.isLogin())
    }

    fun checkText(text: String, success : ((it : ArrayList<String>?) -> Unit)? = null) {
        UMUtil.onEventObject("event_prohibited_word_page", "台词详情页")
        // The caller's callback runs before the highlighter flag is set; a non-empty result sets
        // it to true, and nothing here resets it to false.
        request(block = { apiService.textDetection(text) }, success = {
            UMUtil.onEventObject("event_prohibited_word_success", "台词详情页")
            success?.invoke(it)
            if (!it.isNullOrEmpty()) {
                isHighlighter.set(true)
            } else ToastUtils.showShort("没有检测到违禁词")
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        })
    }
    fun getDetail(linesId: String) {
        // Kept for saveInscription, which sends it with the save request; it stays empty if this
        // is never called.
        this.linesId = linesId
        request(block = { apiService.getDetail(linesId) },
            isShowDialog = true, success = {
                it?.let {
                    inputContent.set(it.detail)
                    inputTitle.set(it.title)
                    oldContent = it.detail
                    oldTitle = it.title
                }
            })
    }

    fun onClickCamera() {
        // Each route receives the current content, which may be null if the field was cleared to
        // null.
        ARouter.getInstance().build("/app/Camera")
            .withString("outDetail", inputContent.get())
            .withString("from","台词详情页")
            .navigation()
    }

    fun onClickFloat() {
        ARouter.getInstance().build("/app/FloatSetting")
            .withString("outDetail", inputContent.get())
            .withString("from","台词详情页")
            .navigation()
    }

    fun onClickInscriptionBoard() {
        ARouter.getInstance().build("/app/InscriptionBoard")
            .withString("outDetail", inputContent.get())
            .withString("from","台词详情页")
            .navigation()
    }

    fun saveInscription(success : (it : Boolean) -> Unit) {
        // Empty or null content reports false and returns before any request.
        if (inputContent.get().isNullOrEmpty())success.invoke(false).run { return }
        if (inputContent.get() == oldContent && inputTitle.get() == oldTitle) {
            success.invoke(false)
            return
        }
        // Without a title, use the content's first word, cut to 12 characters
        val title = if (inputTitle.get()?.isEmpty() == true) {
            // Takes the text before the first character that is neither a letter nor a digit, so
            // "Hello, world" gives "Hello", and cuts it to 12 characters.
            inputContent.get().toString().split("[^\\p{L}\\p{N}]".toRegex())[0]
                .let { if (it.length > 12) it.substring(0, 12) else it }
        } else {
            inputTitle.get().toString()
        }
        // The change event is posted only after a successful save, once the caller's callback has
        // run.
        request(block = {
            apiService.save(InscriptionSaveBean(linesId, inputContent.get() ?: "", title))
        }, isShowDialog = true, success = {
            success.invoke(true)
            inscriptionChangeEvent.postValue(true)
        })
    }
}
