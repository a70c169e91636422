package com.velnotix.app.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.velnotix.app.R

/**
 * A FrameLayout whose background and children are clipped to a rounded rectangle (styleable
 * RoundedFrameLayout, attribute radius; 0 gives square corners).
 */
class RoundedFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radius: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout)
        radius = typedArray.getDimension(R.styleable.RoundedFrameLayout_radius, 0f)
        typedArray.recycle()
        // The outline follows the view's size, so the clip stays right after any resize.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = radius > 0f
    }
}
