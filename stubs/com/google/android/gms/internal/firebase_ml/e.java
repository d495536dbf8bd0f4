// Stand-in for Firebase ML's R8-renamed copy of protobuf's UnsafeUtil (com.google.android.gms.internal.firebase_ml.e),
// which no served artifact holds: reads and writes an object field at its offset through sun.misc.Unsafe.
package com.google.android.gms.internal.firebase_ml;

import java.lang.reflect.Field;

public final class e {
    private static final sun.misc.Unsafe UNSAFE = unsafe();

    private static sun.misc.Unsafe unsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException ex) {
            // Protobuf's UnsafeUtil falls back to null here; this stub fails class initialization.
            throw new IllegalStateException(ex);
        }
    }

    /** The object field of target at offset (getObject). */
    public static Object z(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    /** Sets the object field of target at offset (putObject). */
    public static void g(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
