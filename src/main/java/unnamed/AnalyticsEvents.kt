package unnamed

/**
 * Analytics events tracked across the app.
 */
object AnalyticsEvents {
    /** Screens AppNavigator opens, tracked as they are shown. */
    fun changeEmail() = AnalyticsEvent("screen_change_email", null, 2, null)

    /**
     * Each call builds a new event with its own empty map, so properties never carry over between
     * showings.
     */
    fun paydaySetup() = AnalyticsEvent("screen_payday_setup", null, 2, null)

    fun notification() = AnalyticsEvent("screen_notifications", null, 2, null)

    fun profile() = AnalyticsEvent("screen_profile", null, 2, null)

    fun phoneAdd() = AnalyticsEvent("screen_phone_add", null, 2, null)

    /** The transaction list shows at least two incomes and two spends. */
    @JvmField
    val IncomeAndSpending = AnalyticsEvent("income_and_spending", null, 2, null)

    /** A credit check approved a limit; "amount" is the limit in whole kronor. */
    @JvmField
    val creditCheck = AnalyticsEvent("credit_check", null, 2, null)

    /** A purchase was sent to be split; "months" is the chosen period. */
    @JvmField
    val convertToCredit = AnalyticsEvent("convert_to_credit", null, 2, null)

    /** The Flex credit check approved an overdraft; "amount" is the limit in whole kronor. */
    @JvmField
    val flexCreditApproved = AnalyticsEvent("flex_credit_approved", null, 2, null)

    /** The card-order KYC answers were sent; "income" and "source of income" are the keys chosen. */
    @JvmField
    val kycSubmission = AnalyticsEvent("kyc_submission", null, 2, null)

    /** The card was linked to another account; "source" is the screen, "linked_account" the account type. */
    @JvmField
    val setCardAccount = AnalyticsEvent("set_card_account", null, 2, null)

    /** Anti-stress was switched on from the card details. */
    @JvmField
    val antiStressEnabled = AnalyticsEvent("anti_stress_enabled", null, 2, null)

    /** The junior subscription screen was shown; "plan" is the subscription's plan. */
    @JvmField
    val SCREEN_SUBSCRIPTION_DETAILS = AnalyticsEvent("screen_subscription_details", null, 2, null)

    /** The customer's phone number was changed after the SMS code check. */
    @JvmField
    val phoneNumberChanged = AnalyticsEvent("phone_number_changed", null, 2, null)
}

/** The Flex overview's top-up was switched on. */
object FlexTopUpEnabledEvent : AnalyticsEvent("flex_top_up_enabled", null, 2, null)

/** The Flex overview's top-up was switched off. */
object FlexTopUpDisabledEvent : AnalyticsEvent("flex_top_up_disabled", null, 2, null)

/** The profile's email field was tapped, opening the email change. */
object EmailClickedEvent : AnalyticsEvent("email_clicked", null, 2, null)

/** The help action of the email change was tapped. */
object EmailHelpTappedEvent : AnalyticsEvent("email_help_tapped", null, 2, null)

/** The first character of the new email was typed. */
object EmailFirstCharEnteredEvent : AnalyticsEvent("email_first_char_entered", null, 2, null)

/** Save was tapped on the email change. */
object SaveEmailTappedEvent : AnalyticsEvent("save_email_tapped", null, 2, null)

/** The new email was saved. */
object EmailChangedEvent : AnalyticsEvent("email_changed", null, 2, null)

/** Get Premium was tapped on the deals list or a deal. */
object GetPremiumTappedEvent : AnalyticsEvent("Get premium tapped from deals screen", null, 2, null)

/** The back arrow of a deal was tapped. */
object NavigationBackClicked : AnalyticsEvent("Back tapped from deal screen", null, 2, null)

/**
 * Partner taps from the deals screen. The name string, spaces and case included, is exactly what
 * gets tracked, so editing it records a different event.
 */
object HedvigTappedEvent : AnalyticsEvent("Hedvig tapped from deals screen", null, 2, null)

/**
 * Properties go into the shared map. Analytics.track copies it, so entries already recorded keep
 * their values.
 */
object GlasTappedEvent : AnalyticsEvent("Glas tapped from deals screen", null, 2, null)

object GoMoreTappedEvent : AnalyticsEvent("GoMore tapped from deals screen", null, 2, null)

object BookBeatTappedEvent : AnalyticsEvent("Bookbeat tapped from deals screen", null, 2, null)

object MooovaTappedEvent : AnalyticsEvent("Mooova tapped from deals screen", null, 2, null)

/**
 * A partner's code was copied. Like every object here, one instance is shared, so a property put
 * on it stays for later tracks.
 */
object GoMoreCodeCopied : AnalyticsEvent("GoMore code copied", null, 2, null)

object HelloFreshCodeCopied : AnalyticsEvent("Hello Fresh code copied", null, 2, null)

object GlasCodeCopied : AnalyticsEvent("Glas code copied", null, 2, null)

object JustInCaseCodeCopied : AnalyticsEvent("JustInCase code copied", null, 2, null)

/** The referral share screen was shown. */
object ReferralScreenView : AnalyticsEvent("screen_referral", null, 2, null)

/** Taps on the family account's children list. */
object SubscriptionTappedEvent : AnalyticsEvent("Children list subscription tapped", null, 2, null)
/**
 * Each tap is its own object, so adding one needs only a new name string.
 */
object ShareLinkTappedEvent : AnalyticsEvent("Children list share link tapped", null, 2, null)
object AddKidTappedEvent : AnalyticsEvent("Children list add kid tapped", null, 2, null)
object ActivateCardTappedEvent : AnalyticsEvent("Children list activate card tapped", null, 2, null)
object OrderCardTappedEvent : AnalyticsEvent("Children list order card tapped", null, 2, null)

/** The milestones screen was shown. */
object MilestonesEvents {
    // @JvmField lets Java callers read MilestonesEvents.VIEWED as a plain static field, without a
    // getter.
    @JvmField val VIEWED = AnalyticsEvent("screen_milestones", null, 2, null)
}

/** The transaction list: its balance header tapped, and the part-payments banner shown, tapped, dismissed. */
object BalanceClickEvent : AnalyticsEvent("balance_header_tapped", null, 2, null)
/**
 * Each banner action has its own name, so a property set on one never appears on another.
 */
object ActivatePartPaymentsShownEvent : AnalyticsEvent("activate_part_payments_banner_shown", null, 2, null)
object ActivatePartPaymentsTapEvent : AnalyticsEvent("activate_part_payments_banner_tapped", null, 2, null)
object ActivatePartPaymentsDismissEvent : AnalyticsEvent("activate_part_payments_banner_dismissed", null, 2, null)
