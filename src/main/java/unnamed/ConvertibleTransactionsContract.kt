/*
 * Presenter calls for the convertible-transactions screen: bind a view, reload data, detach.
 */
package unnamed

interface ConvertibleTransactionsContract {
    fun attach(view: ConvertibleTransactionsView)
    fun refreshData()
    fun unsubscribe()
}
