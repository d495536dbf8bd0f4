/*
 * Creates message serializers. The constructor combines two MessageInfoSource lookups, the second
 * found by reflection when possible. createSerializer picks one of six constructions from three
 * facts about the type: whether it uses the message-set wire format, whether it is assignable to
 * l2, and whether its syntax value is 1.
 */
package unnamed;


public final class SchemaFactory implements MessageFactory {
    /**
     * Fallback second source, used when the reflective lookup fails.
     */
    public static final MessageInfoSource defaultInfoFactory = new UnsupportedSchemaProvider();

    public final MessageInfoSource messageInfoFactory;

    public SchemaFactory() {
        MessageInfoSource[] factories = new MessageInfoSource[2];
        factories[0] = MessageInfoFactory.getInstance();

        MessageInfoSource descriptorFactory;
        try {
            // The class is looked up by name, so its absence causes no link error. Any exception
            // here, such as ClassNotFoundException or a failed invocation, falls back to
            // defaultInfoFactory.
            descriptorFactory = (MessageInfoSource) Class.forName(
                            "com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
            descriptorFactory = defaultInfoFactory;
        }
        factories[1] = descriptorFactory;

        CompositeMessageInfoFactory composite =
                new CompositeMessageInfoFactory(factories);
        NullChecks.checkNotNull(composite, "messageInfoFactory");
        messageInfoFactory = composite;
    }

    public static boolean isProto2(MessageInfo messageInfo) {
        // Compares the syntax value with 1; any other value counts as not proto2.
        return messageInfo.getSyntax() == 1;
    }

    @Override
    public final <T> com.google.android.gms.internal.measurement.r2<T> createSerializer(Class<T> messageType) {
        com.google.android.gms.internal.measurement.s2.A(messageType);

        var messageInfo = messageInfoFactory.messageInfoFor(messageType);
        // Message-set types skip the schema path; assignability to l2 only chooses between lite
        // and full extensions.
        if (messageInfo.isMessageSetWireFormat()) {
            if (com.google.android.gms.internal.measurement.l2.class.isAssignableFrom(messageType)) {
                return com.google.android.gms.internal.measurement.q2.d(com.google.android.gms.internal.measurement.s2.c(),
                        ProtoExtensions.lite(), messageInfo.getDefaultInstance());
            } else {
                return com.google.android.gms.internal.measurement.q2.d(com.google.android.gms.internal.measurement.s2.a(),
                        ProtoExtensions.full(), messageInfo.getDefaultInstance());
            }
        }

        // general path
        if (com.google.android.gms.internal.measurement.l2.class.isAssignableFrom(messageType)) {
            // Types assignable to l2 use the lite schemas and the safe field accessor; all others
            // use the full schemas and the unsafe accessor.
            boolean protoMessage = isProto2(messageInfo);
            if (protoMessage) {
                // Only a syntax-1 message gets an extension schema; the other branch passes null
                // in that slot.
                return com.google.android.gms.internal.measurement.p2.E(messageType, messageInfo,
                        ProtoSchemas.getLiteSchema(), FieldAccessor.getSafe(), com.google.android.gms.internal.measurement.s2.c(),
                        ProtoExtensions.lite(), MapFieldSchemas.getLiteSchema());
            } else {
                return com.google.android.gms.internal.measurement.p2.E(messageType, messageInfo,
                        ProtoSchemas.getLiteSchema(), FieldAccessor.getSafe(), com.google.android.gms.internal.measurement.s2.c(), null,
                        MapFieldSchemas.getLiteSchema());
            }
        } else {
            boolean protoMessage = isProto2(messageInfo);
            if (protoMessage) {
                return com.google.android.gms.internal.measurement.p2.E(messageType, messageInfo,
                        ProtoSchemas.getFullSchema(), FieldAccessor.getUnsafe(), com.google.android.gms.internal.measurement.s2.a(),
                        ProtoExtensions.full(), MapFieldSchemas.getFullSchema());
            } else {
                // The only branch that passes s2.b instead of s2.a.
                return com.google.android.gms.internal.measurement.p2.E(messageType, messageInfo,
                        ProtoSchemas.getFullSchema(), FieldAccessor.getUnsafe(), com.google.android.gms.internal.measurement.s2.b(), null,
                        MapFieldSchemas.getFullSchema());
            }
        }
    }
}
