/*
 * Static setters that store an Analytics and an AppNavigator straight into a
 * SetupSavingsGoalFragment's public fields; null is stored as given.
 */
package unnamed;

public final class ComponentInjector {

    public static void injectAnalytics(SetupSavingsGoalFragment setupSavingsGoalFragment, Analytics analytics) {
        setupSavingsGoalFragment.analytics = analytics;
    }

    public static void injectNavigation(SetupSavingsGoalFragment setupSavingsGoalFragment, AppNavigator appNavigator) {
        setupSavingsGoalFragment.navigator = appNavigator;
    }
}
