/*
 * Deprecated callback receiving a mediation interstitial adapter and an AdapterEvent.
 */
package unnamed;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdapterListener {
    void onAdapterEvent(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter, AdapterEvent event);
}
