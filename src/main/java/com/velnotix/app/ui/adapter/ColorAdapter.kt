/*
 * Binds each ColorBean to a ColorDotView in item_color_dot, painting its color and selection
 * state. A tap marks that dot and its bean as selected, then passes the bean to the listener set
 * through setOnItemClick.
 */
package com.velnotix.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.widget.ColorDotView

class ColorAdapter(data: MutableList<ColorBean>): BaseQuickAdapter<ColorBean,BaseViewHolder>(R.layout.item_color_dot,data) {


    private var onItemClickListener: OnItemClickListener<ColorBean>? = null

    fun setOnItemClick(clickListener: OnItemClickListener<ColorBean>){
        this.onItemClickListener=clickListener
    }

    override fun convert(helper: BaseViewHolder, item: ColorBean) {
        val view=helper.getView<ColorDotView>(R.id.color_view)
        view.setColor(item.type.color)
        view.setSelect(item.isSelect)
        // The click handler is reattached on every bind, so it always acts on the bean currently
        // shown by this recycled holder.
        view.setOnClickListener {
            view.setSelect(true)
            item.isSelect=true
            onItemClickListener?.onItemClick(item)
        }
    }
}
