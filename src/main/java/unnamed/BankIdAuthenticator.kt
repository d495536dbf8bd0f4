package unnamed

/**
 * Signs the user in with BankID: authenticate() starts an order, collect() fetches its outcome
 * after the BankID app has returned. Results go to the delegate.
 */
interface BankIdAuthenticator {
    /**
     * Set before authenticate or collect, since results reach only this delegate.
     */
    fun setDelegate(delegate: BankIdCallback)
    fun authenticate()
    fun collect()
    fun unsubscribe()
}
