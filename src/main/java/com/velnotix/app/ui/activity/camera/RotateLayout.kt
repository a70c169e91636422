package com.velnotix.app.ui.activity.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.velnotix.app.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Holds one child and shows it turned by [angle] degrees (clockwise) about its centre. Turned
 * sideways (about 90 or 270 degrees) the child is measured with width and height swapped, so it
 * fills this layout's box turned; this layout wraps the turned child's bounds. Touches reach the
 * child in its own turned coordinates. Styleable: RotateLayout, attribute angle.
 */
class RotateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Turn of the child in degrees, clockwise; any value (negative or past 360) is allowed. */
    var angle: Int = 0
        set(value) {
            if (field == value) return
            field = value
            child?.rotation = value.toFloat()
            requestLayout()
            invalidate()
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateLayout)
        angle = typedArray.getInt(R.styleable.RotateLayout_angle, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = child
        if (view == null || view.visibility == GONE) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
            return
        }
        if (isSideways()) {
            measureChild(view, heightMeasureSpec, widthMeasureSpec)
        } else {
            measureChild(view, widthMeasureSpec, heightMeasureSpec)
        }
        // Bounding box of the turned child.
        val radians = Math.toRadians(angle.toDouble())
        val cos = abs(cos(radians))
        val sin = abs(sin(radians))
        val w = view.measuredWidth
        val h = view.measuredHeight
        val boundWidth = (w * cos + h * sin).roundToIntSafe() + paddingLeft + paddingRight
        val boundHeight = (w * sin + h * cos).roundToIntSafe() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(max(boundWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(boundHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val view = child ?: return
        if (view.visibility == GONE) return
        val w = view.measuredWidth
        val h = view.measuredHeight
        // Centred in the content area; the turn is about the child's centre.
        val left = paddingLeft + (r - l - paddingLeft - paddingRight - w) / 2
        val top = paddingTop + (b - t - paddingTop - paddingBottom - h) / 2
        view.layout(left, top, left + w, top + h)
        view.pivotX = w / 2f
        view.pivotY = h / 2f
        view.rotation = angle.toFloat()
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        view.rotation = angle.toFloat()
    }

    private fun isSideways(): Boolean {
        val normalized = ((angle % 360) + 360) % 360
        return normalized in 45 until 135 || normalized in 225 until 315
    }

    private fun Double.roundToIntSafe(): Int = (this + 0.5).toInt()
}
