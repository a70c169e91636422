package com.velnotix.app.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Binding adapters that the generated binding classes call.
 */
object BindingAdapters {

    /**
     * Loads url into the view with Glide, cropped to a circle.
     */
    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun CircleImageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).transform(CircleCrop()).into(view)
    }

    /**
     * true greys the text and its drawables out (#999999); false or null gives the normal dark text
     * (#333333) and drawables untinted.
     */
    @JvmStatic
    @BindingAdapter("showGrayTint")
    fun showGrayTint(view: TextView, show: Boolean?) {
        if (show == true) {
            view.setTextColor(Color.parseColor("#FF999999"))
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(Color.parseColor("#FF999999")))
        } else {
            view.setTextColor(Color.parseColor("#FF333333"))
            TextViewCompat.setCompoundDrawableTintList(view, null)
        }
    }
}
