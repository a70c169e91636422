/*
 * Holds the edited text and title as observable fields and keeps a counter string in step with the
 * text length. It hands the current text to the camera, float setting and board screens. It saves
 * the text through the API, deriving a title when the title field is blank.
 */
package com.velnotix.app.ui.activity.editInscription

import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.bean.InscriptionSaveBean
import com.velnotix.app.net.apiService
import com.velnotix.app.util.inscriptionChangeEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import kotlin.math.ceil

class EditInscriptionViewModel : BaseViewModel() {

    val inputContent = ObservableField("")

    val inputTitle = ObservableField("")

    /**
     * Preset to the zero-length result so the counter shows something before the first text
     * change.
     */
    val inputNumberDesc = ObservableField("0/30000字 建议录制 0 秒")

    init {
        inputContent.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val text = inputContent.get()
                val len = text?.length ?: 0
                // Suggested seconds are length divided by four, rounded up: 10 characters gives
                // 2.5, shown as 3 seconds. Only content changes refresh this text; title changes
                // do not.
                inputNumberDesc.set("${len}/30000字 建议录制 ${ceil(len/4.0).toInt()} 秒")
            }
        })
    }

    /**
     * Each navigation method passes the current content as outDetail, which is null if the field
     * is null, along with a fixed source label.
     */
    fun onClickCamera() {
        ARouter.getInstance()
            .build("/app/Camera")
            .withString("outDetail",inputContent.get())
            .withString("from","台词详情页")
            .navigation()

    }
    fun onClickFloat() {
        ARouter.getInstance()
            .build("/app/FloatSetting")
            .withString("outDetail",inputContent.get())
            .withString("from","台词详情页")
            .navigation()
    }
    fun onClickInscriptionBoard() {
        ARouter.getInstance()
            .build("/app/InscriptionBoard")
            .withString("outDetail",inputContent.get())
            .withString("from","台词详情页")
            .navigation()
    }



    /**
     * Sent as the id field of the save bean; it starts empty.
     */
    var linesId : String = ""
    fun saveInscription(success : ()->Unit) {
        val content : String? = inputContent.get()
        // Null or empty content skips the request and reports success at once, so the screen can
        // close without saving.
        if (content.isNullOrEmpty()){
            success()
        } else {
            var title : String = inputTitle.get().toString()
            // With no title, the content is split on any character that is not a letter or digit,
            // and the first piece is used, cut to 12 characters. For example, "Hello, world" gives
            // "Hello". If the content starts with a separator, such as " hi", the first piece is
            // empty. In that case the first 12 characters of the whole content are used instead.
            if (title.isEmpty()) {
                val firstWord = inputContent.get().toString().split("[^\\p{L}\\p{N}]".toRegex())[0]
                title = if (firstWord.length > 12) firstWord.substring(0, 12) else {
                    if (firstWord.isEmpty()){
                        val content = inputContent.get().toString()
                        if (content.length > 12) content.substring(0, 12) else content
                    } else firstWord
                }
            }
            // The success callback runs before the change event is posted.
            request({
                apiService.save(InscriptionSaveBean(linesId,inputContent.get() ?: "",title))
            },{
                success()
                //列表回调刷新
                inscriptionChangeEvent.postValue(true)
            }, isShowDialog = true)
        }

    }
}
