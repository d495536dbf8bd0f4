// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.k2: the remote listener of an adapter's initialization.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface k2 {
    void onInitializationFailed(String error) throws RemoteException;

    void onInitializationSucceeded() throws RemoteException;
}
