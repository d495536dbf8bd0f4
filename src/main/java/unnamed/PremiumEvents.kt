package unnamed

// Analytics events of the Premium screen.

object SubscribeSuccessEvent : AnalyticsEvent("Premium subscribed", null, 2, null)

object UnsubscribeSuccessEvent : AnalyticsEvent("Premium unsubscribed", null, 2, null)
