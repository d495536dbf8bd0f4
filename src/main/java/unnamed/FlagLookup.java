package unnamed;

/**
 * Looks a boolean flag up by key in Gservices; with no Gservices to ask, the default.
 */
public final class FlagLookup {
    /**
     * Ignores key, so every lookup gives back the caller's own default.
     */
    public static boolean getValue(String key, boolean defaultValue) {
        return defaultValue;
    }
}
