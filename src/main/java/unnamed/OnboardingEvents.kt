package unnamed

/**
 * Analytics event: the end of onboarding, when the customer has been created.
 */
object OnboardingEvents : AnalyticsEvent("Onboarding completed", null, 2, null)
