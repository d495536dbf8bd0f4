/*
 * Presents one kid's details and transaction history. enroll attaches forever-observers to
 * repository LiveData for the kid and its transactions, then starts refresh calls. Those calls
 * only report errors, and everything the view renders comes from the observed LiveData.
 * Transactions are filtered, grouped by day and flattened into header-then-item rows. enroll must
 * run before retry, cancel or complete, which read kidId, and unsubscribe detaches the view and
 * observers.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KidTransactionsPresenterImpl(
    private val context: Context,
    private val familyRepository: FamilyRepository,
    private val juniorModeRepository: EnrollRepository,
    private val transactionRepository: TransactionRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val decimalFormat: DecimalFormat,
    private val session: Session
) : KidTransactionsPresenter {

    private var view: KidTransactionsView? = null
    /**
     * Set only by enroll. Reading it earlier throws UninitializedPropertyAccessException inside
     * the launched coroutine.
     */
    private lateinit var kidId: String

    private var balanceData: LiveData<Kid?>? = null
    /**
     * Kept as a field so unsubscribe can pass the same instance to removeObserver. observeForever
     * ignores lifecycles, so without removal the LiveData keeps this presenter referenced.
     */
    private val balanceObserver = Observer<Kid?> {
        onBalanceChanged(it)
    }

    private var transactionsData: LiveData<List<KidTransaction>>? = null
    private val transactionsObserver = Observer<List<KidTransaction>?> {
        onTransactionsChanged(it)
    }

    /**
     * Tracks only the transaction load started by retry. Launches from cancel, complete and
     * revokeEnrollment are not held and run on independently.
     */
    private var job: Job? = null

    private fun onBalanceChanged(rd: Kid?) {
        // A null kid is ignored, so the view keeps whatever it last showed.
        if (rd == null) return
        view?.showKid(rd)
    }

    private fun onTransactionsChanged(list: List<KidTransaction>?) {
        // A null or empty list leaves the loading or error state from retry on screen. A list
        // holding only the STUB row still reaches renderItems, which then shows content with no
        // rows.
        if (list.isNullOrEmpty()) return
        // The placeholder row ("STUB") only marks the list as loaded; it is not shown.
        renderItems(list.filterNot { it.id.endsWith("STUB") }.groupByDay())
    }

    override fun enroll(kidId: String, view: KidTransactionsView) {
        this.view = view
        this.kidId = kidId

        balanceData = familyRepository.observeKid(kidId)
        balanceData?.observeForever(balanceObserver)

        transactionsData = transactionRepository.observeKidTransactions(kidId)
        transactionsData?.observeForever(transactionsObserver)

        // Starts a balance reload through cancel, then the transaction load through retry. Both
        // run on Main without waiting for each other.
        cancel()
        retry()
    }

    override fun retry() {
        // Cancels any earlier load so repeated retries never run two transaction requests at once.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // The spinner appears only when nothing is cached, so a refresh keeps an existing list
            // visible.
            if (transactionsData?.value.isNullOrEmpty()) {
                view?.showLoading()
            }
            // The variable holds the transaction load result. Success is ignored because new data
            // arrives through transactionsData.
            when (val balance = transactionRepository.loadKidTransactions(kidId)) {
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(balance.error))
                    if (transactionsData?.value.isNullOrEmpty()) {
                        view?.showError()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun cancel() {
        GlobalScope.launch(Dispatchers.Main) {
            when (val balance = familyRepository.getKidBalance(kidId)) {
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(balance.error))
                }
                else -> Unit
            }
        }
    }

    override fun complete() {
        GlobalScope.launch(Dispatchers.Main) {
            when (val enrollState = familyRepository.getKidsWithFamilySubscription()) {
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(enrollState.error))
                }
                else -> Unit
            }
        }
    }

    /**
     * LinkedHashMap keeps days in first-seen order, so header order follows input order.
     * Transactions on days A, A, B give {A:[t1,t2], B:[t3]}. Entries without a date share the ""
     * key.
     */
    fun <T : TransactionItem> List<T>.groupByDay(): Map<String, List<T>> {
        val txGroup = LinkedHashMap<String, MutableList<T>>()
        for (tx in this) {
            val day = tx.transactionDate?.let { DateFormats.getDayMonthYearFormat().format(it) } ?: ""
            var txList = txGroup[day]
            if (txList == null) {
                txList = ArrayList()
                txGroup[day] = txList
            }
            txList.add(tx)
        }
        return txGroup
    }

    /**
     * Each day header comes directly before its own transactions, in the map's iteration order.
     */
    fun renderItems(txGroup: Map<String, List<TransactionItem>>) {
        // Two days with two and one transactions yield five rows: header, two items, header, one
        // item.
        val items = ArrayList<ListItem2>()
        txGroup.iterator().forEach { (day, txList) ->
            items += TxListHeaderFactory.create(day)
            txList.forEach {
                val item = TxListItemFactory.create(TxListItemFactory.TYPE, it, decimalFormat, context, session.ucid)
                items += item
            }
        }
        view?.showContent()
        view?.showTransactions(items)
    }

    override fun revokeEnrollment(kidUcid: String) {
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = juniorModeRepository.revokeEnrollment(kidUcid)) {
                is Result.Success -> {
                    // On success, complete reloads the kids with family subscriptions before the
                    // view is told. The request uses kidUcid rather than kidId, so it does not
                    // depend on enroll.
                    complete()
                    view?.showDisconnectSuccess()
                }
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                else -> Unit
            }
        }
    }

    override fun unsubscribe() {
        view = null
        balanceData?.removeObserver(balanceObserver)
        transactionsData?.removeObserver(transactionsObserver)
        job?.cancel()
    }
}
