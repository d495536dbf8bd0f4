package unnamed;

/**
 * The null check of the ads providers under the name some factories use.
 */
public final class ProvisionChecks {
    /**
     * Delegates to NullChecks.checkNotNull and hands back its result unchanged.
     */
    public static <T> T checkNotNull(T value, String message) {
        return NullChecks.checkNotNull(value, message);
    }
}
