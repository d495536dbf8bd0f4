package unnamed;

import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.pv;

/**
 * Stub base for the "com.google.android.gms.ads.clearcut.IClearcut" binder interface.
 */
public abstract class ClearcutServiceStub extends ov implements pv {

    /**
     * Converts the given result to the type {@link pv}. If the given result
     * is null, null is returned, if the given result is cast-able to pv,
     * it will get cast and return, otherwise {@code qv} will be returned.
     */
    public static pv asInterface(final android.os.IBinder result) {
        // A null binder yields null rather than a wrapper.
        if (result == null) {
            return null;
        }

        // If the binder is local and already implements pv, that object is returned directly;
        // otherwise the binder is wrapped in qv.
        final android.os.IInterface anInterface = result.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (anInterface instanceof pv) {
            return (pv) anInterface;
        } else {
            return new com.google.android.gms.internal.ads.qv(result);
        }
    }

    protected ClearcutServiceStub() {
        super(null);
    }
}
