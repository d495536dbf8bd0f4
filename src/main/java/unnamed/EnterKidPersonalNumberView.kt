package unnamed

/** What EnterKidPersonalNumberPresenter shows on the kid-registration screen. */
interface EnterKidPersonalNumberView {
    fun setLoading(loading: Boolean)
    /**
     * The view keeps orderRef until the BankID app returns, then hands it to completeAddKid.
     */
    fun launchBankId(autoStartToken: String, orderRef: String)
    fun showError(error: String?)
    fun showDefaultError()
}

/** The kid-registration presenter as the screen drives it. */
interface Notifier {
    fun subscribe(view: EnterKidPersonalNumberView)
    fun startAddKid(personalNumber: String, isMobileBankId: Boolean)
    fun completeAddKid(orderRef: String)
    fun unsubscribe()
}
