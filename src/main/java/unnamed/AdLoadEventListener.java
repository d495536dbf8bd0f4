package unnamed;

import com.google.android.gms.internal.ads.zzavj;

/**
 * Told when an ad has loaded, has closed or failed (the ads code's three-callback listener, another
 * interface than AdEventListener).
 */
public interface AdLoadEventListener {
    void onAdLoaded();

    void onAdClosed();

    /**
     * The failure is the one AdFailedEvent carries.
     */
    void onAdFailed(zzavj failure);
}
