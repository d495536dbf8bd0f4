package unnamed;

import com.google.android.gms.internal.ads.zzvg;

/**
 * Told when an ad has loaded, with or without the load's payload.
 */
public interface AdLoadedListener {
    void onAdLoaded();

    /**
     * The overload for loads that carry a payload; the other overload has none.
     */
    void onAdLoaded(zzvg payload);
}
