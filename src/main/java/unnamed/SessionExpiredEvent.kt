package unnamed

/**
 * Analytics event: a stored session refused by the server.
 */
object SessionExpiredEvent : AnalyticsEvent("Session expired", null, 2, null)
