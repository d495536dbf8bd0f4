package unnamed

/**
 * Analytics screen event: the email step shown.
 */
object EnterEmailEvent : AnalyticsEvent("Enter email shown", null, 2, null)
