// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.r10: the remote ad listener (IAdListener's stub), told that an ad failed to load (plain: the members its callers use).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public abstract class r10 {
    public abstract void onAdFailedToLoad(int errorCode) throws RemoteException;
}
