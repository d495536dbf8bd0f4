/*
 * Captures a request object and two strings at construction. When a is called with the target
 * object, it casts that object to g6 and passes the three values to x7.
 */
package unnamed;

import android.os.RemoteException;

public final class AdLoadCallback2 implements com.google.android.gms.internal.ads.cg {
    public final com.google.android.gms.internal.ads.c6 request;
    public final String adUnitId;
    public final String adFormat;

    /**
     * The fields are read into locals first, and a RemoteException from x7 propagates to the
     * caller.
     */
    @Override
    public final void a(Object obj) throws RemoteException {
        com.google.android.gms.internal.ads.c6 request = this.request;
        String adUnitId = this.adUnitId;
        String adFormat = this.adFormat;
        ((com.google.android.gms.internal.ads.g6) obj).x7(request, adUnitId, adFormat);
    }

    public AdLoadCallback2(com.google.android.gms.internal.ads.c6 request, String adUnitId, String adFormat) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }
}
