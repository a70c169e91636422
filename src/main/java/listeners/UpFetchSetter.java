package listeners;

import androidx.annotation.Nullable;

/**
 * Takes a single up-fetch listener; the annotation permits passing null.
 */
public interface UpFetchSetter {

    void setOnUpFetchListener(@Nullable OnUpFetchListener upFetchListener);

}
