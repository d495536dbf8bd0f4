package unnamed;

/**
 * Legacy support flags.
 */
@Deprecated
public class LegacyFlags {

    /**
     * Global mutable flag with no synchronization, and false unless set.
     */
    public static boolean enabled;

    /**
     * Return the legacy flag.
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
