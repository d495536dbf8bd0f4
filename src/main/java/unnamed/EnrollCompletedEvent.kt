package unnamed

/**
 * Analytics event: the junior device enrolled.
 */
object EnrollCompletedEvent : AnalyticsEvent("Junior enrollment completed", null, 2, null)
