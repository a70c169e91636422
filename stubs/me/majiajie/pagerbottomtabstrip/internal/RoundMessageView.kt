// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from this app's callers.
package me.majiajie.pagerbottomtabstrip.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A red badge: a pill with the count when [messageNumber] is above 0 ("99+" past 99), otherwise a
 * small dot when [setHasMessage] is on. With neither it is GONE, so it takes no room in the tab.
 */
class RoundMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF44336") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }
    private val rect = RectF()
    private var hasMessage = false

    var messageNumber: Int = 0
        set(value) {
            field = value
            refresh()
        }

    init {
        visibility = GONE
    }

    fun setHasMessage(hasMessage: Boolean) {
        this.hasMessage = hasMessage
        refresh()
    }

    private fun label(): String? = when {
        messageNumber > 99 -> "99+"
        messageNumber > 0 -> messageNumber.toString()
        else -> null
    }

    private fun refresh() {
        visibility = if (messageNumber > 0 || hasMessage) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = label()
        val (w, h) = if (text != null) {
            val height = dp(16f)
            maxOf(height, textPaint.measureText(text) + dp(8f)) to height
        } else {
            dp(8f) to dp(8f)
        }
        setMeasuredDimension(
            resolveSize(w.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(h.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, badgePaint)
        val text = label() ?: return
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, textPaint)
    }
}
