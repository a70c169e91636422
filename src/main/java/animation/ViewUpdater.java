/*
 * A callback that applies one animated float value to a view.
 */
package animation;

import android.view.View;

public interface ViewUpdater<V extends View> {
    void update(V view, float value);
}
