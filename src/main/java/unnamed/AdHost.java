package unnamed;

import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;

/**
 * Holds the app's listener that hears of each publisher ad view an ad loader binds.
 */
public final class AdHost {
    private final OnPublisherAdViewLoadedListener listener;

    public AdHost(OnPublisherAdViewLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Static reader of the held listener; a null host throws NullPointerException.
     */
    public static OnPublisherAdViewLoadedListener getListener(AdHost host) {
        return host.listener;
    }
}
