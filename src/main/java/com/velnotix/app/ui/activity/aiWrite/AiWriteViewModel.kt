/*
 * Backs an AI writing screen that sends keywords, a selected title and a target length to a
 * writing service. On creation it loads the remaining free-use quota and the title list. Edits to
 * the keyword and custom-length fields recompute whether the submit button is enabled. Submitting
 * opens the VIP page when the quota is used up; otherwise it shows a dialog, calls the service,
 * refreshes the quota and opens the result page.
 */
package com.velnotix.app.ui.activity.aiWrite

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.AiWriteParam
import com.velnotix.app.net.apiService
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AiWriteViewModel : BaseViewModel() {

    /**
     * Set by the quota lookup; while true, submitting routes to the VIP page instead of calling
     * the service.
     */
    var needToVip = false

    val currentTextNumberType = ObservableField(TextNumberType.NUMBER_250)

    var isOnline = ObservableBoolean(false);

    init {
        isOnline=ObservableBoolean( CacheUtil.isOnline)
    }

    val title = ObservableField("")

    val titleList = arrayListOf<String>()

    val inputKeys = ObservableField("")

    val inputCustomNum = ObservableField("")

    val buttonEnable = ObservableBoolean(false)

    var isShowDialog = MutableLiveData<Boolean>(null)

    private fun checkEnable() {
        // An empty or null custom field counts as 0, so with the custom type selected the button
        // stays off until a positive number is typed; e.g. six keyword characters with custom "0"
        // leave it disabled.
        val number =
            if (inputCustomNum.get() == "") "0" else (inputCustomNum.get() ?: "0")
        if ((inputKeys.get()?.length ?: 0) > 5 && (currentTextNumberType.get() != TextNumberType.NUMBER_CUSTOM || number.toInt() > 0)) {
            buttonEnable.set(true)
        } else {
            buttonEnable.set(false)
        }
    }

    val leftNumDesc = ObservableField<String>()

    private fun getNonVipRights() {
        // The quota count arrives as config: zero or below requires VIP, while an invalid result
        // clears the text and lets submission through.
        AppConfig.getConfigByKey("ai_help_write", this) { config, invalid, _ ->
            if (invalid == true) {
                leftNumDesc.set("")
                needToVip = false
                return@getConfigByKey
            }
            needToVip = config <= 0
            leftNumDesc.set("今日剩余免费次数：$config")
        }
    }

    private fun initTitle() {
        request({
            apiService.getTextTitle(0)
        }, {
            // Clearing first keeps a reload from duplicating entries; the first returned title
            // becomes the default selection.
            titleList.clear()
            if (!it.isNullOrEmpty()) {
                title.set(it[0])
                titleList.addAll(it)
            }
        }, {
        })
    }

    init {
        inputKeys.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEnable()
            }
        })
        inputCustomNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEnable()
            }
        })
        // This keyword listener also refreshes the character counter shown against the 30000
        // limit.
        inputKeys.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                inputDesc.set("${inputKeys.get()?.length}/30000字")
                checkEnable()
            }
        })
        getNonVipRights()
        initTitle()
    }

    fun onClickClear() {
        inputKeys.set("")
    }

    fun onClickCommit() {
        if (needToVip) {
            ARouter.getInstance()
                .build("/app/Vip")
                .withString("from", "AI帮写")
                .navigation()
            return
        }
        // Presets map to fixed lengths and custom parses the typed field; e.g. NUMBER_500 sends
        // 500.
        val num = when (currentTextNumberType.get()) {
            TextNumberType.NUMBER_250 -> 250
            TextNumberType.NUMBER_500 -> 500
            TextNumberType.NUMBER_CUSTOM -> (inputCustomNum.get()?.toInt() ?: 0)
            else -> 0
        }
        isShowDialog.postValue(true)
        request({
            apiService.helpWrite(AiWriteParam(inputKeys.get()!!, num, title.get()!!))
        }, {
            // The quota is reloaded after each success so the remaining-count text and the VIP
            // gate reflect this use.
            getNonVipRights()
            isShowDialog.postValue(false)
            UMUtil.onEventObject("event_ai_write_success")
            ARouter.getInstance().build("/app/aiWriteResult")
                .withString("result", it ?: "暂无内容")
                .navigation()
        }, {
            isShowDialog.postValue(false)

            ToastUtils.showShort(it.errorMsg)
        })
    }

    val inputDesc = ObservableField("0/30000字")

    fun onClickNumberType(type: TextNumberType) {
        currentTextNumberType.set(type)
        // Rechecked because switching to or from custom changes whether the typed number counts.
        checkEnable()
    }


}
