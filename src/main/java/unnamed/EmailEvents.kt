package unnamed

/**
 * The registration's last step: the email is accepted, so the customer is created with what the
 * user entered.
 */
object EmailEvents {
    fun create(phoneNumber: String?, newsletter: Boolean, phoneOtp: String?, email: String?,
               errorObserver: (ApiResult.ApiCallError<*>) -> Unit): Event2 =
        Register(phoneNumber ?: "", newsletter, phoneOtp ?: "", email ?: "", errorObserver)

    /** The activity asks for the customer; a refusal goes to [errorObserver] for the email screen to show. */
    class Register(
        val phoneNumber: String,
        val newsletter: Boolean,
        val phoneOtp: String,
        val email: String,
        val errorObserver: (ApiResult.ApiCallError<*>) -> Unit
    ) : Event2("register")
}
