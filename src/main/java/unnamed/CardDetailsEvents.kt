/*
 * Each holder object exposes exactly one AnalyticsEvent as a @JvmField val, so Java screen code
 * reads it as a static field such as AtmOnEvents.AtmEnabled. The names are snake_case strings, and
 * every event passes null, 2, null after its name.
 */
package unnamed

/** Taps and dialogs of the card details screen (MarqetaCardDetailsFragment). */
object PremiumEvents {
    @JvmField
    val PremiumExpiredShown = AnalyticsEvent("card_details_premium_expired_shown", null, 2, null)
}

/**
 * Shown when a card reorder lacks funds; confirm and cancel of the reorder follow in their own
 * holders.
 */
object MissingFundsEvents {
    @JvmField
    val MissingFundsShown = AnalyticsEvent("card_details_reorder_missing_funds_shown", null, 2, null)
}

object ReorderConfirmEvents {
    @JvmField
    val ReorderConfirmed = AnalyticsEvent("card_details_reorder_confirmed", null, 2, null)
}

object ReorderCancelEvents {
    @JvmField
    val ReorderCancelled = AnalyticsEvent("card_details_reorder_cancelled", null, 2, null)
}

object BannerEvents {
    @JvmField
    val ActivateBannerTapped = AnalyticsEvent("card_details_activate_banner_tapped", null, 2, null)
}

/**
 * ATM and online purchase toggles each have separate on and off holders rather than one event
 * carrying a flag.
 */
object AtmOnEvents {
    @JvmField
    val AtmEnabled = AnalyticsEvent("card_details_atm_enabled", null, 2, null)
}

object AtmOffEvents {
    @JvmField
    val AtmDisabled = AnalyticsEvent("card_details_atm_disabled", null, 2, null)
}

/**
 * Kid variants carry a kid_ prefix in the name, keeping them apart from the same toggle on the
 * account holder's card.
 */
object AtmOnKidEvents {
    @JvmField
    val AtmEnabledKid = AnalyticsEvent("kid_card_details_atm_enabled", null, 2, null)
}

object AtmOffKidEvents {
    @JvmField
    val AtmDisabledKid = AnalyticsEvent("kid_card_details_atm_disabled", null, 2, null)
}

object OnlineOnEvents {
    @JvmField
    val OnlineEnabled = AnalyticsEvent("card_details_online_purchases_enabled", null, 2, null)
}

object OnlineOffEvents {
    @JvmField
    val OnlineDisabled = AnalyticsEvent("card_details_online_purchases_disabled", null, 2, null)
}

object OnlineOnKidEvents {
    @JvmField
    val OnlineEnabledKid = AnalyticsEvent("kid_card_details_online_purchases_enabled", null, 2, null)
}

/**
 * The last of the four online purchase events: plain and kid, each enabled and disabled.
 */
object OnlineOffKidEvents {
    @JvmField
    val OnlineDisabledKid = AnalyticsEvent("kid_card_details_online_purchases_disabled", null, 2, null)
}
