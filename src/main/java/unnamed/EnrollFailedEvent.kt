package unnamed

/**
 * Analytics event: a junior enrollment that failed or a QR code without an enroll id.
 */
object EnrollFailedEvent : AnalyticsEvent("Junior enrollment failed", null, 2, null)
