/*
 * Runnable that looks up a listener with w30.C7 on the loader's field a and, when one exists,
 * calls onAdFailedToLoad with code 1. A RemoteException from that call is logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class FailedAdNotifier implements Runnable {
    public final com.google.android.gms.internal.ads.b adLoader;

    public FailedAdNotifier(com.google.android.gms.internal.ads.b adLoader) {
        this.adLoader = adLoader;
    }

    public final void run() {
        if (com.google.android.gms.internal.ads.w30.C7(this.adLoader.a) != null) {
            try {
                com.google.android.gms.internal.ads.w30.C7(this.adLoader.a).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger.error("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
