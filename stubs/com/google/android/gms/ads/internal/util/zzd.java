// Stand-in for Google Mobile Ads' R8-renamed log helper com.google.android.gms.ads.internal.util.zzd.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zzd {
    public static void zzeb(String message) {
        Log.d("Ads", message);
    }

    public static void zza(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
