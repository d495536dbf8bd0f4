// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.c6: an ad request of the rewarded-ad service (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class c6 {
    public String getType() throws android.os.RemoteException {
        return null;
    }

    public int getAmount() throws android.os.RemoteException {
        return 0;
    }
}
