// Stand-in for Firebase ML's R8-renamed int enum (com.google.android.gms.internal.firebase_ml.c4), which no served
// artifact holds: its constants are the numbers 1 to 3, and a() lists them.
package com.google.android.gms.internal.firebase_ml;

public final class c4 {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    public static int[] a() {
        return new int[] {a, b, c};
    }
}
