package unnamed

/**
 * Presenter of the phone number step: validates the number and starts its SMS verification.
 */
interface EnterPhoneContract {
    fun attach(view: EnterPhoneView)
    /**
     * Receives the number as entered. The fragment trims it before calling.
     */
    fun validateNumber(phoneNumber: String)
    fun unsubscribe()
}
