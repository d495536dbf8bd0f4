// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.t8: the proxy of IMeasurementManager (r8) over a remote binder (plain: it hands back its binder).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class t8 implements r8 {
    private final IBinder remote;

    public t8(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
