// Stand-in for Play services measurement's R8-renamed copy of protobuf's GeneratedMessageLite
// (com.google.android.gms.internal.measurement.l2), which no served artifact holds: each message class
// registers its default instance, and dynamic methods answer by number.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class l2 implements o2 {
    /** The dynamic method that answers a new mutable message holding this one's fields. */
    public static final int NEW_MUTABLE_COPY = 4;

    private static final Map<Class<?>, l2> defaultInstances = new ConcurrentHashMap<>();

    /** Registers instance as the default instance of its class. */
    public static <T extends l2> void t(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    /** The default instance of type, loading the class first so that it registers one. */
    public static <T extends l2> T s(Class<T> type) {
        l2 instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        // Throws without protobuf's fallback, which makes an instance and asks it for the default.
        if (instance == null) {
            throw new IllegalStateException("No default instance of " + type.getName());
        }
        return type.cast(instance);
    }

    /** The message's dynamic method number method (3 builds its message info, 4 is NEW_MUTABLE_COPY). */
    public abstract Object v(int method, Object arg0, Object arg1);
}
