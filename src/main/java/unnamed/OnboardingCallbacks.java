package unnamed;

/**
 * Actions the onboarding screen offers its sign-in steps.
 */
public interface OnboardingCallbacks {
    /**
     * A sign-in step asks the onboarding screen to go back from it.
     */
    void onBackRequested();

    void showLinkFailure();
}
