/*
 * Static setters that each store one dependency directly in a public field of
 * MarqetaNameSelectionFragment, with no checks. Here the error handler is typed ApiErrorHandler
 * and the navigator AppNavigator.
 */
package unnamed;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment;

public final class MarqetaNameSelectionFragmentInjector {
  public static void injectAnalytics(MarqetaNameSelectionFragment fragment, Analytics analytics) {
    fragment.analytics = analytics;
  }

  public static void injectErrorHandler(MarqetaNameSelectionFragment fragment, ApiErrorHandler errorHandler) {
    fragment.errorHandler = errorHandler;
  }

  public static void injectEventObserver(MarqetaNameSelectionFragment fragment, EventObserver eventObserver) {
    fragment.eventObserver = eventObserver;
  }

  public static void injectNav(MarqetaNameSelectionFragment fragment, AppNavigator nav) {
    fragment.nav = nav;
  }

  public static void injectSession(MarqetaNameSelectionFragment fragment, Session session) {
    fragment.session = session;
  }
}
