package unnamed;

import com.google.android.gms.internal.ads.k;

/**
 * Delivers one result to its request, then runs the follow-up runnable if there is one (plain: the
 * request stand-in takes no result).
 */
public final class ResponseDeliveryRunnable implements Runnable {
    public final k<?> request;
    public final Result2<?> response;
    public final Runnable runnable;

    public ResponseDeliveryRunnable(k<?> request, Result2<?> response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // A null runnable is allowed; then nothing runs.
        if (runnable != null) {
            runnable.run();
        }
    }
}
