/*
 * Feeds a transaction-details view from two LiveData sources: the transaction itself and, when a
 * group id is given, that group. Both are observed with observeForever after bind, so unsubscribe
 * must be called to detach them and drop the view. Transaction updates decide whether the user
 * owns the transaction, and that decision drives the group rows and the action link. Removing a
 * transaction from a group runs on the main thread and reports errors through the event observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransactionDetailsPresenter(
        private val transactionRepository: TransactionRepository,
        private val groupRepository: GroupRepository,
        private val session: Session,
        private val eventObserver: EventObserver,
        private val errorHandler: ApiErrorHandler,
        private val analytics: Analytics,
) : TransactionDetailsContract {

    private var groupId: String? = null
    private var view: TransactionDetailsView? = null
    private var transactionLiveData: LiveData<out TransactionItem>? = null
    private var groupLiveData: LiveData<Group2>? = null
    /**
     * Stays null until the first non-goal transaction arrives, so a group update before that hides
     * the action link.
     */
    private var isOwnTransaction: Boolean? = null

    private val transactionObserver = Observer<TransactionItem?> {
        onTransactionChanged(it)
    }

    private val groupObserver = Observer<Group2?> {
        onGroupChanged(it)
    }

    /**
     * Goal transactions bypass updateView, so isOwnTransaction and the group list are not updated
     * for them.
     */
    private fun onTransactionChanged(it: TransactionItem?) {
        if (it != null) {
            if (it is GoalTransaction) {
                view?.showGoalTransaction(it)
            } else {
                updateView(it)
            }
        }
    }

    private fun onGroupChanged(it: Group2?) {
        if (it != null) {
            view?.showRemoveFromGroupLink(it)
            // Both this callback and updateView set the action link's visibility, with different
            // rules. Whichever fires last decides.
            view?.setActionLinkVisible(isOwnTransaction == true)
        }
    }

    override fun bind(view: TransactionDetailsView, transactionId: String, groupId: String?
    , source: String?, transactionType: String?, ownTransaction: Boolean) {
        this.view = view

        this.groupId = groupId

        transactionLiveData = transactionRepository.observeTransaction(transactionId, groupId, source, transactionType, ownTransaction)
        // observeForever ignores lifecycle, so this observer stays attached until unsubscribe
        // removes it.
        transactionLiveData?.observeForever(transactionObserver)

        val id = this.groupId
        if (id != null) {
            groupLiveData = groupRepository.observeGroup(id)
            groupLiveData?.observeForever(groupObserver)
        }
    }

    override fun openCredits() {
        view?.openCredits()
    }

    override fun removeTxFromGroup(groupId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // If no transaction has loaded yet, nothing happens and no progress is shown.
            val thisTxId = transactionLiveData?.value?.id ?: return@launch

            view?.showProgress()

            when (val result = groupRepository.removeSingleTxFromGroup(thisTxId, groupId)) {
                is Result.Success -> {
                    analytics.track(GroupAnalyticsEvents.transactionRemoved)
                }

                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }

                else -> {}
            }

            view?.hideProgress()

            // The screen closes after both success and error, but only when the group removed from
            // is the one this screen was opened for.
            if (this@TransactionDetailsPresenter.groupId == groupId) {
                view?.close()
            }
        }
    }

    override fun onGroupSelected(selectedGroupId: String?, groupName: String?) {
        view?.confirmRemoveFromGroup(selectedGroupId, groupName)
    }

    private fun updateView(transaction: TransactionItem) {
        // Internal transfers never count as owned. Otherwise the transaction is owned when it has
        // no owner or its owner's ucid matches the session.
        val isOwn = if (transaction.type == "internal_transfer") {
            false
        } else {
            transaction.ownedBy == null || transaction.ownedBy?.ucid == session.ucid
        }

        isOwnTransaction = isOwn

        val groupItems = ArrayList<GroupItem>()

        transaction.groups.forEach {
            groupItems.add(GroupItem(it.id, it.name, isOwn))
        }

        view?.showTransaction(transaction)
        view?.showGroups(groupItems)
        // For example, an owned transaction whose group has loaded shows the link. A
        // credit_deposit shows it regardless of ownership. An owned purchase opened without a
        // group id hides it.
        view?.setActionLinkVisible(when {
            isOwn && groupLiveData?.value != null -> true
            transaction.type == "credit_deposit" || transaction.type == "credit_withdrawal" -> true
            else -> false
        })
    }

    /**
     * Must be called to balance bind. Without it, the forever observers keep this presenter and
     * its repositories' LiveData attached.
     */
    override fun unsubscribe() {
        view = null

        transactionLiveData?.removeObserver(transactionObserver)
        transactionLiveData = null

        groupLiveData?.removeObserver(groupObserver)
        groupLiveData = null
    }
}
