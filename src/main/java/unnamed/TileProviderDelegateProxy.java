package unnamed;

import android.os.IBinder;

/**
 * Client side of a tile provider in another process.
 */
public final class TileProviderDelegateProxy extends BaseBinderProxy implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder binder) {
        // This descriptor must equal the interface name the remote side enforces, or its calls
        // fail.
        super(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }
}
