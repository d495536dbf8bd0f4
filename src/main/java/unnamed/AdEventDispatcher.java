package unnamed;

import com.google.android.gms.internal.ads.zzvl;

/**
 * Records one ad's events under its ad id: clicks, closes, impressions, loads, the time its
 * metadata came and a failure.
 */
public interface AdEventDispatcher {
    /**
     * Events of different ads are told apart by this id.
     */
    String getAdId();

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdLoaded(boolean loaded);

    void onAdMetadata(long timeMillis);

    void onAdFailed(zzvl error);
}
