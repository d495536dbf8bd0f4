package unnamed

/**
 * The phone number step as its presenter drives it.
 */
interface EnterPhoneView {
    fun clearError()
    fun setLoading(loading: Boolean)
    /**
     * Set as an error on the input. clearError removes it.
     */
    fun showInvalidPhone()

    /** The SMS code was sent; the verification step opens. */
    fun showVerification()
}
