/*
 * Wraps an AdLoadedListener as a Runnable whose every run calls that listener's onAdLoaded, so the
 * callback can be posted or queued.
 */
package unnamed;

public final class AdLoadedRunnable implements Runnable {
    public final AdLoadedListener listener;

    public AdLoadedRunnable(AdLoadedListener listener2) {
        this.listener = listener2;
    }

    public static Runnable create(AdLoadedListener listener2) {
        return new AdLoadedRunnable(listener2);
    }

    @Override
    public final void run() {
        this.listener.onAdLoaded();
    }
}
