/*
 * Drives a screen where the user picks transactions of the regular account to add to a group.
 * attach stores the view and group id, starts observing the repository's transaction LiveData and
 * triggers a refresh. The observer, not the refresh result, publishes the loaded list, filtered to
 * groupable entries. selectTx and deselectTx keep a set that enables confirm, and addTxToGroup
 * sends the selected reference numbers from a main-dispatcher coroutine. unsubscribe must be
 * called to drop the view, remove the forever observer and cancel both jobs.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.api.model.TxReferenceNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddTxToGroupPresenter(
    private val groupRepository: GroupRepository,
    private val transactionRepository: TransactionRepository,
    private val analytics: Analytics,
    session: Session
) : AddTxToGroupView.Presenter {

    private var view: AddTxToGroupView? = null
    private var groupId: String = ""
    private val selectedTxs = mutableSetOf<TransactionItem>()
    /**
     * With no regular account the empty string is passed as the account id; the LiveData is
     * obtained once at construction, so every attach reuses the same source.
     */
    private var groupTxs: LiveData<List<AccountTransaction>>? =
        transactionRepository.observeAccountTransactions(session.customer.getRegularAccount()?.id ?: "")
    private val groupTxsObserver = Observer<List<AccountTransaction>?> { txs -> txs?.let { onGroupTxsChanged(it) } }

    override fun attach(view: AddTxToGroupView, groupId: String) {
        this.view = view
        this.groupId = groupId
        // Clearing here means a second attach for another group starts with nothing selected.
        selectedTxs.clear()

        view.showState(AddTxToGroupView.State.Loading)
        // observeForever has no lifecycle owner, so only the removeObserver in unsubscribe stops
        // updates; an already-set value is delivered at once and replaces the Loading state.
        groupTxs?.observeForever(groupTxsObserver)

        loadOwnTx()
    }

    private var loadOwnTxJob: Job? = null
    private var addTxJob: Job? = null

    override fun selectTx(item: TransactionItem) {
        selectedTxs.add(item)
        view?.setConfirmEnabled(selectedTxs.isNotEmpty())
    }

    override fun deselectTx(item: TransactionItem) {
        selectedTxs.remove(item)
        view?.setConfirmEnabled(selectedTxs.isNotEmpty())
    }

    override fun addTxToGroup() {
        addTxJob?.cancel()
        addTxJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showState(AddTxToGroupView.State.Loading)
            // Items without a reference number are dropped, so with two selected items of which
            // one lacks a number, refs holds one entry and the tracked count is 1.
            val refs = selectedTxs.mapNotNull { it.referenceNumber }.map(::TxReferenceNumber)
            when (val result = groupRepository.addTxToGroup(refs, groupId)) {
                is Result.Success -> {
                    analytics.track(AddTxToGroupEvent.Added.apply { properties["number"] = refs.size })
                    groupRepository.getGroup2(groupId)
                    view?.showState(AddTxToGroupView.State.Added)
                }
                is Result.Error -> {
                    view?.showState(AddTxToGroupView.State.AddFailed(result.error))
                }
                else -> {}
            }
        }
    }

    private fun onGroupTxsChanged(txs: List<AccountTransaction>) {
        // Only groupable transactions are listed. Null counts as not groupable.
        view?.showState(AddTxToGroupView.State.Loaded(txs.filter { it.groupable == true }))
    }

    private fun loadOwnTx() {
        loadOwnTxJob?.cancel()
        loadOwnTxJob = GlobalScope.launch(Dispatchers.Main) {
            // Loading is shown only while the observed list has no value yet, so a refresh over
            // cached data keeps the current list on screen.
            if (groupTxs?.value == null) {
                view?.showState(AddTxToGroupView.State.Loading)
            }

            val result = transactionRepository.refreshOwnTransactions()
            /* On success the ui is handled in the observer. */
            // Success is not handled here, because the LiveData observer updates the list.
            when (result) {
                is Result.Error -> {
                    view?.showState(AddTxToGroupView.State.LoadFailed(result.error))
                }
                is Result.Empty -> {
                    // Empty bypasses the observer and shows an empty list directly.
                    view?.showState(AddTxToGroupView.State.Loaded(emptyList()))
                }
                else -> {}
            }
        }
    }

    override fun unsubscribe() {
        view = null
        groupTxs?.removeObserver(groupTxsObserver)
        loadOwnTxJob?.cancel()
        addTxJob?.cancel()
    }
}
