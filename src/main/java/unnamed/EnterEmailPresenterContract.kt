package unnamed

/**
 * Presenter of the email step: validates the address, then asks for the customer to be created.
 */
interface EnterEmailPresenterContract {
    /**
     * Attach the view before verifyEmail, and call unsubscribe to release it.
     */
    fun attachView(view: EnterEmailView)
    fun verifyEmail(email: String)
    fun unsubscribe()
}
