/*
 * Static setters that each assign one dependency to a public field of an ApiInjectionTarget,
 * including an EndpointProvider. Each stores its argument unchanged with no null check, and a
 * field whose setter is not called keeps its prior value.
 */
package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;

public final class ProviderFieldInjector {
  public static void injectAnalytics(ApiInjectionTarget instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApi(ApiInjectionTarget instance, Api api) {
    instance.api = api;
  }

  public static void injectEndpointProvider(ApiInjectionTarget instance, EndpointProvider endpointProvider) {
    instance.endpointProvider = endpointProvider;
  }

  public static void injectErrorHandler(ApiInjectionTarget instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectEventObserver(ApiInjectionTarget instance, EventObserver eventObserver) {
    instance.eventObserver = eventObserver;
  }

  /**
   * Writes the navigator field from the navigation parameter.
   */
  public static void injectNavigator(ApiInjectionTarget instance, CardNavigator navigation) {
    instance.navigator = navigation;
  }

  public static void injectSession(ApiInjectionTarget instance, Session session) {
    instance.session = session;
  }
}
