package unnamed

interface ConvertibleTransactionsContract {
    /**
     * Takes the screen's callbacks; every attach should be followed by unsubscribe.
     */
    fun attach(view: CreditServiceCallbacks)
    fun refreshData()
    fun unsubscribe()
}
