/*
 * Provides two InstanceSchema singletons. The full schema is created reflectively from
 * com.google.protobuf.NewInstanceSchemaFull when that class loads; the lite schema is constructed
 * directly.
 */
package unnamed;

public final class ProtoSchemas {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        InstanceSchema getFullSchema;
        try {
            getFullSchema = (InstanceSchema)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            getFullSchema = null;
        }
        fullSchema = getFullSchema;
        liteSchema = new InstanceSchema();
    }

    public static InstanceSchema getFullSchema() {
        return ProtoSchemas.fullSchema;
    }

    public static InstanceSchema getLiteSchema() {
        return ProtoSchemas.liteSchema;
    }
}
