package unnamed;

/**
 * The Dagger module whose name DefaultNameProvider provides. Plain (no file gives the constant it
 * provides): it hands back null, which the provider's null check refuses.
 */
public final class DefaultNameModule {
    /**
     * Returns null on every call, so anything reading this name must handle null.
     */
    public static String provideName() {
        return null;
    }
}
