/*
 * Static setters that each write one field of a SessionHolder, for callers that assign the
 * holder's dependencies one by one.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class SessionFieldSetter {
    public static final void setDispatcher(SessionHolder sessionHolder, Analytics analytics) {
        // Each setter stores the argument as given, with no null check, replacing any earlier
        // value.
        sessionHolder.dispatcher = analytics;
    }

    public static final void setKeyStore(SessionHolder sessionHolder, ApiErrorHandler apiErrorHandler) {
        sessionHolder.keyStore = apiErrorHandler;
    }

    public static final void setJobQueue(SessionHolder sessionHolder, EventObserver2 eventObserver2) {
        sessionHolder.jobQueue = eventObserver2;
    }

    public static final void setLogger(SessionHolder sessionHolder, AppNavigator appNavigator) {
        sessionHolder.logger = appNavigator;
    }

    public static final void setNotifier(SessionHolder sessionHolder, Notifier notifier) {
        sessionHolder.notifier = notifier;
    }

    public static final void setSession(SessionHolder sessionHolder, Session session) {
        sessionHolder.session = session;
    }
}
