// Stand-in for play-services-ads' R8-renamed internal com.google.android.gms.internal.ads.gt (the ads copy of
// protobuf's UnsafeUtil), which no served artifact holds: the same object field access as Firebase ML's copy, e.
package com.google.android.gms.internal.ads;

public final class gt {
    /** The object field of target at offset (getObject). */
    public static Object G(Object target, long offset) {
        return com.google.android.gms.internal.firebase_ml.e.z(target, offset);
    }

    /** Sets the object field of target at offset (putObject). */
    public static void f(Object target, long offset, Object value) {
        com.google.android.gms.internal.firebase_ml.e.g(target, offset, value);
    }
}
