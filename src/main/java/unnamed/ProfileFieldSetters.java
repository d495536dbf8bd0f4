/*
 * Static setters that write an AppNavigator, a Session or an Analytics value straight into the
 * matching field of a SessionHost, without any checks.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class ProfileFieldSetters {
    public static void setUserProfile(SessionHost host, AppNavigator appNavigator) {
        host.appNavigator = appNavigator;
    }

    public static void setSession(SessionHost host, Session session) {
        host.session = session;
    }

    public static void setLatestEntry(SessionHost host, Analytics analytics) {
        host.analytics = analytics;
    }
}
