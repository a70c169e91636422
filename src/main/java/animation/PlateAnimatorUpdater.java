/*
 * Forwards each frame of a float ValueAnimator to a ViewUpdater, together with the view fixed at
 * construction.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;


public final class PlateAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewUpdater callback;
    public final View view;

    public PlateAnimatorUpdater(ViewUpdater callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This needs a float-valued animator, because an animator producing Integer values would
        // make the cast throw ClassCastException.
        float value = (Float) valueAnimator.getAnimatedValue();
        callback.update(view, value);
    }
}
