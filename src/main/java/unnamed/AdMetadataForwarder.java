/*
 * Forwards ad-metadata-change callbacks from the Google Mobile Ads listener to the stored
 * listener, but only while ig.D7 returns non-null for the stored ad.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.internal.ads.ig;

public final class AdMetadataForwarder extends AdMetadataListener {
    public final ig ad;
    public final com.google.android.gms.internal.ads.j20 listener;

    public AdMetadataForwarder(final ig ad, final com.google.android.gms.internal.ads.j20 listener) {
        super();
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onAdMetadataChanged() {
        if (ig.D7(this.ad) != null) {
            try {
                this.listener.onAdMetadataChanged();
            }
            catch (RemoteException ex) {
                // A RemoteException from the listener is logged and swallowed, so it never reaches
                // the caller of onAdMetadataChanged.
                Logger.error("#007 Could not call remote method.", ex);
            }
        }
    }
}
