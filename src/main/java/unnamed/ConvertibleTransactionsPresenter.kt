/*
 * Loads convertible transactions from the repository on the main dispatcher. It turns them into
 * one flat list of date headers followed by transaction rows for the attached view. attach must
 * come first, because it stores the view and starts the first load. refreshData can then run again
 * at any time, and unsubscribe detaches the view and cancels a running load. All view calls use
 * safe calls, so a load that finishes after detaching changes nothing.
 */
package unnamed

import android.content.Context
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.CreditServiceLimits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class ConvertibleTransactionsPresenter(private val context: Context,
                                       private val transactionRepository: TransactionRepository,
                                       private val eventObserver: EventObserver,
                                       private val errorHandler: ApiErrorHandler,
                                       private val decimalFormat: DecimalFormat,
                                       private val session: Session
) : ConvertibleTransactionsContract {

    private var view: ConvertibleTransactionsView? = null
    private var refreshJob: Job? = null

    override fun attach(view: ConvertibleTransactionsView) {
        this.view = view
        refreshData()
    }

    override fun refreshData() {
        // Cancelling the previous job first means only the latest refresh renders, so a slower
        // earlier response cannot overwrite newer data.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress()
            val response = transactionRepository.getConvertibleTransactions()
            // An error goes both to the event observer, after conversion by the error handler, and
            // to the view; an empty result leaves the view as it is.
            when (response) {
                is Result.Success -> {
                    response.data.run {
                        renderTransactions(paymentsInDebtCollection,
                                contactNumber,
                                availableCredit,
                                creditServiceLimits,
                                groupTransactions(transactions)
                        )
                    }
                }
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(response.error))
                    view?.showError()
                }
                is Result.Empty -> {}
            }
        }
    }

    /**
     * Sorting newest first before groupBy matters because groupBy keeps the order in which it
     * first sees each key, so groups come out newest first, and so do the items inside them.
     * Undated items sort last. For example, items dated the 3rd, 5th and 3rd give a group for the
     * 5th, then one for the 3rd.
     */
    private fun <T : TransactionItem> groupTransactions(list: List<T>) = list.sortedByDescending { it.transactionDate }.groupBy {
        // Transactions on the same calendar day share one formatted key, and every transaction
        // without a date falls into one group keyed by an empty string.
        it.transactionDate?.let { date -> DateFormats.getDayMonthYearFormat().format(date) } ?: ""
    }

    private fun renderTransactions(paymentsInDebtCollection: Boolean,
                                   contactNumber: String?,
                                   amount: Amount?,
                                   creditServiceLimits: CreditServiceLimits,
                                   groupedTransactions: Map<String, List<TransactionItem>>
    ) {
        val transactionList = mutableListOf<ListItem2>()
        // Each group adds one header built from its key, then one row per transaction, so two days
        // holding three transactions yield five list items.
        for ((key, value) in groupedTransactions) {
            transactionList.add(TxListHeaderFactory.create(key))
            val txItems = value.map {
                TxListItemFactory.create(TxListItemFactory.TYPE, it, decimalFormat, context, session.ucid)
            }
            transactionList.addAll(txItems)
        }
        view?.hideProgress()
        // The list is empty only when there were no transactions at all, since groupBy never makes
        // empty groups and each group adds a header.
        if (transactionList.isEmpty()) {
            view?.showEmpty(paymentsInDebtCollection, contactNumber, creditServiceLimits)
        } else {
            view?.showTransactions(AccountType.REGULAR.value, transactionList, amount, creditServiceLimits)
        }
    }

    override fun unsubscribe() {
        view = null
        refreshJob?.cancel()
    }
}
