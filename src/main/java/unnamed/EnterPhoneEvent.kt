package unnamed

/**
 * Analytics screen event: the phone number step shown.
 */
object EnterPhoneEvent : AnalyticsEvent("Enter phone number shown", null, 2, null)
