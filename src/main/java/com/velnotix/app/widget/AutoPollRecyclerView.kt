package com.velnotix.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that scrolls itself slowly and continuously along its layout manager's direction
 * between [start] and [stop], like a ticker. A finger on the list holds it; lifting the finger
 * lets it go on. For an endless ticker the adapter repeats its items.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val step = (STEP_DP * resources.displayMetrics.density).toInt().coerceAtLeast(1)

    /** Set by [start], cleared by [stop]. */
    private var polling = false

    /** True while a finger is on the list. */
    private var held = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!polling || held) return
            // Only the axis the layout manager scrolls moves.
            scrollBy(step, step)
            postDelayed(this, FRAME_MS)
        }
    }

    /** Starts scrolling (again) from the current position. */
    fun start() {
        polling = true
        removeCallbacks(pollTask)
        postDelayed(pollTask, FRAME_MS)
    }

    /** Stops scrolling where it is. */
    fun stop() {
        polling = false
        removeCallbacks(pollTask)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                held = true
                removeCallbacks(pollTask)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                held = false
                if (polling) {
                    removeCallbacks(pollTask)
                    postDelayed(pollTask, FRAME_MS)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (polling) {
            removeCallbacks(pollTask)
            postDelayed(pollTask, FRAME_MS)
        }
    }

    override fun onDetachedFromWindow() {
        // Nothing runs while off screen; the scrolling goes on if the list is shown again.
        removeCallbacks(pollTask)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_DP = 1f
        const val FRAME_MS = 16L
    }
}
