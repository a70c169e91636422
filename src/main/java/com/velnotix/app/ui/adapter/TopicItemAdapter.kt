/*
 * Lists plain topic strings for a picker. A tap on a row passes that row's string to the click
 * listener, if one has been set.
 */
package com.velnotix.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener

/**
 * 话题选择弹窗-adapter
 */
class TopicItemAdapter(data: MutableList<String>): BaseQuickAdapter<String,BaseViewHolder>(
    R.layout.item_dialog_topic, data) {
    private var onItemClickListener: OnItemClickListener<String>? = null
    fun setOnItemClick(clickListener: OnItemClickListener<String>) {
        onItemClickListener = clickListener
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        // The item text goes into the speech_title view of the item_dialog_topic layout.
        holder.setText(R.id.speech_title,item)
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
    }
}
