/*
 * Shows color labels as chips that the user toggles on and off. A selected chip shows the item's
 * color on the white background. An unselected chip shows a fixed color on the transparent
 * background. A tap flips isSelect, reports the item, then rebinds the whole list so every chip
 * redraws from its flag.
 */
package com.velnotix.app.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.widget.ColorDotView

/**
 * 底部敏感色彩字-adapter
 */
class ProhibitedColorAdapter(data: MutableList<ProhibitedItemBean>): BaseQuickAdapter<ProhibitedItemBean,BaseViewHolder>(
    R.layout.item_prohibited_color, data) {
    private var onItemClickListener: OnItemClickListener<ProhibitedItemBean>? = null
    /**
     * Reassigned on every bind, so after a pass they hold the views of the most recently bound
     * row, not of any particular item.
     */
    lateinit var bgLayout: LinearLayout
    lateinit var colorDot: ColorDotView
    fun setOnItemClick(clickListener: OnItemClickListener<ProhibitedItemBean>) {
        onItemClickListener = clickListener
    }
    override fun convert(holder: BaseViewHolder, item: ProhibitedItemBean) {
        bgLayout = holder.getView(R.id.item_layout)
        colorDot = holder.getView(R.id.color_white)
        colorDot.setColor(item.color)
        holder.getView<TextView>(R.id.item_title).text = item.title
        // Example: an item with isSelect true gets its own color and white_item_bg_r12, and with
        // false gets the fixed color and tra_white_item_bg_r12.
        if (item.isSelect){
            colorDot.setColor(item.color)
            bgLayout.setBackgroundResource(R.drawable.white_item_bg_r12)
        }else{
            colorDot.setColor(Color.parseColor("#FFAEAFB7"))
            bgLayout.setBackgroundResource(R.drawable.tra_white_item_bg_r12)
        }
        holder.itemView.setOnClickListener {
            // The flag is flipped before the listener runs, so the listener sees the new state.
            item.isSelect = !item.isSelect
            onItemClickListener?.onItemClick(item)
            // Rebinds every row so the tapped chip redraws from its new flag.
            notifyDataSetChanged()
        }
    }
}
