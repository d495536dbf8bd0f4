/*
 * Static setters that each store one dependency, Analytics, ApiErrorHandler, EventObserver,
 * AppNavigator or Session, into the matching field of a MarqetaOrderCardFragment. Each setter only
 * assigns and checks nothing, so a null is stored as given. Each field stays unset until its
 * setter is called.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class MarqetaOrderCardFragmentMembersInjector {

    public static void injectAnalytics(MarqetaOrderCardFragment marqetaOrderCardFragment, Analytics analytics) {
        marqetaOrderCardFragment.analytics = analytics;
    }

    public static void injectErrorHandler(MarqetaOrderCardFragment marqetaOrderCardFragment, ApiErrorHandler apiErrorHandler) {
        marqetaOrderCardFragment.errorHandler = apiErrorHandler;
    }

    public static void injectEventObserver(MarqetaOrderCardFragment marqetaOrderCardFragment, EventObserver eventObserver) {
        marqetaOrderCardFragment.eventObserver = eventObserver;
    }

    public static void injectNav(MarqetaOrderCardFragment marqetaOrderCardFragment, AppNavigator appNavigator) {
        marqetaOrderCardFragment.nav = appNavigator;
    }

    public static void injectSession(MarqetaOrderCardFragment marqetaOrderCardFragment, Session session) {
        marqetaOrderCardFragment.session = session;
    }
}
