package animation;

import android.view.View;

/**
 * Receives the target view and the animator's current float value on each frame.
 */
public interface ViewUpdater {
    void update(View view, float value);
}
