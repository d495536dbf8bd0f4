// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.q8: the remote ads service that is told the app's context, ad unit and package (plain).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface q8 {
    void t6(IObjectWrapper context, String adUnitId, String packageName) throws RemoteException;
}
