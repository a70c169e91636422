/*
 * Draws a horizontal seek bar and turns touches into an integer progress between 0 and max. The
 * bar has a dark track, a white fill up to the thumb, a short marker line at 26% of the track, and
 * a white circular thumb. The `progress` setter clamps the value and redraws. Touch DOWN and MOVE
 * events map the finger's x position to progress, then notify the registered listener. Setting
 * progress from code redraws but does not notify the listener.
 */
package com.velnotix.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import me.hgj.jetpackmvvm.ext.util.dp2px

class SimpleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The style is left at its default fill, so the rounded rects and circle are filled. The
     * stroke width only affects the marker line. The color is reassigned before each shape in
     * onDraw because this single paint is shared.
     */
    private val paint = Paint().apply {
        color = 0xFF2F3135.toInt()
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        strokeWidth = dp2px(2).toFloat()
    }
    private val thumbRadius = dp2px(10).toFloat()
    private val lineHeight = dp2px(2).toFloat()

    var progress = 0
        set(value) {
            // Clamps to the current `max`, so a value set before setMax is limited by the default
            // of 100.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private var max = 100

    fun setMax(max: Int) {
        this.max = max
        // Pulls progress down when the new max falls below it. For example, progress 80 with
        // setMax(50) becomes 50.
        if (max >= 0 && progress > max) progress = max
        invalidate()
    }

    // Uses the exact size when given, otherwise a fixed default
    private fun measureHeight(measureSpec: Int): Int {
        var result = 50
        val specSize = MeasureSpec.getSize(measureSpec)
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> result = specSize
            MeasureSpec.AT_MOST -> {}
            MeasureSpec.UNSPECIFIED -> {}
        }
        return result
    }

    private fun measureWidth(measureSpec: Int): Int {
        var result = 300
        val specSize = MeasureSpec.getSize(measureSpec)
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> result = specSize
            MeasureSpec.AT_MOST -> {}
            MeasureSpec.UNSPECIFIED -> {}
        }
        return result
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Guards against division by zero when max is 0.
        val percent = if (max > 0) progress.toFloat() / max else 0f
        paint.color = 0xFF2F3135.toInt()
        // The track spans from thumbRadius to width minus thumbRadius, so the thumb circle never
        // goes past the view edges. It is 2 × lineHeight tall, centred vertically.
        canvas.drawRoundRect(thumbRadius, (height / 2 - lineHeight), (width - thumbRadius), ((height / 2) + lineHeight), lineHeight, lineHeight, paint)

        paint.color = 0xFFFFFFFF.toInt()
        // The fill ends at the thumb centre. For example, with width 300, thumbRadius 30 and
        // percent 0.5, it ends at 240 × 0.5 + 30 = 150.
        canvas.drawRoundRect(thumbRadius, (height / 2 - lineHeight), ((width - thumbRadius * 2) * percent + thumbRadius), ((height / 2) + lineHeight), lineHeight, lineHeight, paint)

        // Marker line at 26% of the track
        val markerX = ((width - thumbRadius * 2) * 0.26 + thumbRadius)
        // The marker turns white once the fill has reached it, so it blends into the filled part.
        if (percent >= 0.26) {
            paint.color = 0xFFFFFFFF.toInt()
        } else {
            paint.color = 0xFF2F3135.toInt()
        }
        canvas.drawLine(markerX.toFloat(), (height / 2).toFloat() - thumbRadius / 2, markerX.toFloat(), (height / 2).toFloat() + thumbRadius / 2, paint)

        paint.color = 0xFFFFFFFF.toInt()
        canvas.drawCircle(((width - thumbRadius * 2) * percent + thumbRadius), (height / 2).toFloat(), thumbRadius, paint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size chosen by super with the EXACTLY size or the fixed defaults (300 ×
        // 50).
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN must return true so that the later MOVE events are delivered here. UP and other
        // actions go to super.
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            // Uses the inverse of the thumb position formula. With width 300, thumbRadius 30, max
            // 100 and x 150, this gives (120 / 240) × 100 = 50. Touches beyond the ends clamp to 0
            // or max.
            progress = ((event.x - thumbRadius) / (width - thumbRadius * 2) * max).toInt().coerceIn(0, max)
            invalidate()
            mChangeListener?.onProgressChanged(progress)
            return true
        }
        return super.onTouchEvent(event)
    }

    private var mChangeListener: OnSeekBarChangeListener? = null

    fun setOnSeekBarChangeListener(changeListener: OnSeekBarChangeListener) {
        mChangeListener = changeListener
    }

    interface OnSeekBarChangeListener {
        /**
         * A default empty body, so implementers may omit it.
         */
        fun onProgressChanged(progress: Int) {}
    }
}
