/*
 * Writes each dependency straight into the matching public field of a GroupIconSelectorFragment,
 * one static setter per field, with no null checks and no required order between them.
 */
package unnamed;

public final class FragmentMembersInjector {

  public static void setAnalytics(GroupIconSelectorFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void setEventLogger(GroupIconSelectorFragment instance, ApiErrorHandler eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * presenterFactory takes an EventObserver2 and eventLogger an ApiErrorHandler, so callers must
   * pass those exact types.
   */
  public static void setPresenterFactory(
      GroupIconSelectorFragment instance, EventObserver2 presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void setNavigation(GroupIconSelectorFragment instance, AppNavigator navigation) {
    instance.navigation = navigation;
  }

  public static void setViewModelHolder(GroupIconSelectorFragment instance, ViewModelHolder viewModelHolder) {
    instance.viewModelHolder = viewModelHolder;
  }
}
