package unnamed;

/**
 * The ads code's settings (plain); currentValue() reads the long ads flag.
 */
public class AdSettings {
    /**
     * Reads the flag on every call without caching it; throws while longFlag is null.
     */
    public static long currentValue() {
        return AdFlags.longFlag.a();
    }
}
