package unnamed

/**
 * Keys of Branch's referring parameters, and the session statuses that steer onboarding.
 */
object BranchKeys {
    /**
     * Tilde-prefixed keys are Branch's own link properties; referral_type is the app's.
     */
    const val KEY_BRANCH_CAMPAIGN = "~campaign"
    const val KEY_BRANCH_REFERRING_LING = "~referring_link"
    const val referralType = "referral_type"

    /** BankID signed, but the person is not a customer yet: registration follows. */
    const val statusSuccess = "customer_not_found"

    /** The BankID order is still open. */
    const val statusPending = "bankid_pending"
}
