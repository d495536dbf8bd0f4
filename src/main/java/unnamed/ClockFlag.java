package unnamed;

/**
 * Reads the value of FlagDefaults' long flag.
 */
public final class ClockFlag {
    public static long value() {
        // Not cached here: each call reads the flag again.
        return FlagDefaults.longFlag.a();
    }
}
