/*
 * Defines the analytics events of the top-up and withdrawal screens under fixed names. Most are
 * single shared instances: either Kotlin objects that extend AnalyticsEvent, or objects that hold
 * one in a property. Only topUpFailed, topUpSucceeded and topUpScreen build a new event on each
 * call, and only the first two carry properties, each in a fresh mutable map.
 */
package unnamed

// Analytics events of the top-up screens (Swish) and the withdrawal screen.

object TopUpAnalyticsEvents {
    val PaymentCompletedEvent = AnalyticsEvent("Swish top-up completed", null, 2, null)

    /**
     * A null reason is still sent under the "reason" key, as an empty string. This event and
     * topUpSucceeded pass 0 where every other event here passes 2.
     */
    fun topUpFailed(reason: String?) = AnalyticsEvent("Top up failed", mutableMapOf<String, Any>("reason" to (reason ?: "")), 0, null)

    fun topUpSucceeded(topUpContext: String) = AnalyticsEvent("Top up succeeded", mutableMapOf<String, Any>("top_up_context" to topUpContext), 0, null)
}

class TopUpEvents {
    companion object {
        fun topUpScreen() = AnalyticsEvent("Top up screen viewed", null, 2, null)
    }
}

object SwishPayEvent : AnalyticsEvent("Swish pay clicked", null, 2, null)

object AmountMismatchEvent : AnalyticsEvent("Swish amount differs from suggestion", null, 2, null)

object SuggestionSelectedEvent : AnalyticsEvent("Swish amount suggestion selected", null, 2, null)

object InstallSwishEvents : AnalyticsEvent("Install Swish clicked", null, 2, null)

object SwishNotFoundEvents : AnalyticsEvent("Swish app not found", null, 2, null)

object DuoAnalyticsEvents {
    val DUO_MOBILE_TOPUP_DONE = AnalyticsEvent("Duo mobile top-up done", null, 2, null)
}

/**
 * The event is a property of this object rather than the object itself, so callers track
 * WithdrawScreenViewedEvent.event. WithdrawAmountEnteredEvent has the same shape.
 */
object WithdrawScreenViewedEvent {
    val event = AnalyticsEvent("Withdraw screen viewed", null, 2, null)
}

object WithdrawAmountEnteredEvent {
    val event = AnalyticsEvent("Withdraw amount first digit entered", null, 2, null)
}

object WithdrawBackClickedEvent : AnalyticsEvent("Withdraw back clicked", null, 2, null)

object WithdrawConfirmClickedEvent : AnalyticsEvent("Withdraw confirm clicked", null, 2, null)

object WithdrawInvalidAccountEvent : AnalyticsEvent("Withdraw invalid account number", null, 2, null)

object WithdrawConfirmedEvent : AnalyticsEvent("Withdraw confirmed", null, 2, null)

object WithdrawConfirmationCancelledEvent : AnalyticsEvent("Withdraw confirmation cancelled", null, 2, null)

object WithdrawNegativeBalanceEvent : AnalyticsEvent("Withdraw blocked by negative balance", null, 2, null)
