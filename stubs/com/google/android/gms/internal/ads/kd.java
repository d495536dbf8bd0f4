// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.kd: an ads service built over a context, the ads config and an executor (plain).
package com.google.android.gms.internal.ads;

public class kd {
    public kd(android.content.Context context, unnamed.AdsConfig config, java.util.concurrent.Executor executor) {
    }
}
