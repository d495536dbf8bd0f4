/*
 * Binder proxy for the phenotype service that passes the IBinder and the interface descriptor to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class PhenotypeServiceProxy extends BaseBinderProxy implements IPhenotypeService {
    public PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
