/*
 * asInterface turns an IBinder into a TileProviderDelegate. A null binder gives null, and a
 * same-process binder returns its local TileProviderDelegate. Any other binder is wrapped in a
 * TileProviderDelegateProxy for remote calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileProviderStub extends BinderStub implements TileProviderDelegate {
    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        if (queryLocalInterface instanceof TileProviderDelegate) {
            return (TileProviderDelegate) queryLocalInterface;
        }
        return new TileProviderDelegateProxy(binder);
    }
}
