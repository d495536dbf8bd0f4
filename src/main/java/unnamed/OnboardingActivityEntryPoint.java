package unnamed;

import com.calmelio.android.ui.onboarding.OnboardingActivity;

/**
 * Injects an OnboardingActivity's fields; the activity component implements it.
 */
public interface OnboardingActivityEntryPoint {
    /**
     * Call before the activity uses any injected field.
     */
    void inject(OnboardingActivity activity);
}
