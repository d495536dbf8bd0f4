package unnamed

/**
 * Analytics events of the referral programme.
 */
object ReferralEvents {
    /** Referral bonuses arrived on the account; the property "number" counts them. */
    val BonusReceived = AnalyticsEvent("referral_bonus_received", null, 2, null)

    /** The app was opened from a Branch referral; "order", "link", "influencer" and "campaign" say which. */
    val BranchReferral = AnalyticsEvent("branch_referral", null, 2, null)
}
