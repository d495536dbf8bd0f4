package unnamed;

/**
 * The four boolean flags FeatureFlags3 hands out (its copy calls them Flags, the name of the
 * measurement flag registry).
 */
public interface FeatureFlagValues {
    /**
     * FlagsFactory reads flagA again on each call; nothing is cached.
     */
    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagD();
}
