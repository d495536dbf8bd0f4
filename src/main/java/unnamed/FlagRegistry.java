package unnamed;

/**
 * The ads code's flag registry: current() hands it out and read gives a flag's value (with no flag
 * service to ask, the flag's own a()).
 */
public final class FlagRegistry {
    private static final FlagRegistry CURRENT = new FlagRegistry();

    public static FlagRegistry current() {
        return CURRENT;
    }

    public <T> T read(Flag<T> flag) {
        return flag.a();
    }
}
