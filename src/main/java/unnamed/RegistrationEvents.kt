package unnamed

/**
 * Analytics events sent when registration creates the customer.
 */
object RegistrationEvents {
    /**
     * Names are sent as they stand; renaming one splits its analytics history.
     */
    val AccountCreated = AnalyticsEvent("Account created", null, 2, null)
    val SignUpCompleted = AnalyticsEvent("Sign up completed", null, 2, null)
}
