package unnamed;

/**
 * Reads the long measurement flag's value.
 */
public final class FlagValueSource {
    /**
     * Reads LONG_FLAG, not longFlag, and throws NullPointerException while it is unset.
     */
    public static long readValue() {
        return Flags.LONG_FLAG.a();
    }
}
