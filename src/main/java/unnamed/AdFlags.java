package unnamed;

/**
 * The ads flags whose values the copies read. No file of the tree gives their keys or defaults, so
 * none is defined here.
 */
public final class AdFlags {
    public static Flag<Boolean> SETTINGS_INIT_ENABLED;
}
