/*
 * cg callback that casts its argument to l6 and calls a4 on it with the stored c6 listener. A
 * non-l6 argument fails the cast.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.c6;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.l6;

public final class RemoteCallbackWriter implements cg {

    public final c6 listener;

    public RemoteCallbackWriter(c6 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Object obj) throws RemoteException {
        ((l6)obj).a4(this.listener);
    }
}
