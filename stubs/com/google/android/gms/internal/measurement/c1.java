// Stand-in for Play services measurement's R8-renamed proxy of the Play Store's IGetInstallReferrerService
// (com.google.android.gms.internal.measurement.c1), which no served artifact holds: the service's remote binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class c1 implements s1 {
    private final IBinder remote;

    public c1(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
