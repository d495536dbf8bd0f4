// Stand-in for Google Mobile Ads' R8-renamed internal i8: L() counts what the ads cache is fetching; no ads cache runs here, so it counts none.
package com.google.android.gms.internal.ads;

public final class i8 {
    public static int L() {
        return 0;
    }
}
