/*
 * Binds each VipScrollItemBean's title, subtitle and icon into an inflated item binding, and maps
 * every adapter position back onto the list.
 */
package com.velnotix.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnotix.app.bean.VipScrollItemBean
import com.velnotix.app.databinding.ItemVipScrollContentBinding

/**
 * The items of one AutoPollRecyclerView, repeated without end so the list can keep scrolling.
 */
class VipScrollAdapter(private val items: List<VipScrollItemBean>) : RecyclerView.Adapter<VipScrollAdapter.Holder>() {

    class Holder(val binding: ItemVipScrollContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemVipScrollContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * An empty list reports 0, which also keeps onBindViewHolder from taking a position modulo
     * zero.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Positions wrap over the list: with 3 items, position 7 shows items[1].
        val item = items[position % items.size]
        holder.binding.tvTitle.text = item.title
        holder.binding.tvSubtitle.text = item.subTitle
        holder.binding.imageIcon.setImageResource(item.icon)
    }
}
