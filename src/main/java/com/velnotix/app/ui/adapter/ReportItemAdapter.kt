/*
 * Renders report reasons as buttons whose background reflects each item's isSelect. A tap only
 * passes the item to the listener. This adapter never changes isSelect itself.
 */
package com.velnotix.app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.ReportItemBean

/**
 * 举报选项-adapter
 */
class ReportItemAdapter(data: MutableList<ReportItemBean>): BaseQuickAdapter<ReportItemBean,BaseViewHolder>(
    R.layout.item_report, data) {
    private var onItemClickListener: OnItemClickListener<ReportItemBean>? = null
    fun setOnItemClick(clickListener: OnItemClickListener<ReportItemBean>) {
        onItemClickListener = clickListener
    }
    override fun convert(holder: BaseViewHolder, item: ReportItemBean) {
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        holder.setText(R.id.item_title,item.title)
        // The highlight changes only when isSelect is changed and the row is bound again.
        if (item.isSelect){
            itemTitle.setBackgroundResource(R.drawable.blue_button_bg)
        }else{
            itemTitle.setBackgroundResource(R.drawable.gray_button_bg_r25)
        }
        // Does nothing if setOnItemClick was never called.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
    }
}
