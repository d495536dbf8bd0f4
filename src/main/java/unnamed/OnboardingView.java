package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding screen as its presenter drives it: session creation, sign-in outcome, terms and
 * upgrade prompts.
 */
public interface OnboardingView {
    /** A session is being created for this client. */
    void onClientIdReceived(String clientId);

    /** The user is signed in; the app's start screen is opened. */
    void navigateToStart(boolean isLoggedIn, boolean isRestoringSession);

    /** No session could be restored; the sign-in screen is shown. */
    void showInitialScreen();

    /** BankID succeeded for a person who is not yet a customer; registration starts. */
    void showSuccess();

    void refreshLoginFragment();

    void showClosedCustomerError();

    void showHasAccountButUnder18Error();

    /**
     * Takes any failed API call, whatever its result type.
     */
    void showApiError(ApiResult.ApiCallError<?> error);

    void showTermsAndConditions();

    void showForceUpgrade();

    /**
     * Moves on to the given event.
     */
    void navigateToEvent(Event2 nextEvent);

    void navigateToEventWithDialog(Event2 nextEvent);

    /**
     * Gives the view a next step to run as a function instead of an event.
     */
    void navigateToFunction(Function0<Unit> nextFunc);
}
