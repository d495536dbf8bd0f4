// Stand-in for Play services measurement's R8-renamed copy of protobuf's MessageSchema
// (com.google.android.gms.internal.measurement.p2), which no served artifact holds: the schema of a message class,
// with the message info and the helper schemas it is built from.
package com.google.android.gms.internal.measurement;

public final class p2<T> implements r2<T> {
    public final Class<T> messageClass;
    public final Object messageInfo;
    public final Object[] schemas;

    private p2(Class<T> messageClass, Object messageInfo, Object[] schemas) {
        this.messageClass = messageClass;
        this.messageInfo = messageInfo;
        this.schemas = schemas;
    }

    /** The schema of messageClass (newSchema); the helper schemas in protobuf's order. */
    public static <T> p2<T> E(Class<T> messageClass, Object messageInfo, Object newInstanceSchema,
            Object listFieldSchema, Object unknownFieldSchema, Object extensionSchema, Object mapFieldSchema) {
        // Only keeps the arguments; protobuf's newSchema builds the field layout from messageInfo.
        return new p2<>(messageClass, messageInfo,
                new Object[] {newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema});
    }
}
