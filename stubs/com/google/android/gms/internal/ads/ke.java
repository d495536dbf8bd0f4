// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ke: an ads service built over a context, an n10, the utilities' config and the ad state tracker (plain).
package com.google.android.gms.internal.ads;

public class ke {
    public ke(android.content.Context context, n10 component, unnamed.AdUtilsConfig config, unnamed.AdStateTracker tracker) {
    }
}
