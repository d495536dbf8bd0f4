// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.n9: an ad loader whose failure clean-up (c) and delivery of a loaded ad to a callback (d) its callers reach through R8's static accessors (plain).
package com.google.android.gms.internal.ads;

public class n9 {
    public static void c(n9 loader) {
    }

    public static void d(n9 loader, Object ad, ck callback) {
    }
}
