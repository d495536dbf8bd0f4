/*
 * Turns an IBinder into an r for the asset module service. asInterface returns null for a null
 * binder, returns an in-process object directly when it already implements r, and otherwise wraps
 * the binder in a new q.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.internal.r;

public abstract class AssetModuleServiceStub extends com.google.android.play.core.internal.p implements r {
    protected AssetModuleServiceStub() {
        super(null);
    }

    public static r asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            return iface instanceof r ? (r) iface : new com.google.android.play.core.internal.q(binder);
        }
    }
}
