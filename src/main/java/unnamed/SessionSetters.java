/*
 * Static setters that write dependencies straight into the fields of a SessionScreen: analytics,
 * presenter lifecycle, app navigator and session. Each one only assigns, with no check, so a null
 * passed in is stored as it is.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class SessionSetters {

    public static void setAnalytics(final SessionScreen target,
                                    Analytics analytics) {
        target.analytics = analytics;
    }

    public static void setPresenterLifecycle(final SessionScreen target, PresenterLifecycle presenterLifecycle) {
        target.presenterLifecycle = presenterLifecycle;
    }

    public static void setAppNavigator(final SessionScreen target, AppNavigator appNavigator) {
        target.appNavigator = appNavigator;
    }

    public static void setSession(final SessionScreen target, Session session) {
        target.session = session;
    }
}
