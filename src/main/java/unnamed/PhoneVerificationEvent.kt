package unnamed

/**
 * Analytics screen event: the SMS code step shown.
 */
object PhoneVerificationEvent : AnalyticsEvent("Phone verification shown", null, 2, null)
