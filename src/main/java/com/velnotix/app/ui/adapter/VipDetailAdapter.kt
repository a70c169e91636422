/*
 * Draws the rows of a benefits comparison table. Each row shows a title and the non-member text,
 * with the background striped by the row's position. The exact texts 权益 and 非会员 get a larger text
 * size, so they stand out as headers. The listener field is declared but never used by convert.
 */
package com.velnotix.app.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemSingleClickListener

/**
 * 会员权益详情-adapter
 */
class VipDetailAdapter(data: MutableList<VipDetailItem>): BaseQuickAdapter<VipDetailItem,BaseViewHolder>(
    R.layout.item_detail_vip, data) {
    lateinit var onItemClickListener: OnItemSingleClickListener<VipDetailItem>
    override fun convert(holder: BaseViewHolder, item: VipDetailItem) {
        // The position is found by item equality, and VipDetailItem compares titles only. Two rows
        // with the same title therefore get the position of the first one.
        val curPi = getItemPosition(item)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNoViewDesc = holder.getView<TextView>(R.id.tv_no_view)
        // Example: position 0 gets the fixed color and position 1 gets white, then the pattern
        // repeats.
        holder.getView<LinearLayout>(R.id.vip_detail_bg).setBackgroundColor(if (curPi%2 == 0) Color.parseColor("#FFF4F4F4") else Color.WHITE)

        tvTitle.text = item.title
        // Only the exact title 权益 gets 14sp and the lighter color; every other title gets 12sp.
        if (item.title == "权益") {
            tvTitle.setTextColor(Color.parseColor("#FF999999"))
            tvTitle.textSize = 14f
        } else {
            tvTitle.setTextColor(Color.parseColor("#FF333333"))
            tvTitle.textSize = 12f
        }
        tvNoViewDesc.text = item.noVipDesc
        // Only the exact text 非会员 gets 14sp; any other text gets 12sp.
        if (item.noVipDesc == "非会员") {
            tvNoViewDesc.textSize = 14f
        } else tvNoViewDesc.textSize = 12f

    }
}
