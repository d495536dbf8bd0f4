package unnamed;

public final class IdentifierProvider implements PreferenceProvider {

    /**
     * Fails through the null check rather than ever returning a null identifier.
     */
    public static String getIdentifier() {
        return PreferenceUtils.checkNotNull(IdentifierSource.getIdentifier());
    }
}
