// Stand-in for Play services clearcut's R8-renamed copy of protobuf's UnsafeUtil
// (com.google.android.gms.internal.clearcut.d0), which no served artifact holds: the same object field access
// as Firebase ML's copy, e.
package com.google.android.gms.internal.clearcut;

public final class d0 {
    /** The object field of target at offset (getObject). */
    public static Object M(Object target, long offset) {
        return com.google.android.gms.internal.firebase_ml.e.z(target, offset);
    }

    /** Sets the object field of target at offset (putObject). */
    public static void i(Object target, long offset, Object value) {
        com.google.android.gms.internal.firebase_ml.e.g(target, offset, value);
    }
}
