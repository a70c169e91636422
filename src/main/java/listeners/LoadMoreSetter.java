/*
 * A contract for accepting an optional load-more listener, which may be null.
 */
package listeners;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreSetter {

    void setOnLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);
}
