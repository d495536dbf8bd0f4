package unnamed;

/**
 * The flags behind FeatureFlagValues. No file of the tree gives their keys or defaults, so none is
 * defined here.
 */
public final class FlagsFactory implements FeatureFlagValues {
    /**
     * Null until assigned; reading one while it is null throws NullPointerException in flag.a().
     */
    public static Flag<Boolean> flagA;
    public static Flag<Boolean> flagB;
    public static Flag<Boolean> flagC;
    public static Flag<Boolean> flagD;

    @Override
    public final boolean isFlagA() {
        // Read through the registry on each call; unboxing throws if a() gives null.
        return FlagRegistry.current().read(flagA);
    }

    @Override
    public final boolean isFlagB() {
        return FlagRegistry.current().read(flagB);
    }

    @Override
    public final boolean isFlagC() {
        return FlagRegistry.current().read(flagC);
    }

    @Override
    public final boolean isFlagD() {
        return FlagRegistry.current().read(flagD);
    }
}
