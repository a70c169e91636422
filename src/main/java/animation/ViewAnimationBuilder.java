/*
 * Builds and starts a group of view translation animations. create() makes a builder with defaults
 * and returns a TranslationAnimatorBuilder for the caller to fill. start() then gathers the
 * animators from every listed TranslationAnimatorBuilder into one AnimatorSet that plays them
 * together. Timing, repeat settings and the end callback come from this builder's fields, so they
 * must be set before start(). PlateAnimatorListener reads the end callback when the set finishes.
 */
package animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class ViewAnimationBuilder {
    public AnimationEndListener endCallback;
    public ArrayList builders;
    public long duration;
    public LinearInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    public ViewAnimationBuilder() {
    }

    public static TranslationAnimatorBuilder create(View... views) {
        ViewAnimationBuilder builder = new ViewAnimationBuilder();
        ArrayList list = new ArrayList();
        builder.builders = list;
        // The defaults are 3000 ms for the whole set, no interpolator, and a repeat count of 0 so
        // each animator plays once. Repeat mode 1 is ValueAnimator.RESTART.
        builder.duration = 3000L;
        builder.interpolator = null;
        builder.repeatCount = 0;
        builder.repeatMode = 1;
        TranslationAnimatorBuilder translationAnimatorBuilder = new TranslationAnimatorBuilder(builder, views);
        list.add(translationAnimatorBuilder);
        return translationAnimatorBuilder;
    }

    public final void start() {
        ArrayList animators = new ArrayList();
        ArrayList builders = this.builders;
        for (TranslationAnimatorBuilder t : (ArrayList<TranslationAnimatorBuilder>) builders) {
            animators.addAll(t.animators);
        }

        for (TranslationAnimatorBuilder t : (ArrayList<TranslationAnimatorBuilder>) builders) {
            t.getClass();
        }

        // Repeat settings go on each child because AnimatorSet has no repeat setting of its own.
        // ObjectAnimator extends ValueAnimator, so every translation animator passes this check.
        for (Object animator : animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(this.repeatCount);
                ((ValueAnimator) animator).setRepeatMode(this.repeatMode);
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // AnimatorSet.setDuration applies to every child and overrides their own durations, so all
        // the views move in step over the same time.
        animatorSet.setDuration(this.duration);
        animatorSet.setStartDelay(0L);
        // The interpolator is applied only when a caller has assigned one, since create() leaves
        // it null; the children then keep their own interpolator.
        if (this.interpolator != null) {
            animatorSet.setInterpolator(this.interpolator);
        }

        animatorSet.addListener(new PlateAnimatorListener(this));
        animatorSet.start();
    }
}
