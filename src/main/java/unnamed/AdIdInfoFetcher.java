package unnamed;

import android.content.Context;

/**
 * Fetches the advertising id's info, waiting at most the timeout in milliseconds.
 */
public interface AdIdInfoFetcher {
    /**
     * The result comes through the holder, not at return.
     */
    FutureHolder<Object> fetch(Context context, int timeoutMillis);
}
