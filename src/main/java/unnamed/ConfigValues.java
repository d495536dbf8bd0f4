package unnamed;

/**
 * Compile-time int constants are inlined into callers, so changing one means recompiling its
 * users.
 */
public final class ConfigValues {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_THREE = 3;

    /** The elapsed-time config flag, whose key and default no file of the tree gives. */
    public static ConfigFlag<Long> ELAPSED_TIME;

    /** The value of the long measurement config flag. */
    public static long read() {
        return ConfigFlags.LONG_VALUE_FLAG.a();
    }
}
