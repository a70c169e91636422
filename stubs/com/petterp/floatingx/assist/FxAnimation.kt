// Stand-in for the show/hide animation type of FloatingX (com.petterp.floatingx.assist), written from
// this app's callers (setAnimationImpl(FxAnimationImpl()); the app's FxAnimationImpl extends this).
package com.petterp.floatingx.assist

import android.animation.Animator
import android.view.View

/** Animations run when setEnableAnimation(true): [fromAnimator] after showing, [toAnimator] before removing. */
abstract class FxAnimation {
    open fun fromAnimator(view: View): Animator? = null

    open fun toAnimator(view: View): Animator? = null
}
