// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.l6: the remote rewarded-video listener; a4 hands it the reward.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface l6 {
    void a4(c6 reward) throws RemoteException;
}
