package unnamed;

/**
 * Loads the empty extension registry that lazy message fields parse with
 * (ExtensionRegistryLite.getEmptyRegistry).
 */
public final class RegistryInitializer {
    /**
     * Always the shared empty registry, so lazy fields parse without extensions.
     */
    public static ExtensionRegistryLite init() {
        return ExtensionRegistryLite.EMPTY;
    }
}
