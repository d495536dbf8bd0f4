/*
 * Each event is an AnalyticsEvent with a distinct first argument and the same null, 2, null after
 * it. Most are objects that are themselves the event, so Kotlin passes the object and Java reads
 * its INSTANCE. The rest are @JvmField vals in holder objects, which Java reads as static fields
 * such as SignEvents.SIGN_CLICKED. Kid and registration variants stand beside the plain events so
 * the same step can be told apart by flow.
 */
package unnamed

// Analytics events of the card screens (order, contract, activation), one shared instance each.

object OrderCardShown : AnalyticsEvent("Order card shown", null, 2, null)

/**
 * The registration variants repeat the shown, tapped and closed events of the order card.
 */
object RegOrderCardShown : AnalyticsEvent("Registration order card shown", null, 2, null)

object OrderCardClicked : AnalyticsEvent("Order card tapped", null, 2, null)

object RegOrderCardClicked : AnalyticsEvent("Registration order card tapped", null, 2, null)

/**
 * A kid variant exists only for the tap, not for shown or closed.
 */
object KidOrderCardClicked : AnalyticsEvent("Kid order card tapped", null, 2, null)

object OrderCardClosed : AnalyticsEvent("Order card closed", null, 2, null)

object RegOrderCardClosed : AnalyticsEvent("Registration order card closed", null, 2, null)

object NameSelectionEvent : AnalyticsEvent("Card name selected", null, 2, null)

object KidNameSelectionEvent : AnalyticsEvent("Kid card name selected", null, 2, null)

object ConfirmDetailsProceedTappedEvent : AnalyticsEvent("Card details confirmed", null, 2, null)

object KidConfirmDetailsProceedTappedEvent : AnalyticsEvent("Kid card details confirmed", null, 2, null)

object ConfirmDetailsHelpTappedEvent : AnalyticsEvent("Card details help tapped", null, 2, null)

object IncorrectDetailsTappedEvent : AnalyticsEvent("Card details incorrect tapped", null, 2, null)

object KycDeclinedDialogShownEvent : AnalyticsEvent("KYC declined dialog shown", null, 2, null)

object KycDeclinedLinkTappedEvent : AnalyticsEvent("KYC declined link tapped", null, 2, null)

object SignEvents {
    @JvmField
    val SIGN_CLICKED = AnalyticsEvent("Card contract sign tapped", null, 2, null)
}

object ChildContractSignTappedEvent : AnalyticsEvent("Kid card contract sign tapped", null, 2, null)

object ChildContractSignedEvent : AnalyticsEvent("Kid card contract signed", null, 2, null)

/**
 * One holder with two events; each is its own field, not a subtype.
 */
object CardOrderEvents {
    @JvmField
    val CONTRACT_SIGNED = AnalyticsEvent("Card contract signed", null, 2, null)

    @JvmField
    val SUCCESS = AnalyticsEvent("Card ordered", null, 2, null)
}

object CardOrderedCloseTappedEvent : AnalyticsEvent("Card ordered close tapped", null, 2, null)

object CardOrderedTopUpTappedEvent : AnalyticsEvent("Card ordered top-up tapped", null, 2, null)

object KidCardOrderedDoneTappedEvent : AnalyticsEvent("Kid card ordered done tapped", null, 2, null)

/**
 * The activation events are spread over one holder per val, each read from Java as a static field.
 */
object ScreenEvents {
    @JvmField
    val ACTIVATE_CARD_VIEW = AnalyticsEvent("Activate card shown", null, 2, null)
}

object ActivationEvents {
    @JvmField
    val CARD_SUBMIT = AnalyticsEvent("Card activation submitted", null, 2, null)
}

/**
 * Kid submit has its own holder beside ActivationEvents.
 */
object KidActivationEvents {
    @JvmField
    val KID_CARD_SUBMIT = AnalyticsEvent("Kid card activation submitted", null, 2, null)
}

object CardSuccessEvents {
    @JvmField
    val CARD_ACTIVATED = AnalyticsEvent("Card activated", null, 2, null)
}

/**
 * These three tap events sit beside CardSuccessEvents.CARD_ACTIVATED but are objects, so Java
 * reaches them through INSTANCE.
 */
object CloseClickedEvent : AnalyticsEvent("Card activated close tapped", null, 2, null)

object TransferClickedEvent : AnalyticsEvent("Card activated transfer tapped", null, 2, null)

/**
 * The last of the activated screen's taps.
 */
object TopUpClickedEvent : AnalyticsEvent("Card activated top-up tapped", null, 2, null)
