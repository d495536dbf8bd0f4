/*
 * Holds a zzvg. When a is called with the target, it casts the target to jy and passes the
 * request's a field to R4.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvg;

public final class RequestDispatcher implements com.google.android.gms.internal.ads.cg {
    public final zzvg request;

    @Override
    public final void a(Object obj) throws RemoteException {
        zzvg request = this.request;
        ((com.google.android.gms.internal.ads.jy) obj).R4(request.a);
    }

    public RequestDispatcher(zzvg zzvg) {
        this.request = zzvg;
    }
}
