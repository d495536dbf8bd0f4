/*
 * Static setters that each write one collaborator into a public field of GenerateQRFragment.
 */
package unnamed;

/**
 * Assigns injected dependencies to GenerateQRFragment fields. This must run before the
 * fragment reads those fields.
 */
public final class DependencyInjector {
    public static void setAnalytics(GenerateQRFragment generateQRFragment, Analytics analytics) {
        generateQRFragment.analytics = analytics;
    }

    public static void setEventObserver(GenerateQRFragment generateQRFragment, EventObserver eventObserver) {
        generateQRFragment.eventObserver = eventObserver;
    }

    public static void setNav(GenerateQRFragment generateQRFragment, AppNavigator appNavigator) {
        generateQRFragment.nav = appNavigator;
    }

    /**
     * Writes the GenerateQrContract argument into the fragment's presenter field.
     */
    public static void setSessionRepository(GenerateQRFragment generateQRFragment, GenerateQrContract presenterContract) {
        generateQRFragment.presenter = presenterContract;
    }
}
