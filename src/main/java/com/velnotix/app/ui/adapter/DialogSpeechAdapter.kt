/*
 * Lists speech items with title, content and subtitle, using a dark or light row layout chosen
 * once by the constructor flag. A tap on the row background reports onItemClick. A tap on the edit
 * icon reports onItemClickMore only for a logged-in user and opens the pre-login route otherwise.
 */
package com.velnotix.app.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.util.CacheUtil

/**
 * isBlack defaults to true, so callers get the dark layout unless they pass false. The choice is
 * fixed for the adapter's lifetime.
 */
class DialogSpeechAdapter(data: MutableList<SpeechItemBean>,isBlack:Boolean=true) :
    BaseQuickAdapter<SpeechItemBean, BaseViewHolder>(if (isBlack)R.layout.item_dialog_speech else R.layout.item_dialog_speech_white, data) {

    private var onItemClickListener: OnItemClickListener<SpeechItemBean>? = null

    fun setOnItemClick(clickListener: OnItemClickListener<SpeechItemBean>) {
        this.onItemClickListener = clickListener
    }


    override fun convert(helper: BaseViewHolder, item: SpeechItemBean) {
        helper.setText(R.id.speech_title, item.title)
        helper.setText(R.id.speech_content, item.content)
        helper.setText(R.id.speech_time, item.subTitle)
        helper.getView<LinearLayout>(R.id.layout_bg).setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
        helper.getView<ImageView>(R.id.item_edit).setOnClickListener {
            if (CacheUtil.isLogin()) {
                onItemClickListener?.onItemClickMore(item)
            } else {
                    ARouter.getInstance().build("/app/PreLogin").navigation()
            }
        }
    }
}
