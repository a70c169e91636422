package com.velnotix.app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.velnotix.app.R

/**
 * Waiting indicator: an arc in the accent colour that turns round a faint ring, growing and
 * shrinking as it goes. It is still until [start] and stops when taken off the window.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val strokeWidth = STROKE_DP * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgress.strokeWidth
        color = TRACK_COLOR
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgress.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.colorFocus)
    }
    private val arcBounds = RectF()

    /** Position in one turn, 0 to 1. */
    private var phase = 0f
    private var animator: ValueAnimator? = null

    /** Starts turning; calling it while already turning changes nothing. */
    fun start() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = TURN_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (DEFAULT_SIZE_DP * density).toInt()
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val radius = (minOf(contentWidth, contentHeight) - strokeWidth) / 2f
        if (radius <= 0f) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawOval(arcBounds, trackPaint)
        // The sweep grows over the first half turn and shrinks over the second.
        val grow = if (phase < 0.5f) phase * 2f else (1f - phase) * 2f
        val sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * grow
        val startAngle = phase * 720f - 90f
        canvas.drawArc(arcBounds, startAngle, sweep, false, arcPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_SIZE_DP = 48f
        const val STROKE_DP = 4f
        const val TURN_MS = 1600L
        const val MIN_SWEEP = 20f
        const val MAX_SWEEP = 270f
        const val TRACK_COLOR = 0x1F2F6BFF
    }
}
