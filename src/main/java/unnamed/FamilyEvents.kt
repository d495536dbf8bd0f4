package unnamed

// Analytics events of the family screens (adding a kid).

object AddKidStartFailedEvent : AnalyticsEvent("Add kid start failed", null, 2, null)

/**
 * Each event is an object with one shared instance. Its name string is what analytics reports, so
 * changing it changes the reported event.
 */
object AddKidCompletedEvent : AnalyticsEvent("Add kid completed", null, 2, null)

object AddKidCompleteFailedEvent : AnalyticsEvent("Add kid complete failed", null, 2, null)

object ConnectClickedEvent : AnalyticsEvent("Add kid connect clicked", null, 2, null)

object OwnPersonalNumberEnteredEvent : AnalyticsEvent("Add kid own personal number entered", null, 2, null)

object SupportClickedEvent : AnalyticsEvent("Add kid support clicked", null, 2, null)

object FirstDigitEnteredEvent : AnalyticsEvent("Add kid first digit entered", null, 2, null)

// Analytics events of the QR screen that activates a kid's phone.

object BankIdResultEvent : AnalyticsEvent("Junior activation BankID result", null, 2, null)
