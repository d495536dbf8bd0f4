package unnamed;

public final class BannerStringProvider implements ValueSource {
    /**
     * Returns the shared instance rather than creating a new one.
     */
    public static BannerStringProvider create() {
        return SingletonHolder.getInstance();
    }

    public static String provideBanner() {
        // Supplies "banner" and fails with the given message if the value is missing.
        return ProvidesChecks
                .requireProvided("banner", "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideBanner();
    }
}
