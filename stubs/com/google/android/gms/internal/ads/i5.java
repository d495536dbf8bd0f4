// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.i5: the proxy of IOfflineUtilsCreator (g5) over a remote binder (plain: it hands back its binder).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class i5 implements g5 {
    private final IBinder remote;

    public i5(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
