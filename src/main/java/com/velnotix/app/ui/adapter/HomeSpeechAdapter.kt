/*
 * Binds speech entries into list rows and switches each row between a normal mode and an edit mode
 * driven by each item's isEdit flag. Row clicks go to one of two listeners that are set after
 * construction. In edit mode a tap on the row toggles the item's isSelect and reports it through
 * the select listener. Otherwise the tap, the more icon and the go button report the item through
 * the click or select listener.
 */
package com.velnotix.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean

/**
 * 首页-演讲adapter
 */
class HomeSpeechAdapter(data: MutableList<SpeechItemBean>): BaseQuickAdapter<SpeechItemBean,BaseViewHolder>(
    R.layout.item_home_speech, data) {
    /**
     * Nullable until setOnItemClick is called; before that, row and more-icon taps are ignored.
     */
    private var onItemClickListener: OnItemClickListener<SpeechItemBean>? = null
    /**
     * Nullable until setOnItemSelect is called; before that, selection and go taps are ignored.
     */
    private var onItemSelectListener: HomeSpeechSelectListener? = null

    fun setOnItemClick(clickListener: OnItemClickListener<SpeechItemBean>) {
        onItemClickListener = clickListener
    }
    fun setOnItemSelect(selectListener: HomeSpeechSelectListener) {
        onItemSelectListener = selectListener
    }
    override fun convert(holder: BaseViewHolder, item: SpeechItemBean) {
        holder.setText(R.id.speech_title,item.title)
        holder.setText(R.id.speech_content,item.content)
        holder.setText(R.id.speech_time,item.subTitle)
        holder.setImageResource(
            R.id.select_view,
            if (item.isSelect) R.drawable.check_sel else R.drawable.check_unsel
        )

        // In edit mode the checkbox shows, the go button turns INVISIBLE and keeps its space, and
        // the more icon turns GONE and frees its space.
        holder.getView<ImageView>(R.id.select_view).visibility = if (item.isEdit) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.speech_go).visibility = if (item.isEdit) View.INVISIBLE else View.VISIBLE
        holder.getView<ImageView>(R.id.item_more).visibility = if (item.isEdit) View.GONE else View.VISIBLE

        // Listeners are set again on every bind because holders are recycled, so each closure
        // captures the item currently bound to the row.
        holder.getView<LinearLayout>(R.id.layout_bg).setOnClickListener {
            if (item.isEdit){
                // The item's own flag is flipped and only this row's icon is redrawn, with no
                // notify call, so other rows are not rebound.
                item.isSelect = !item.isSelect
                holder.setImageResource(
                    R.id.select_view,
                    if (item.isSelect) R.drawable.check_sel else R.drawable.check_unsel
                )
                onItemSelectListener?.onSelect(item)
            }else{
                onItemClickListener?.onItemClick(item)
            }
        }
        holder.getView<ImageView>(R.id.item_more).setOnClickListener {
            onItemClickListener?.onItemClickMore(item)
        }
        holder.getView<TextView>(R.id.speech_go).setOnClickListener {
            onItemSelectListener?.goType(item)
        }
    }
}
