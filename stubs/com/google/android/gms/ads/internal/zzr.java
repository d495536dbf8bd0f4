// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.zzr: the holder of the ads code's singletons (plain: the members its callers use).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.internal.ads.x7;
import unnamed.AdClock;

public class zzr {
    private static final zzj UTILS = new zzj();
    private static final AdClock CLOCK = new AdClock();
    private static final x7 SHARED = new x7();

    public static zzj zzkr() {
        return UTILS;
    }

    public static AdClock zzky() {
        return CLOCK;
    }

    public static x7 zzkv() {
        return SHARED;
    }
}
