// Part of the FloatingX stand-in (com.petterp.floatingx.view), written from this app's callers: the
// frame that holds the app's layout and turns drags into moves of the window or view.
package com.petterp.floatingx.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.petterp.floatingx.imp.app.FxAppPlatformProvider
import kotlin.math.abs

/**
 * Children get touches first (the app's own touch listeners switch the display mode on ACTION_DOWN);
 * once the finger moves past the touch slop in Normal mode, the frame takes the gesture and drags.
 */
@SuppressLint("ViewConstructor")
internal class FxFloatingView(context: Context, private val provider: FxAppPlatformProvider) : FrameLayout(context) {
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        provider.onWindowVisibility(visibility)
    }

    private fun pastSlop(ev: MotionEvent) = abs(ev.rawX - downX) > slop || abs(ev.rawY - downY) > slop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                lastX = downX
                lastY = downY
                dragging = false
                provider.onTouchDown()
            }
            MotionEvent.ACTION_MOVE -> if (provider.canDrag() && pastSlop(ev)) {
                dragging = true
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> provider.onTouchUp(false)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return provider.consumesTouch()
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && provider.canDrag() && pastSlop(ev)) dragging = true
                if (dragging) {
                    provider.onDrag(ev, ev.rawX - lastX, ev.rawY - lastY)
                    lastX = ev.rawX
                    lastY = ev.rawY
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                provider.onTouchUp(dragging)
                dragging = false
            }
        }
        return true
    }
}
