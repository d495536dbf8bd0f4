// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.oi: its b is the null check of the ads copies (Joiner, TransformingIterator).
package com.google.android.gms.internal.ads;

public final class oi {
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
