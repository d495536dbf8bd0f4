package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the looper it is given (DelayedPoster gives the main one).
 */
public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        // Messages run on the given looper's thread, whichever thread posts them.
        super(looper);
    }
}
