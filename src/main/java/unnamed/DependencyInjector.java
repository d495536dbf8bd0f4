package unnamed;

/**
 * Assigns injected dependencies to JuniorActivateFragment fields. This must run before the
 * fragment reads those fields.
 */
public final class DependencyInjector {
    public static void setAnalytics(JuniorActivateFragment juniorActivateFragment, Analytics analytics) {
        juniorActivateFragment.analytics = analytics;
    }

    public static void setEventObserver(JuniorActivateFragment juniorActivateFragment, EventObserver2 eventObserver) {
        juniorActivateFragment.eventObserver = eventObserver;
    }

    public static void setNav(JuniorActivateFragment juniorActivateFragment, AppNavigator appNavigator) {
        juniorActivateFragment.nav = appNavigator;
    }

    /**
     * Assigns the presenter field.
     */
    public static void setSessionRepository(JuniorActivateFragment juniorActivateFragment, PresenterContract presenterContract) {
        juniorActivateFragment.presenter = presenterContract;
    }
}
