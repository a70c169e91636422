/*
 * A contract for components that accept optional drag and swipe listeners for list items; either
 * listener may be passed as null.
 */
package listeners;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

public interface ItemDragSwipeSetter {

    /**
     * Sets the OnItemDragListener
     */
    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    /**
     * Sets  the OnItemSwipeListener
     */
    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);

}
