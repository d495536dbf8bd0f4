// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.of: an enum compiled to int constants, numbered from 1.
package com.google.android.gms.internal.ads;

public final class of {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    public static int[] a() {
        return new int[]{a, b, c};
    }
}
