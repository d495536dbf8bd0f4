// Stand-in for Play services measurement's R8-renamed copy of protobuf's SchemaUtil
// (com.google.android.gms.internal.measurement.s2), which no served artifact holds: the check that a class is a
// generated message, and the unknown-field schemas (the full runtime's, loaded when present, and the lite one).
package com.google.android.gms.internal.measurement;

public final class s2 {
    private static final Class<?> GENERATED_MESSAGE = load("com.google.protobuf.GeneratedMessageV3");
    private static final Object PROTO2_FULL = create("com.google.protobuf.UnknownFieldSetSchema", false);
    private static final Object PROTO3_FULL = create("com.google.protobuf.UnknownFieldSetSchema", true);
    /**
     * A bare object here, where protobuf keeps an UnknownFieldSetLiteSchema that reads and writes
     * unknown fields.
     */
    private static final Object LITE = new Object();

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Object create(String name, boolean proto3) {
        Class<?> type = load(name);
        if (type == null) {
            return null;
        }
        try {
            return type.getConstructor(boolean.class).newInstance(proto3);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Throws unless type is a generated message (requireGeneratedMessage). */
    public static void A(Class<?> type) {
        if (!l2.class.isAssignableFrom(type) && GENERATED_MESSAGE != null && !GENERATED_MESSAGE.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
    }

    /** The full runtime's proto2 unknown-field schema, or null without it. */
    public static Object a() {
        return PROTO2_FULL;
    }

    /** The full runtime's proto3 unknown-field schema, or null without it. */
    public static Object b() {
        return PROTO3_FULL;
    }

    /** The lite unknown-field schema. */
    public static Object c() {
        return LITE;
    }
}
