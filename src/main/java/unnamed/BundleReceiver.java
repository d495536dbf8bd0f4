package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Receives one bundle from another thread; awaitBundle waits for it.
 */
public final class BundleReceiver {
    private final CountDownLatch delivered = new CountDownLatch(1);
    /**
     * Written by deliver on one thread and read by awaitBundle on another.
     */
    private volatile Bundle bundle;

    public void deliver(Bundle bundle) {
        this.bundle = bundle;
        delivered.countDown();
    }

    /** The bundle delivered, or null when none comes within timeoutMillis. */
    public Bundle awaitBundle(long timeoutMillis) {
        try {
            // Timeout and interrupt both fall through and return whatever was delivered, possibly
            // null.
            delivered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // This restores the interrupt flag so callers further up still see it.
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
