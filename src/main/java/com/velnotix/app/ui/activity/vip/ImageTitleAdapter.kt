/*
 * Feeds a list of BannerBean into the banner: each page inflates item_vip_banner, and binding
 * copies the bean's image resource, title and subtitle into the holder's views.
 */
package com.velnotix.app.ui.activity.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnotix.app.R
import com.youth.banner.adapter.BannerAdapter

class ImageTitleAdapter(data: List<BannerBean>) :
    BannerAdapter<BannerBean, ImageTitleAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Throws if the banner passes a null parent.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_vip_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // A null bean leaves the holder's views showing whatever they held before.
        data?.let {
            holder?.imageView?.setImageResource(it.imageRes)
            holder?.title?.text = it.title
            holder?.subTitle?.text = it.subTitle
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var imageView: ImageView = view.findViewById(R.id.iv_image)
        var title: TextView = view.findViewById(R.id.tv_title)
        var subTitle: TextView = view.findViewById(R.id.tv_sub_title)
    }
}
