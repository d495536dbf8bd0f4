// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.o8: a service whose static entry point h1 an AdServiceRunnable runs (plain: h1 does nothing).
package com.google.android.gms.internal.ads;

public class o8 {
    public static void h1(o8 target) {
    }
}
