// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.o7: one remote call made on the ads service q8.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface o7 {
    void a(q8 service) throws RemoteException;
}
