/*
 * Holds two map-field schemas: a lite one that is always built, and a full one loaded by
 * reflection that is null whenever that class cannot be found or instantiated, so getFullSchema
 * may return null.
 */
package unnamed;

public final class MapFieldSchemas {
    public static final MapFieldSchema LITE_SCHEMA = new MapSchemaHelper();
    public static final MapFieldSchema FULL_SCHEMA = MapFieldSchemas.loadFullSchema();

    public static MapFieldSchema loadFullSchema() {
        try {
            return (MapFieldSchema)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception e) {
            return null;
        }
    }

    public static MapFieldSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapFieldSchema getLiteSchema() {
        return LITE_SCHEMA;
    }
}
