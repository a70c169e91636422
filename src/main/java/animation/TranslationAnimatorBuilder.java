/*
 * Collects one translationY ObjectAnimator per target view for ViewAnimationBuilder.start() to
 * play. It starts nothing itself.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

public final class TranslationAnimatorBuilder {
    public final ArrayList animators = new ArrayList();
    public final ViewAnimationBuilder builder;
    public final View[] views;

    public TranslationAnimatorBuilder(ViewAnimationBuilder builder, View... views) {
        this.builder = builder;
        this.views = views;
    }

    /**
     * Each call appends one animator per view, all sharing the same keyframes. For example, two
     * views and translateY(0f, -100f) add two animators that move both views from 0 to -100
     * pixels. A single value animates from the view's current translation.
     */
    public final void translateY(float... values) {
        View[] views = this.views;
        ArrayList animators = this.animators;
        int count = views.length;

        for (int i = 0; i < count; ++i) {
            View view = views[i];
            animators.add(ObjectAnimator.ofFloat(view, "translationY", values));
        }
    }
}
