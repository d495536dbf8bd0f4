package unnamed;

/**
 * The Dagger module whose identifier IdentifierProvider provides. Plain (no file gives the constant
 * it provides): it hands back null, which the provider's null check refuses.
 */
public final class IdentifierSource {
    /**
     * Always returns null, so any caller must handle a missing identifier.
     */
    public static String getIdentifier() {
        return null;
    }
}
