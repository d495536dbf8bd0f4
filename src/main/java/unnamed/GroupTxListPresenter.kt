/*
 * Displays a group's transactions grouped by day. deliver stores the view and group id, then calls
 * refreshData. refreshData attaches a forever observer to the repository's group LiveData and
 * starts a fetch. The fetch result is only checked for failure; the rows themselves reach the view
 * through onGroupsChanged, which drops stub rows and builds header and item models. Because
 * observeForever is not tied to a lifecycle, unsubscribe must be called to detach the observer and
 * cancel the job.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import unnamed.GroupWithTransactions as GroupTxListState
import unnamed.TransactionItem as Transaction

class GroupTxListPresenter(
    private val groupRepository: GroupRepository,
    private val session: Session,
    private val context: Context,
    private val decimalFormat: DecimalFormat,
) : GroupTxListView.Presenter {
    private var view: GroupTxListView? = null
    private var refreshJob: Job? = null
    private var data: LiveData<GroupTxListState>? = null

    private var groupId = ""

    /**
     * Kept in a field so this same instance can be removed in refreshData and unsubscribe.
     */
    private val observer = Observer<GroupTxListState?> { onGroupsChanged(it) }

    private fun onGroupsChanged(state: GroupTxListState?) {
        state ?: return

        // The placeholder row ("STUB") only marks the list as loaded; it is not shown.
        val transactions = state.transactions.filterNot { it.id.endsWith("STUB") }
        // If every row was a stub, the group is rendered as Empty.
        if (transactions.isEmpty()) {
            view?.render(GroupTxListView.Event.Empty)
        } else {
            view?.render(GroupTxListView.Event.Items(buildItems(transactions, state.group)))
        }
    }

    override fun refreshData() {
        // Removing the observer first prevents duplicate observers after repeated refreshes; if
        // observeGroupDetails returns null, nothing is observed.
        data?.removeObserver(observer)
        data = groupRepository.observeGroupDetails(groupId)?.also { it.observeForever(observer) }

        // Cancelling the previous job stops an older fetch from rendering Error after a newer
        // refresh has started.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // Show the loading state only while nothing is cached yet
            val transactions = data?.value?.transactions
            if (transactions.isNullOrEmpty()) {
                view?.render(GroupTxListView.Event.Loading)
            }
            val getResult = groupRepository.getGroupWithTransactions(groupId)
            // On Success nothing is rendered here; a failure renders Error even when cached rows
            // are on screen.
            if (getResult !is Result.Success) {
                view?.render(GroupTxListView.Event.Error)
            }
        }
    }

    override fun deliver(view: GroupTxListView, groupId: String) {
        this.view = view
        this.groupId = groupId
        refreshData()
    }

    fun buildItems(transactions: List<Transaction>, group: Group2): List<TransactionViewModel> {
        val items = mutableListOf<TransactionViewModel>()
        // Because the list is sorted before groupBy, which keeps first-seen key order, headers
        // come out newest day first. For example, dates 3 Mar, 1 Mar, 3 Mar sort to 3, 3, 1 and
        // give two sections.
        val transactionsByDate = transactions.groupByKey()
        transactionsByDate.forEach { (date, transactions) ->
            items += TxListHeaderFactory.create(date)
            transactions.forEach { transaction ->
                items += TxListItemFactory.create(TxListItemFactory.TYPE, transaction, decimalFormat, context, session.ucid)
            }
        }

        return items
    }

    fun <T : Transaction> List<T>.groupByKey(): Map<String, List<T>> {
        return orEmpty()
            .sortedWith(ReverseDateComparator())
            .groupBy { tx -> tx.transactionDate?.let { DateFormats.getDayMonthYearFormat().format(it) }.orEmpty() }
    }

    /**
     * Detaching and cancelling here is required; without it the forever observer keeps this
     * presenter alive.
     */
    override fun unsubscribe() {
        this.view = null
        data?.removeObserver(observer)
        refreshJob?.cancel()
    }
}
