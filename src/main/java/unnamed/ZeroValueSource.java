package unnamed;

/**
 * Reads the zero measurement flag's value.
 */
public final class ZeroValueSource {
    public static long getZeroValue() {
        // Read on every call; nothing is cached here.
        return Flags.zeroFlag.a();
    }
}
