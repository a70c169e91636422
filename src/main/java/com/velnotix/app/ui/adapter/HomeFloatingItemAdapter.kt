/*
 * Renders home entry tiles with a title and icon. A tap on a tile with a non-empty route first
 * logs the tile's optional analytics event, then navigates with a fixed "from" extra.
 */
package com.velnotix.app.ui.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.util.UMUtil

class HomeFloatingItemAdapter(data: MutableList<FunctionItemBean>) :
    BaseQuickAdapter<FunctionItemBean, BaseViewHolder>(R.layout.item_home_floating, data) {


    private var onItemClickListener: OnItemClickListener<FunctionItemBean>? = null

    fun setOnItemClick(clickListener: OnItemClickListener<FunctionItemBean>) {
        this.onItemClickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, item: FunctionItemBean) {
        holder.setText(R.id.item_title, item.title)
        holder.getView<ImageView>(R.id.item_image).setImageResource(item.image)
        holder.itemView.setOnClickListener {
            if (item.router.isNotEmpty()) {
                // The event is sent only when umEventId is non-null. It uses the same source label
                // that goes into the from extra, so analytics and the target screen see one value.
                item.umEventId?.let { UMUtil.onEventObject(it, "首页固定入口") }
                ARouter.getInstance().build(item.router).withString("from", "首页固定入口")
                    .navigation()
            }
        }
    }
}
