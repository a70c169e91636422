/*
 * Binds each FunctionItemBean to the item_vip_tip layout by setting the row's title text and its
 * image. It takes a listener through setOnItemClick and keeps it nullable, so no listener is
 * needed before rows are bound.
 */
package com.velnotix.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean
import com.velnotix.app.bean.OnItemClickListener

class VipTipItemAdapter(
    data: MutableList<FunctionItemBean>
) : BaseQuickAdapter<FunctionItemBean, BaseViewHolder>(R.layout.item_vip_tip, data) {

    private  var onItemClickListener: OnItemClickListener<FunctionItemBean>? = null

    fun setOnItemClick(clickListener: OnItemClickListener<FunctionItemBean>) {
        onItemClickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, item: FunctionItemBean) {
        holder.setText(R.id.item_title, item.title)
        // The image field is used as a drawable resource id.
        holder.getView<ImageView>(R.id.item_image).setImageResource(item.image)

    }
}
