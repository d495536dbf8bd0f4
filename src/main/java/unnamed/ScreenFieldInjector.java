/*
 * Static setters that write dependencies straight into the fields of a
 * SecondParentInvitationFragment, one field per call, with no null checks and no required order
 * between them.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class ScreenFieldInjector {
    public static void setSession(SecondParentInvitationFragment fragment, Session session) {
        fragment.session = session;
    }

    public static void setNavigation(SecondParentInvitationFragment fragment, AppNavigator navigator) {
        fragment.navigation = navigator;
    }

    /**
     * The Analytics value lands in the fragment's field named tracker, not in one named analytics.
     */
    public static void setAnalytics(SecondParentInvitationFragment fragment, Analytics analytics) {
        fragment.tracker = analytics;
    }

    public static void setEventObserver(SecondParentInvitationFragment fragment, EventObserver observer) {
        fragment.eventObserver = observer;
    }

    public static void setPresenter(SecondParentInvitationFragment fragment, JuniorInvitationPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setErrorHandler(SecondParentInvitationFragment fragment, ApiErrorHandler errorHandler) {
        fragment.errorHandler = errorHandler;
    }
}
