/*
 * Binder proxy that passes a remote IBinder and the ICorrelationIdProvider interface descriptor to
 * its nv base constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nv;

public final class CorrelationIdProviderProxy extends nv implements CorrelationIdProvider {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
