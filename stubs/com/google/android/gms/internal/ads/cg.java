// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.cg: one remote call made on a listener of the ads service.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface cg {
    void a(Object listener) throws RemoteException;
}
