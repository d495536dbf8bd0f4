// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzbx: zzep gives the value under a flag name (plain: none, since no caller shows where the values come from).
package com.google.android.gms.ads.internal.util;

public final class zzbx {
    public static Object zzep(String name) {
        return null;
    }
}
