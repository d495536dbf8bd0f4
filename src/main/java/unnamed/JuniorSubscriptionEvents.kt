package unnamed

// Analytics events of the junior subscription details screen.

object TermsLinkClickedEvent : AnalyticsEvent("Junior terms link tapped", null, 2, null)

/**
 * Objects give one shared instance each, since the events carry no data.
 */
object CancelSubscriptionConfirmedEvent : AnalyticsEvent("Junior subscription cancel confirmed", null, 2, null)
