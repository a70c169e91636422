/*
 * Renders selectable price options from VipItemBean into the item_vip layout. Each row's text
 * colours and background follow the item's select flag, so changing select and rebinding restyles
 * the row. The old price is struck through and hidden when it is "0", and the hot badge is hidden
 * when its text is null or empty. Tapping a row passes its item to the listener given to
 * setOnItemClick, which must be set before any tap or the lateinit access throws.
 */
package com.velnotix.app.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemSingleClickListener

class VipItemAdapter(
    data: MutableList<VipItemBean>
) : BaseQuickAdapter<VipItemBean, BaseViewHolder>(R.layout.item_vip, data) {

    lateinit var onItemClickListener: OnItemSingleClickListener<VipItemBean>

    fun setOnItemClick(clickListener: OnItemSingleClickListener<VipItemBean>) {
        onItemClickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, item: VipItemBean) {

        val view = holder.getView<TextView>(R.id.tv_old_money)
        // OR keeps the view's other paint flags, and setting the flag again on a recycled view
        // changes nothing.
        view.paintFlags =
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //flag附加删除线
        view.text = "¥" + item.oldMoney
        view.setTextColor(if (item.select) Color.parseColor("#996D380C") else Color.parseColor("#FF999999"))
        // Exact string match, so "0.00" or an empty string still shows the old price.
        if (item.oldMoney == "0") {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

        val hotView = holder.getView<TextView>(R.id.tv_hot)
        if (item.hot.isNullOrEmpty()) {
            hotView.visibility = View.GONE
        } else {
            hotView.text = item.hot
            hotView.visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.tv_unit).setTextColor(if (item.select) Color.parseColor("#FF6D380C") else Color.parseColor("#FF333333"))

        val nameView = holder.getView<TextView>(R.id.vip_name)
        nameView.text = item.title
        nameView.setTextColor(if (item.select) Color.parseColor("#FF6D380C") else Color.parseColor("#FF333333"))

        val moneyView = holder.getView<TextView>(R.id.tv_money)
        moneyView.text = item.money
        moneyView.setTextColor(if (item.select) Color.parseColor("#FF6D380C") else Color.parseColor("#FF333333"))

        val vipBg = holder.getView<ConstraintLayout>(R.id.vip_bg)
        vipBg.setBackgroundResource(if (item.select) R.drawable.vip_select_bg else R.drawable.vip_unselect_bg)

        // Set again on every bind so a recycled row reports its current item rather than the one
        // it showed before.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(item)
        }

    }
}
