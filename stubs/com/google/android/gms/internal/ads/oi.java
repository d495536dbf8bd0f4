// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.oi: its b is the null check of the ads copies (Joiner, TransformingIterator).
package com.google.android.gms.internal.ads;

public final class oi {
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Checks that index is a valid position in a list of size elements (checkElementIndex). */
    public static int h(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
