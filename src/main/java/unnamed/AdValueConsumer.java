/*
 * Holds one zzvu ad value; its method a casts whatever object it receives to j30 and calls N5 on
 * it with that stored value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvu;

public final class AdValueConsumer implements com.google.android.gms.internal.ads.cg {
    public AdValueConsumer(zzvu adValue) {
        this.adValue = adValue;
    }

    public final zzvu adValue;
    @Override
    public final void a(final Object o) throws RemoteException {
        ((com.google.android.gms.internal.ads.j30) o).N5(adValue);
    }
}
