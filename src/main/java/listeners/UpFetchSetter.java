/*
 * A contract for accepting an optional up-fetch listener, which may be null.
 */
package listeners;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

public interface UpFetchSetter {

    void setOnUpFetchListener(@Nullable OnUpFetchListener upFetchListener);

}
