// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzb: told by a broadcast receiver that the screen's state changed (plain).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzb {
    public static void zzaj(Context context) {
    }
}
