// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.g6: the remote rewarded-ad service that loads an ad for a request, an ad unit and a format.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface g6 {
    void x7(c6 request, String adUnitId, String adFormat) throws RemoteException;
}
