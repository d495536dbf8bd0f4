package unnamed

/**
 * Analytics event: a scanned QR code carrying an enroll id.
 */
object EnrollIdReceivedEvent : AnalyticsEvent("Junior enroll id received", null, 2, null)
