/*
 * Relays the end of an animator set built by ViewAnimationBuilder to that builder's optional end
 * callback; the cancel, repeat and start events do nothing with it.
 */
package animation;

import android.animation.Animator;


/**
 * 动画监听器
 */
public final class PlateAnimatorListener implements Animator.AnimatorListener {
    public final ViewAnimationBuilder builder;

    public PlateAnimatorListener(ViewAnimationBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The field is read when the set ends, not when this listener is made, so a callback
        // assigned after start() still runs; a null callback is skipped.
        AnimationEndListener endCallback = builder.endCallback;
        if (endCallback != null) {
            endCallback.onAnimationEnd();
        }
        builder.getClass();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        builder.getClass();
    }
}
