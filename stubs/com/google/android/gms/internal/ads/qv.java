// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.qv: the binder proxy of IClearcut (plain).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class qv extends nv implements pv {
    public qv(IBinder remote) {
        super(remote, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
