// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.d7: a remote callback of the ads service that takes a status code.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface d7 {
    void i5(int status) throws RemoteException;
}
