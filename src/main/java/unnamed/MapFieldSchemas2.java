/*
 * Holds two map schema helpers: a lite one built directly and a full-runtime one loaded by
 * reflection when the class is loaded.
 */
package unnamed;

public final class MapFieldSchemas2 {
    public static final MapSchemaHelper FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapSchemaHelper LITE_SCHEMA = new MapSchemaHelper();

    public static MapSchemaHelper getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapSchemaHelper getLiteSchema() {
        return LITE_SCHEMA;
    }

    private static MapSchemaHelper loadSchemaForFullRuntime() {
        try {
            // Any exception, including the class being absent, makes this return null. FULL_SCHEMA
            // can therefore be null, and callers must check it.
            return (MapSchemaHelper) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
