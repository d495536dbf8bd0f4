package unnamed

// Analytics events of the Premium screen.

object SubscribeSuccessEvent : AnalyticsEvent("Premium subscribed", null, 2, null)

/**
 * These names are what analytics reports; renaming one starts a new event.
 */
object UnsubscribeSuccessEvent : AnalyticsEvent("Premium unsubscribed", null, 2, null)

// Analytics events of the Duo invitation screen.

object AcceptDuoInvitationEvent : AnalyticsEvent("Duo invitation accepted", null, 2, null)

object DeclineDuoInvitationEvent : AnalyticsEvent("Duo invitation declined", null, 2, null)

// Analytics events of the Premium screen's buttons.

object ScreenShownEvent : AnalyticsEvent("Premium screen shown", null, 2, null)

object SubscribeEvent : AnalyticsEvent("Premium subscribe tapped", null, 2, null)

object SubscribeForActivationEvent : AnalyticsEvent("Premium subscribe for activation tapped", null, 2, null)

object SkipEvent : AnalyticsEvent("Premium skip tapped", null, 2, null)

// Analytics events of the Duo subscription details screen.
object DuoSubscriptionEvent {
    /**
     * One anonymous instance, exposed to Java as a static field through JvmField.
     */
    @JvmField
    val DETAILS_SHOWN = object : AnalyticsEvent("Duo subscription details shown", null, 2, null) {}
}
