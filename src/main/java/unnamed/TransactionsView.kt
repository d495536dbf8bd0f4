package unnamed

/** The transaction list of an account. */
interface TransactionsView {
    /**
     * The items are untyped, so rows and date headers of any kind share one list.
     */
    fun showItems(items: List<Any>)
    fun showProgress()
    fun hideProgress()
    fun showEmpty()
}
