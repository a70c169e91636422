/*
 * Backs an AI text-rewrite screen with data-binding observables. On creation it loads a title list
 * and the remaining free-use count, and it watches the input text and the custom-type field to
 * keep buttonEnable current. The selected FixType decides the instruction sent along with the
 * title and input text. A successful rewrite refreshes the free count and opens the result screen
 * with both the rewritten and the source text.
 */
package com.velnotix.app.ui.activity.aiFix

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.AiFixParam
import com.velnotix.app.net.apiService
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AiFixViewModel : BaseViewModel() {

    val currentFixType = ObservableField(FixType.TYPE_1)
    val inputInscription = ObservableField("")
    val title = ObservableField("")
    /**
     * Filled by initTitle. title starts as its first entry, or stays empty when the response is
     * null or empty.
     */
    val titleList = arrayListOf<String>()
    val inputDesc = ObservableField("")
    val buttonEnable = ObservableBoolean(false)
    val inputCustomType = ObservableField("")
    val leftNumDesc = ObservableField<String>()  //剩余免费次数
    var needToVip: Boolean = false// 是否需要升级
    var isOnline=ObservableBoolean(CacheUtil.isOnline)

    init {
        initTitle()
        getNonVipRights()
        inputInscription.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Counter text uses the current length, so 120 characters gives "120/30000字". The
                // length is not capped here.
                inputDesc.set("${inputInscription.get()?.length}/30000字")
                checkEnable()
            }
        })
        inputCustomType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEnable()
            }
        })
    }

    private fun checkEnable() {
        // The button is enabled only when there is input text. TYPE_CUSTOM also needs a non-empty
        // custom type.
        if (inputInscription.get().orEmpty().isNotEmpty()) {
            if (currentFixType.get() != FixType.TYPE_CUSTOM) {
                buttonEnable.set(true)
            } else {
                if (inputCustomType.get().orEmpty().isNotEmpty()) {
                    buttonEnable.set(true)
                } else {
                    buttonEnable.set(false)
                }
            }

        } else {
            buttonEnable.set(false)
        }
    }


    fun getNonVipRights() {
        AppConfig.getConfigByKey("ai_rewrite",this) { times, success, errorCode ->
            if (success) {
                leftNumDesc.set("")
                needToVip = false
            } else {
                needToVip = times <= 0
                leftNumDesc.set("今日剩余免费次数：${times}")
            }
        }
    }

    private fun initTitle() {
        request({ apiService.getTextTitle(1) }, {
            titleList.clear()
            if (!it.isNullOrEmpty()) {
                title.set(it.get(0))
                titleList.addAll(it)
            }
        }, {
        })
    }

    fun aiFixText(done: () -> Unit) {
        val fixType = when (currentFixType.get()) {
            FixType.TYPE_1 -> "更口语化"
            FixType.TYPE_2 -> "帮我扩写"
            // TYPE_CUSTOM sends the user's own text as the instruction. The else branch covers a
            // null currentFixType.
            FixType.TYPE_CUSTOM -> inputCustomType.get().orEmpty()
            else -> ""
        }
        request({ apiService.rewriteText(AiFixParam(fixType, title.get().orEmpty(), inputInscription.get().orEmpty())) },
            {
                // done runs on both outcomes, before anything else happens.
                done()
                // Refetches the free-use count after a successful rewrite.
                getNonVipRights()
                UMUtil.onEventObject("event_ai_fix_success")
                ARouter.getInstance().build("/app/FixResult")
                    .withString("fixData", it)
                    .withString("srcData", inputInscription.get())
                    .navigation()
            }, {
                done()
                ToastUtils.showShort(it.message)
            })
    }

    fun onClickNumberType(type: FixType) {
        // Rechecks the button because TYPE_CUSTOM has an extra requirement.
        currentFixType.set(type)
        checkEnable()
    }

}
