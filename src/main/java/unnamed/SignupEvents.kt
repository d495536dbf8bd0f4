package unnamed

/**
 * Analytics event: a failed registration; the "error_code" param holds the server status.
 */
object SignupEvents : AnalyticsEvent("Sign up failed", null, 2, null)
