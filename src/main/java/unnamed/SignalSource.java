package unnamed;

import android.content.Context;

/**
 * A source of the ads code's signals: requestSignals starts a request and hands back its future.
 */
public interface SignalSource {
    /**
     * Returns the future at once; the signals arrive when it completes.
     */
    FutureHolder<?> requestSignals(Context context);
}
