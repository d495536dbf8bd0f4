/*
 * Single-method contract that takes an OnboardingActivity to inject into.
 */
package unnamed;

import com.calmelio.android.ui.onboarding.OnboardingActivity;

public interface OnboardingInjector {
    void injectOnboarding(OnboardingActivity onboardingActivity);
}
