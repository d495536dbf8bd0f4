package unnamed;

/**
 * The extension schemas (protobuf's ExtensionSchemas): the lite one, and the full runtime's when it is
 * present.
 */
public final class ProtoExtensions {
    private static final ExtensionSchema LITE = new MessageAdapter();
    /**
     * Null when the full runtime class cannot be loaded; lite builds run without it.
     */
    private static final ExtensionSchema FULL = loadFull();

    private static ExtensionSchema loadFull() {
        // Any failure, a missing class included, leaves FULL null instead of failing class
        // initialization.
        try {
            return (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static ExtensionSchema lite() {
        return LITE;
    }

    public static ExtensionSchema full() {
        // Only asking for the full schema fails; lite() works either way.
        if (FULL == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return FULL;
    }
}
