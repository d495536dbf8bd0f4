/*
 * When c5 is called, the received q0 ad is wrapped in a new NativeAppInstallAdImpl and passed to
 * the listener stored at construction.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.internal.ads.q0;
import com.google.android.gms.internal.ads.y0;

public final class AppInstallAdForwarder extends y0 {
    public final NativeAppInstallAd.OnAppInstallAdLoadedListener listener;

    public AppInstallAdForwarder(NativeAppInstallAd.OnAppInstallAdLoadedListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void c5(q0 ad) {
        this.listener.onAppInstallAdLoaded(new NativeAppInstallAdImpl(ad));
    }
}
