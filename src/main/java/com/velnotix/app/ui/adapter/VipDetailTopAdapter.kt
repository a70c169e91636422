/*
 * Binds each VipDetailItem to a row that shows its description text. The row whose description
 * exactly matches the fixed label shows its icon in larger text, and every other row hides the
 * icon and uses smaller text.
 */
package com.velnotix.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemSingleClickListener

class VipDetailTopAdapter(
    data: MutableList<VipDetailItem>
) : BaseQuickAdapter<VipDetailItem, BaseViewHolder>(R.layout.item_detail_top_vip, data) {

    lateinit var onItemClickListener: OnItemSingleClickListener<VipDetailItem>


    override fun convert(holder: BaseViewHolder, item: VipDetailItem) {

        val view = holder.getView<TextView>(R.id.tv_vip_desc)
        val image = holder.getView<ImageView>(R.id.image_vip)

        view.text = item.vipDesc

        // Both branches set visibility and size because recycled rows keep values from earlier
        // items, so a missing else would leave a stale icon or text size.
        if(item.vipDesc == "会员"){
            image.visibility = View.VISIBLE
            view.textSize = 14f
        }else{
            image.visibility = View.GONE
            view.textSize = 12f
        }

    }
}
