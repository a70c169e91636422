/*
 * Draws the banner's page indicator as a progress bar: a translucent white capsule track with a
 * white capsule filled from the left up to the current page. onMeasure fixes the view at 40 by 2
 * dp, and with one page or fewer neither method adds anything to the base class.
 */
package com.velnotix.app.ui.activity.vip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import me.hgj.jetpackmvvm.ext.util.dp2px
import kotlin.math.max

class VipIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private var mNormalRadius: Int = config.normalWidth / 2
    private var mSelectedRadius: Int = config.selectedWidth / 2

    private var maxRadius = 0


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        if (size <= 1) {
            return
        }
        mPaint.setColor(Color.parseColor("#80FFFFFF"))
        // Corner radius is half the height, so both ends are round; height / 2.toFloat() divides
        // by 2f, so 6 px gives 3.
        canvas.drawRoundRect(
            0f, 0f,
            width.toFloat(),
            height.toFloat(),
            height / 2.toFloat(),
            height / 2.toFloat(),
            mPaint
        )
        // The shared paint is recolored for the filled part drawn over the track.
        mPaint.setColor(Color.WHITE)

        // Filled width is width / size * (position + 1): with 4 pages, 120 px and position 1 it
        // reaches 60 px, and the last page fills the track.
        canvas.drawRoundRect(
            0f, 0f,
            width.toFloat() / size * (config.currentPosition + 1),
            height.toFloat(),
            height / 2.toFloat(),
            height / 2.toFloat(),
            mPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = config.indicatorSize
        if (size <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        maxRadius = max(
            mSelectedRadius,
            mNormalRadius
        )
        val width = dp2px(40).toInt()
        val height = dp2px(2).toInt()
        setMeasuredDimension(width, height)
    }
}
