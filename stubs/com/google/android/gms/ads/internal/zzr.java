// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.zzr: the holder of the ads code's singletons (plain: the members its callers use).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzj;
import unnamed.AdClock;

public class zzr {
    private static final zzj UTILS = new zzj();
    private static final AdClock CLOCK = new AdClock();

    public static zzj zzkr() {
        return UTILS;
    }

    public static AdClock zzky() {
        return CLOCK;
    }

    private static final unnamed.AppStateMonitor APP_STATE = new unnamed.AppStateMonitor();

    public static unnamed.AppStateMonitor zzku() {
        return APP_STATE;
    }

    private static final com.google.android.gms.internal.ads.x7 SHARED = new com.google.android.gms.internal.ads.x7();

    public static com.google.android.gms.internal.ads.x7 zzkv() {
        return SHARED;
    }

    private static final unnamed.SettingsInitializer SETTINGS = new unnamed.SettingsInitializer();

    public static unnamed.SettingsInitializer zzkz() {
        return SETTINGS;
    }
}
