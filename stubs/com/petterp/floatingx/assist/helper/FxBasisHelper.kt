// Stand-in for the shared part of FloatingX's helpers (com.petterp.floatingx.assist.helper), written
// from this app's callers.
package com.petterp.floatingx.assist.helper

import com.petterp.floatingx.assist.FxAnimation
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.listener.IFxViewLifecycle

/** The settings of one floating view (lengths in px). */
open class FxBasisHelper internal constructor() {
    internal var layoutId = 0
    internal var gravity = FxGravity.RIGHT_OR_TOP
    internal var displayMode = FxDisplayMode.Normal
    internal var offsetX = 0f
    internal var offsetY = 0f
    internal var edgeOffset = 0f
    internal var borderTop = 0f
    internal var borderLeft = 0f
    internal var borderBottom = 0f
    internal var borderRight = 0f
    internal var enableEdgeAdsorption = true
    internal var enableScrollOutsideScreen = true
    internal var enableAnimation = false
    internal var animation: FxAnimation? = null
    internal var enableLog = false
    internal val viewLifecycles = ArrayList<IFxViewLifecycle>()
    internal var touchListener: IFxTouchListener? = null
}

/** Setters both helper builders share; each returns the builder B for chaining. */
@Suppress("UNCHECKED_CAST")
abstract class FxBasisBuilder<B : FxBasisBuilder<B, H>, H : FxBasisHelper> internal constructor(internal val helper: H) {
    internal fun self(block: H.() -> Unit): B {
        helper.block()
        return this as B
    }

    fun setLayout(layoutId: Int): B = self { this.layoutId = layoutId }

    fun setGravity(gravity: FxGravity): B = self { this.gravity = gravity }

    fun setDisplayMode(mode: FxDisplayMode): B = self { displayMode = mode }

    /** Snap to the nearest left/right edge when a drag ends. */
    fun setEnableEdgeAdsorption(enable: Boolean): B = self { enableEdgeAdsorption = enable }

    /** false: a drag stops at the border margins; true: it may leave them and springs back on release. */
    fun setEnableScrollOutsideScreen(enable: Boolean): B = self { enableScrollOutsideScreen = enable }

    /** Animates the edge snap and runs the FxAnimation given to setAnimationImpl. */
    fun setEnableAnimation(enable: Boolean): B = self { enableAnimation = enable }

    fun setAnimationImpl(animation: FxAnimation): B = self { this.animation = animation }

    fun setEnableLog(enable: Boolean): B = self { enableLog = enable }

    fun addViewLifecycle(lifecycle: IFxViewLifecycle): B = self { viewLifecycles += lifecycle }

    fun setTouchListener(listener: IFxTouchListener): B = self { touchListener = listener }

    fun build(): H = helper
}
