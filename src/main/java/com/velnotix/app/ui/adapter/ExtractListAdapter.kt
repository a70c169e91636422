/*
 * Shows function entries with a title and icon, and sends a tap to the ARouter path stored in each
 * entry.
 */
package com.velnotix.app.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean

class ExtractListAdapter(data: MutableList<FunctionItemBean>) :
    BaseQuickAdapter<FunctionItemBean, BaseViewHolder>(R.layout.item_extract_function, data) {

    override fun convert(helper: BaseViewHolder, item: FunctionItemBean) {
        helper.setText(R.id.function_title, item.title)
        helper.setImageResource(R.id.function_image, item.image)

        helper.itemView.setOnClickListener {
            // An entry with an empty router string does nothing when tapped. Otherwise the
            // holder's current adapter position goes out as the index extra; for example, the
            // third row sends 2.
            if (item.router.isNotEmpty()) {
                ARouter.getInstance().build(item.router).withInt("index",helper.adapterPosition).navigation()
            }
        }
    }
}
