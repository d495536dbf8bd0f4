/*
 * Static setters that each assign one dependency to the matching public field of an
 * InjectionTarget. None of them checks its argument, so a null is stored as is. The caller decides
 * which setters run.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;

public final class InjectionTargetInjector {
  public static void injectAnalytics(InjectionTarget target, Analytics analytics) {
    target.analytics = analytics;
  }

  public static void injectApi(InjectionTarget target, Api api) {
    target.api = api;
  }

  public static void injectHelper(InjectionTarget target, AppHelper helper) {
    target.helper = helper;
  }

  public static void injectErrorHandler(InjectionTarget target, ErrorHandler errorHandler) {
    target.errorHandler = errorHandler;
  }

  public static void injectEventBus(InjectionTarget target, EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectEventObserver(InjectionTarget target, EventObserver eventObserver) {
    target.eventObserver = eventObserver;
  }

  /**
   * Writes the target's navigator field.
   */
  public static void injectNav(InjectionTarget target, CardNavigator navigator) {
    target.navigator = navigator;
  }

  public static void injectSession(InjectionTarget target, Session session) {
    target.session = session;
  }
}
