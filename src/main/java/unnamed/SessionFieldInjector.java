/*
 * Static setters that assign dependencies straight onto fields of a DealsListFragment, one field
 * per method, with no null checks and no required order.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class SessionFieldInjector {
  /**
   * Overwrites any value already in the field; calling it twice leaves the last value.
   */
  public static void setAnalytics(DealsListFragment target, Analytics Analytics) {
    target.analytics = Analytics;
  }

  public static void setEventBus(DealsListFragment target, org.greenrobot.eventbus.EventBus EventBus) {
    target.eventBus = EventBus;
  }

  public static void setEventObserver(DealsListFragment target, EventObserver EventObserver) {
    target.eventObserver = EventObserver;
  }

  public static void setNavigation(DealsListFragment target, AppNavigator AppNavigator) {
    target.navigation = AppNavigator;
  }

  public static void setSession(DealsListFragment target, Session Session) {
    target.session = Session;
  }
}
