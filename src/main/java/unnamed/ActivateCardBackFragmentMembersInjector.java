/*
 * Static setters that write an Analytics, an AppNavigator and a Session into the matching fields
 * of a MarqetaActivateCardBackFragment. Each one only assigns and checks nothing, so a null
 * argument is stored as null.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class ActivateCardBackFragmentMembersInjector {

    public static void injectAnalytics(MarqetaActivateCardBackFragment activateCardBackFragment, Analytics analytics) {
        activateCardBackFragment.analytics = analytics;
    }

    public static void injectNav(MarqetaActivateCardBackFragment activateCardBackFragment, AppNavigator appNavigator) {
        activateCardBackFragment.nav = appNavigator;
    }

    public static void injectSession(MarqetaActivateCardBackFragment activateCardBackFragment, Session session) {
        activateCardBackFragment.session = session;
    }
}
