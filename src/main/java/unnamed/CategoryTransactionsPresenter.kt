/*
 * Shows one spending category's transactions for the account held in accountLiveData. subscribe
 * stores the view and category id, then registers two forever-observers: the repository's category
 * LiveData feeds onTransactionsChanged, which drops placeholder rows, groups the rest by formatted
 * date and pushes headers plus rows to the view, while the account LiveData feeds
 * onAccountChanged, which starts a reload. subscribe must run before any refresh because
 * categoryId is lateinit, and unsubscribe removes both observers, clears the view and cancels the
 * reload.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.SpendingCategory
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TransactionItem as Transaction

class CategoryTransactionsPresenter(
        private val context: Context,
        private val transactionRepository: TransactionRepository,
        private val eventObserver: EventObserver,
        private val errorHandler: ApiErrorHandler,
        private val decimalFormat: DecimalFormat,
        private val session: Session,
        private val balanceRepository: BalanceRepository
) : CategoryTransactionsContract {

    /**
     * Null between unsubscribe and the next subscribe; every view call uses a safe call, so
     * results that arrive late are dropped.
     */
    private var view: CategoryTransactionsView? = null
    private lateinit var categoryId: String
    /**
     * Stays null if the repository returns no LiveData; then onTransactionsChanged never runs and
     * a reload treats the shown list as empty.
     */
    private var transactions: LiveData<List<CategoryTransaction>>? = null
    private var refreshJob: Job? = null
    private val transactionsObserver = Observer<List<CategoryTransaction>> {
        onTransactionsChanged(it)
    }
    private var account: CardLinkedAccount? = null
    /** The account the card is linked to: the customer's regular account. */
    private val accountLiveData: LiveData<CardLinkedAccount?> = MutableLiveData<CardLinkedAccount?>(
        session.customer.getRegularAccount()?.let { CardLinkedAccount("", it.id, AccountType.REGULAR) })
    private val accountObserver = Observer<CardLinkedAccount?> {
        onAccountChanged(it)
    }

    private fun onAccountChanged(account: CardLinkedAccount?) {
        // Stored before refreshing because refreshTransactions reads account and returns early
        // while it is null.
        this.account = account
        refreshTransactions()
    }

    override fun onItemClick(item: TransactionViewModel) {
        // Only TransactionItem2 rows open a detail; header rows and other item kinds are ignored.
        when (item) {
            is TransactionItem2 -> view?.openTransaction(item, categoryId)
        }
    }

    override fun refreshTransactions() {
        // Cancelling first keeps at most one reload running, so a quick account change replaces
        // the earlier request.
        refreshJob?.cancel()
        if (account == null) return
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            val transactions = transactions?.value.orEmpty()
            // The spinner shows only when nothing is on screen yet, so an existing list stays
            // visible during a reload.
            if (transactions.isEmpty()) {
                view?.showLoading()
            }

            val result = transactionRepository.loadCategoryTransactions(
                    accountId = account!!.accountId,
                    categoryId = categoryId
            )
            // Success needs no handling here, because rows reach the view only through
            // transactionsObserver.
            when (result) {
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                    // Re-reads the field after the suspending call, since a list may have arrived
                    // meanwhile; the empty state shows only if there is still nothing.
                    val items = this@CategoryTransactionsPresenter.transactions?.value
                    if (items.isNullOrEmpty()) {
                        view?.showEmpty()
                    }
                }
                else -> {}
            }
        }
    }

    override fun subscribe(topCategory: SpendingCategory, view: CategoryTransactionsView) {
        this.view = view
        categoryId = topCategory.category
        transactions = transactionRepository.observeCategoryTransactions(categoryId)?.apply {
            observeForever(transactionsObserver)
        }
        // Registered after categoryId is set: observeForever delivers a value already present at
        // once, which calls refreshTransactions, and that needs categoryId.
        accountLiveData.observeForever(accountObserver)
    }

    /**
     * mutableMapOf keeps insertion order, so groups appear in the order their first item is met;
     * for items dated 3 May, 3 May, 1 May you get two groups with 3 May first, and items with no
     * date share one group keyed by an empty string.
     */
    private fun <T : Transaction> groupByDate(items: List<T>): MutableMap<String, MutableList<T>> {
        val groupedTransactions = mutableMapOf<String, MutableList<T>>()
        items
                .toList()
                .forEach { item ->
                    val date = item.transactionDate?.let { DateFormats.getDayMonthYearFormat().format(it) } ?: ""
                    groupedTransactions.getOrPut(date) { mutableListOf() }.add(item)
                }
        return groupedTransactions
    }

    private fun onTransactionsChanged(items: List<CategoryTransaction>?) {
        // A null or empty emission leaves the current rows on screen.
        if (items.isNullOrEmpty()) {
            return
        }
        // The placeholder row ("STUB") only marks the list as loaded; it is not shown.
        val transactions = groupByDate(items.filterNot { it.id.endsWith("STUB") })
        showItems(transactions)
    }

    private fun showItems(transactionsByDate: Map<String, List<Transaction>>) {
        val items = mutableListOf<TransactionViewModel>()
        // Each date group becomes one header followed by its rows, and the view is cleared and
        // rebuilt in full on every emission.
        for ((date, groupItems) in transactionsByDate) {
            items.add(TxListHeaderFactory.create(date))
            groupItems.forEach {
                val content = TxListItemFactory.create(TxListItemFactory.TYPE, it, decimalFormat, context, session.ucid)
                items.add(content)
            }
        }
        view?.clearItems()
        // The account type is null here if no account has been set yet.
        view?.showItems(account?.accountType?.value, items)
        view?.showContent()
    }

    override fun unsubscribe() {
        accountLiveData.removeObserver(accountObserver)
        view = null
        transactions?.removeObserver(transactionsObserver)
        refreshJob?.cancel()
    }
}
