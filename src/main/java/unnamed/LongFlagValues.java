package unnamed;

/**
 * Reads the default measurement config flag's value.
 */
public final class LongFlagValues {
    public static long getValue() {
        // Reads the flag on every call; nothing is cached here.
        return ConfigFlags.defaultFlag.a();
    }
}
