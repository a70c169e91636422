// Stand-in for IFxTouchListener (com.petterp.floatingx.listener), written from this app's callers.
package com.petterp.floatingx.listener

import android.view.MotionEvent

interface IFxTouchListener {
    /** A finger went down on the floating view. */
    fun onDown() {}

    /** The view was dragged; x and y are its new position in its window or parent. */
    fun onDragIng(event: MotionEvent, x: Float, y: Float) {}

    /** The finger went up (or the gesture was cancelled). */
    fun onUp() {}
}
