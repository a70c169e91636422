package com.velnotix.app.util.fx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.petterp.floatingx.assist.FxAnimation

/**
 * Show/hide animation of the floating plate windows: on show the window slides down into place
 * while fading in; on hide it slides up while fading out.
 */
class FxAnimationImpl : FxAnimation() {

    override fun fromAnimator(view: View): Animator {
        val offset = slideOffset(view)
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -offset, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            )
            duration = SHOW_DURATION_MS
            interpolator = DecelerateInterpolator()
        }
    }

    override fun toAnimator(view: View): Animator {
        val offset = slideOffset(view)
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.translationY, -offset),
                ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f)
            )
            duration = HIDE_DURATION_MS
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is removed once hidden; it is put back to rest so a later show
                    // without animation still shows it.
                    view.translationY = 0f
                    view.alpha = 1f
                }
            })
        }
    }

    private fun slideOffset(view: View): Float =
        SLIDE_DP * view.resources.displayMetrics.density

    private companion object {
        const val SLIDE_DP = 48f
        const val SHOW_DURATION_MS = 300L
        const val HIDE_DURATION_MS = 200L
    }
}
