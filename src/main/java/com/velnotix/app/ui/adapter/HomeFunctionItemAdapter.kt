/*
 * Renders home function tiles with a title and icon. A tap opens the tile's ARouter path and
 * carries a fixed "from" source label.
 */
package com.velnotix.app.ui.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean

class HomeFunctionItemAdapter(data: MutableList<FunctionItemBean>) :
    BaseQuickAdapter<FunctionItemBean, BaseViewHolder>(R.layout.item_home_function, data) {
    override fun convert(holder: BaseViewHolder, item: FunctionItemBean) {
        holder.setText(R.id.item_title, item.title)
        holder.getView<ImageView>(R.id.item_image).setImageResource(item.image)
        holder.itemView.setOnClickListener {
            // Tiles with an empty router do nothing. Unlike the floating adapter, this one sends
            // no analytics event before navigating.
            if (item.router.isNotEmpty()) {
                ARouter.getInstance().build(item.router).withString("from", "首页固定入口")
                    .navigation()
            }
        }
    }

}
