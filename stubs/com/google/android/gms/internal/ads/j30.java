// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.j30: a remote listener of the ads service that is told the ad's size (plain).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface j30 {
    void N5(zzvu adSize) throws RemoteException;
}
