/*
 * A Runnable that reports an ad load failure to the listener held in a RemoteAdListenerHolder,
 * after converting the AdError to its parcelable form.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public final class AdFailureNotifier implements Runnable {
    public final RemoteAdListenerHolder listener;
    public final AdError error;

    public AdFailureNotifier(RemoteAdListenerHolder listener, AdError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            RemoteAdListenerHolder.getListener(this.listener).onAdFailedToLoad(AdErrorConverter.toParcelable(this.error));
        } catch (RemoteException e) {
            Logger.logError("#007 Could not call remote method.", e);
        }
    }
}
