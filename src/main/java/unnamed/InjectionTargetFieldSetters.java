/*
 * Static setters that store Analytics and AppNavigator into an InjectionTarget's analytics and nav
 * fields.
 */
package unnamed;

public final class InjectionTargetFieldSetters {
    public static void setMediator(InjectionTarget target, Analytics analytics) {
        target.analytics = analytics;
    }

    public static void setCallback(InjectionTarget target, AppNavigator appNavigator) {
        target.nav = appNavigator;
    }
}
