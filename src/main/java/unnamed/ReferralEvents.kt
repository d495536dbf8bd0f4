package unnamed

/**
 * Analytics events of the referral programme.
 */
object ReferralEvents {
    /** Referral bonuses arrived on the account; the property "number" counts them. */
    val BonusReceived = AnalyticsEvent("referral_bonus_received", null, 2, null)
}
