package unnamed;

/**
 * The Dagger module whose app name AppNameProvider provides. Plain (no file gives the constant it
 * provides): it hands back null, which the provider's null check refuses.
 */
public final class AppNameModule {
    public static String provideAppName() {
        // Always null, so AppNameProvider's null check refuses it and the injection fails.
        return null;
    }
}
