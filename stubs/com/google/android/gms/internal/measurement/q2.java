// Stand-in for Play services measurement's R8-renamed copy of protobuf's MessageSetSchema
// (com.google.android.gms.internal.measurement.q2), which no served artifact holds: the schema of a message set,
// with its default instance and the helper schemas it is built from.
package com.google.android.gms.internal.measurement;

public final class q2<T> implements r2<T> {
    public final Object unknownFieldSchema;
    public final Object extensionSchema;
    public final Object defaultInstance;

    private q2(Object unknownFieldSchema, Object extensionSchema, Object defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /** The schema of the message set defaultInstance belongs to (newSchema). */
    public static <T> q2<T> d(Object unknownFieldSchema, Object extensionSchema, Object defaultInstance) {
        // Only keeps the arguments; protobuf's newSchema also asks extensionSchema about
        // extensions.
        return new q2<>(unknownFieldSchema, extensionSchema, defaultInstance);
    }
}
