/*
 * Adapts several ad callback interfaces onto one AdEventDispatcher held in listener. Click, close
 * and impression events pass straight through. A load is reported with a fixed flag, and metadata
 * becomes a timestamp read from the clock. Errors arrive through forwardError. Left-application,
 * open, reward and playback callbacks are received and dropped.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zztz;
import com.google.android.gms.internal.ads.zzvl;

public final class AdEventForwarder2 implements zztz, AdImpressionListener, AdLoadListener, EventListener2, AdLifecycleListener {
    /**
     * The Clock2 passed in; only onAdMetadata reads it.
     */
    public final Clock2 ad;
    public final AdEventDispatcher listener;

    public AdEventForwarder2(Clock2 clock2, AdEventDispatcher dispatcher) {
        this.ad = clock2;
        this.listener = dispatcher;
    }

    public final String getAdId() {
        return this.listener.getAdId();
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed();
    }

    @Override
    public final void onAdImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        // Every load reaches the dispatcher with true; there is no path here that reports false.
        this.listener.onAdLoaded(true);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdMetadata(ServerResponse serverResponse) {
        // The server response itself is not forwarded; the dispatcher only gets the time at which
        // metadata arrived.
        this.listener.onAdMetadata(this.ad.now());
    }

    @Override
    public final void onRewarded(com.google.android.gms.internal.ads.c6 reward, String str, String str2) {
    }

    @Override
    public final void onPlaybackEvent(zzatq zzatq) {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }

    /**
     * Not one of the overridden callbacks, so failures reach the dispatcher only when a caller
     * invokes this method directly.
     */
    public final void forwardError(zzvl zzvl) {
        this.listener.onAdFailed(zzvl);
    }
}
