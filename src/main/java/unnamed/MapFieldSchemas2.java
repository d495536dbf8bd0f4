package unnamed;

public final class MapFieldSchemas2 {
    public static final MapFieldSchemaImpl FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapFieldSchemaImpl LITE_SCHEMA = new MapFieldSchemaImpl();

    public static MapFieldSchemaImpl getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapFieldSchemaImpl getLiteSchema() {
        return LITE_SCHEMA;
    }

    private static MapFieldSchemaImpl loadSchemaForFullRuntime() {
        try {
            // Loaded by reflection so code runs without the full protobuf class. Any failure
            // leaves FULL_SCHEMA null, so callers must handle null.
            return (MapFieldSchemaImpl) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
