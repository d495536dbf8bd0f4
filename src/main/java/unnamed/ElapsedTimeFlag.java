package unnamed;

/**
 * Reads the value of FlagDefaults' long flag.
 */
public final class ElapsedTimeFlag {
    public static long value() {
        // Reads the flag on every call; nothing is cached here.
        return FlagDefaults.longFlag.a();
    }
}
