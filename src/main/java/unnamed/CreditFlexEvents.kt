/*
 * Defines fixed analytics events as shared singletons. Each top-level object extends
 * AnalyticsEvent, and the two holder objects at the end each keep one AnalyticsEvent in a field.
 * Every event passes its screen's name string followed by the same null, 2, null arguments, so
 * callers track the shared instance instead of building a new event. Several Kotlin names differ
 * from the strings they send, so match reports by the quoted string.
 */
package unnamed

// The analytics events of the credit and Flex screens that no file held; each is named after the
// action its screen tracks with it.

object ActivateCreditServiceShownEvent : AnalyticsEvent("Activate credit service screen shown", null, 2, null)
object CreditCheckCancelledEvent : AnalyticsEvent("Credit check cancelled", null, 2, null)
object CreditCheckConfirmedEvent : AnalyticsEvent("Credit check confirmed", null, 2, null)
object CreditDeclinedDialogClosedEvent : AnalyticsEvent("Credit declined dialog closed", null, 2, null)
object CreditBlockedInactiveUserEvent : AnalyticsEvent("Credit blocked inactive user displayed", null, 2, null)
/**
 * Despite its generic name, this is the choose period screen's event, and callers reference it as
 * ScreenViewedEvent.
 */
object ScreenViewedEvent : AnalyticsEvent("Choose period screen shown", null, 2, null)
/**
 * This event, the declined event and GenericErrorEvent are the three outcome events of converting
 * a purchase to part payment.
 */
object ConvertSuccessEvent : AnalyticsEvent("Convert to part payment success", null, 2, null)
object ConvertDeclinedEvent : AnalyticsEvent("Convert to part payment declined", null, 2, null)
object GenericErrorEvent : AnalyticsEvent("Convert to part payment error", null, 2, null)
/**
 * Reports the choose purchase blocked screen being shown, not a conversion attempt.
 */
object NewConvertBlocked : AnalyticsEvent("Choose purchase blocked screen shown", null, 2, null)
object NewConvertList : AnalyticsEvent("Choose purchase list shown", null, 2, null)
object ConvertListSeeMore : AnalyticsEvent("Choose purchase see more tapped", null, 2, null)
object PartPaymentBlockedScreen : AnalyticsEvent("Part payment blocked screen", null, 2, null)
object SuspendedStateScreen : AnalyticsEvent("Suspended state screen", null, 2, null)
object InvoicesClick : AnalyticsEvent("Part payment invoices tapped", null, 2, null)
object PayInvoiceTapped : AnalyticsEvent("Pay invoice tapped", null, 2, null)
object PayNowPopupCancelled : AnalyticsEvent("Pay now on pay invoice popup cancelled", null, 2, null)
object ClearDebtTapped : AnalyticsEvent("Clear debt tapped", null, 2, null)
object CloseDebtPopupConfirmed : AnalyticsEvent("Close debt popup confirmed", null, 2, null)
object CloseDebtPopupCancelled : AnalyticsEvent("Close debt popup cancelled", null, 2, null)
object TopUpSuggestionConfirmed : AnalyticsEvent("Top up suggestion top up tapped", null, 2, null)
object TopUpSuggestionCancelled : AnalyticsEvent("Top up suggestion dismissed", null, 2, null)
object PaymentSuccessDialogClosed : AnalyticsEvent("Payment success dialog closed", null, 2, null)
object PartPaymentsAccountTncTappedEvent : AnalyticsEvent("Account terms on part payment overview tapped", null, 2, null)
object ChoosePeriodAccountTncTappedEvent : AnalyticsEvent("Account terms on choose period tapped", null, 2, null)
object ChoosePeriodSeccTappedEvent : AnalyticsEvent("SECCI on choose period tapped", null, 2, null)
object ActivateClickEvent : AnalyticsEvent("Activate Flex tapped", null, 2, null)
object UaoTopUpEvent : AnalyticsEvent("Flex blocked UAO user top up tapped", null, 2, null)
object BlockedUaoEvent : AnalyticsEvent("Flex blocked UAO user displayed", null, 2, null)
object BlockedInactiveEvent : AnalyticsEvent("Flex blocked inactive user displayed", null, 2, null)
object BadCreditEvent : AnalyticsEvent("Flex blocked bad credit displayed", null, 2, null)
object KycDeclinedEvent : AnalyticsEvent("Flex KYC declined displayed", null, 2, null)
object TemporarilyBlockedEvent : AnalyticsEvent("Flex temporarily blocked displayed", null, 2, null)
object DeclinedEvent : AnalyticsEvent("Flex declined displayed", null, 2, null)
object UnderagedEvent : AnalyticsEvent("Flex underaged displayed", null, 2, null)
/**
 * The KYC screen-shown event; the events after it cover that screen's send tap, dialog dismissals
 * and info taps.
 */
object FlexKycViewedEvent : AnalyticsEvent("Flex KYC screen shown", null, 2, null)
object FlexKycSendTappedEvent : AnalyticsEvent("Flex KYC send tapped", null, 2, null)
object FlexDeclinedDismissedEvent : AnalyticsEvent("Flex declined dialog dismissed", null, 2, null)
object IncomeDeclinedDismissedEvent : AnalyticsEvent("Flex income declined dialog dismissed", null, 2, null)
object HousingCostsInfoTappedEvent : AnalyticsEvent("Flex KYC housing costs info tapped", null, 2, null)
object LivingExpensesInfoTappedEvent : AnalyticsEvent("Flex KYC living expenses info tapped", null, 2, null)
/**
 * Reports the Flex activation screen, unlike ScreenViewedEvent, which reports the choose period
 * screen.
 */
object ScreenShownEvent2 : AnalyticsEvent("Flex activation screen shown", null, 2, null)

/** The Flex overview's statement row was tapped; "Statement state" is overdue, ok or empty. */
object StatementEvents {
    // JvmField makes this a static field, so Java reads StatementEvents.statementClicked directly,
    // with no INSTANCE or getter.
    @JvmField
    val statementClicked = AnalyticsEvent("Flex statement tapped", null, 2, null)
}

/** A Flex invoice was opened from the overview. */
object InvoiceEvents {
    /**
     * Exposed as a static field like the statement event, so Java callers read
     * InvoiceEvents.invoiceClicked directly.
     */
    @JvmField
    val invoiceClicked = AnalyticsEvent("Flex invoice tapped", null, 2, null)
}
