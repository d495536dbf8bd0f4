package unnamed

/** A parent's view of one kid: balance, transactions, junior mode. */
interface KidTransactionsView {
    fun showKid(kid: Kid)
    fun showLoading()
    fun showContent()
    fun showError()
    /**
     * Rows for the list, each one a ListItem2 row.
     */
    fun showTransactions(viewModels: List<ListItem2>)
    fun showDisconnectSuccess()
}
