package unnamed

/**
 * Presenter of the login screen: fetches the login status message for the user's locale.
 */
interface LoginContract {
    /**
     * locale picks the language of the status message.
     */
    fun attach(view: LoginView, locale: String)
    fun refreshLoginStatus()
    fun unsubscribe()
}
