/*
 * Binder stub base with the usual asInterface lookup. A null binder gives null, a local interface
 * that is already a g5 is returned as is, and any other binder is wrapped in a new i5.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.g5;
import com.google.android.gms.internal.ads.i5;
import com.google.android.gms.internal.ads.ov;

public abstract class OfflineUtilsCreatorStub extends ov implements g5 {

    public static g5 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        if (iInterface instanceof g5) {
            return (g5) iInterface;
        }
        return new i5(binder);
    }

    protected OfflineUtilsCreatorStub() {
        super(null);
    }

}
