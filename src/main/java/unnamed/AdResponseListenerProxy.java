/*
 * Binds a remote IBinder to the ad response listener interface descriptor by passing both to the
 * superclass constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nv;

public final class AdResponseListenerProxy extends nv implements AdResponseListener {
    public AdResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }
}
