/*
 * Contracts for one spending category's transaction list. The presenter is subscribed with a top
 * category and its view, then refreshes and handles item clicks, and is unsubscribed when done.
 * The view shows loading, error, empty or the listed items.
 */
package unnamed

import com.calmelio.android.base.entities.SpendingCategory

/** The transactions of one spending category. */
interface CategoryTransactionsView {
    fun showLoading()
    fun showError()
    fun showContent()
    fun showEmpty()
    fun clearItems()
    fun showItems(title: String?, items: List<TransactionViewModel>)
    fun openTransaction(item: TransactionViewModel, categoryId: String)
}

interface CategoryTransactionsContract {
    fun subscribe(topCategory: SpendingCategory, view: CategoryTransactionsView)
    fun refreshTransactions()
    fun onItemClick(item: TransactionViewModel)
    fun unsubscribe()
}
