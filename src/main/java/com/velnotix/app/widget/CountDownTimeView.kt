package com.velnotix.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Countdown overlay shown before the plate starts: a round badge counting down one number a
 * second (5, 4, 3, 2, 1), hidden again when it ends. It stays hidden until [startCountDown].
 */
class CountDownTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = BADGE_COLOR
        style = Paint.Style.FILL
    }
    private var remaining = 0
    private var onEnd: (() -> Unit)? = null

    private val tick = Runnable { nextNumber() }

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTypeface(typeface, Typeface.BOLD)
        // A size or colour from the layout wins over these defaults.
        if (attrs?.getAttributeValue(ANDROID_NS, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP)
        }
        if (attrs?.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(Color.WHITE)
        }
        if (!isInEditMode) visibility = GONE
    }

    /**
     * Shows [count], then one number less each second; one second after showing 1 the view hides
     * and [onFinish] runs. A countdown already running is replaced (its callback never runs).
     * A [count] of 0 or less ends at once.
     */
    fun startCountDown(count: Int, onFinish: () -> Unit) {
        removeCallbacks(tick)
        onEnd = onFinish
        remaining = count
        if (remaining <= 0) {
            finish()
            return
        }
        visibility = VISIBLE
        showNumber(remaining)
        postDelayed(tick, STEP_MS)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        if (radius > 0f && text.isNotEmpty()) {
            canvas.drawCircle(width / 2f, height / 2f, radius, badgePaint)
        }
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        // A countdown left behind by a closed screen or hidden window never calls back later.
        removeCallbacks(tick)
        animate().cancel()
        onEnd = null
        remaining = 0
        text = ""
        visibility = GONE
        super.onDetachedFromWindow()
    }

    private fun nextNumber() {
        remaining--
        if (remaining > 0) {
            showNumber(remaining)
            postDelayed(tick, STEP_MS)
        } else {
            finish()
        }
    }

    private fun showNumber(number: Int) {
        text = number.toString()
        // Each number pops in: from larger and faint to its normal size.
        animate().cancel()
        scaleX = POP_SCALE
        scaleY = POP_SCALE
        alpha = POP_ALPHA
        animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(POP_MS).start()
    }

    private fun finish() {
        animate().cancel()
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        text = ""
        visibility = GONE
        val callback = onEnd
        onEnd = null
        callback?.invoke()
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val STEP_MS = 1000L
        const val POP_MS = 400L
        const val POP_SCALE = 1.5f
        const val POP_ALPHA = 0.3f
        const val DEFAULT_TEXT_SIZE_SP = 40f
        const val BADGE_COLOR = 0x66000000
    }
}
