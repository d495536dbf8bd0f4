/*
 * Static setters that each assign one argument directly to a field of InviteContributorFragment.
 * Those fields must therefore be reachable from this package.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class SessionFieldSetter2 {
    public static void setMetadata(InviteContributorFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }

    /**
     * Stores the ApiErrorHandler in the fragment's imageLoader field.
     */
    public static void setOptions(InviteContributorFragment fragment, ApiErrorHandler errorHandler) {
        fragment.imageLoader = errorHandler;
    }

    /**
     * Writes the observer to the dialogs field.
     */
    public static void setNavigation(InviteContributorFragment fragment, EventObserver2 observer) {
        fragment.dialogs = observer;
    }

    /**
     * Writes the use case to the preferences field.
     */
    public static void setPreferences(InviteContributorFragment fragment, GetReferralLinkUseCase useCase) {
        fragment.preferences = useCase;
    }

    /**
     * Writes the navigator to the nav field.
     */
    public static void setLocation(InviteContributorFragment fragment, AppNavigator navigator) {
        fragment.nav = navigator;
    }

    public static void setHandler(InviteContributorFragment fragment, AddContributorContract presenter) {
        fragment.presenter = presenter;
    }

    public static void setSession(InviteContributorFragment fragment, Session session) {
        fragment.session = session;
    }
}
