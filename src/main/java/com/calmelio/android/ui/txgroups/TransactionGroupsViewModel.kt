/*
 * Shows the groups for a single transaction and adds that transaction to a group or removes it
 * from one. loadData combines the transaction and the group list into one LiveData, which is
 * observed forever until onCleared, and then refreshes the groups on the IO dispatcher.
 * addTxToGroup and removeTxFromGroup read the transaction id from that combined LiveData, so
 * loadData must run first or they return without doing anything.
 */
package com.calmelio.android.ui.txgroups

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseViewModel
import unnamed.GroupRepository
import unnamed.Pair2
import unnamed.Result
import unnamed.TransactionItem
import unnamed.TransactionRepository
import unnamed.GroupAnalyticsEvents
import unnamed.LiveDataCombineKt

class TransactionGroupsViewModel(
    private val transactionRepository: TransactionRepository,
    private val groupRepository: GroupRepository,
    private val analytics: Analytics
) : BaseViewModel() {

    object EmptyState : BaseViewModel.Event.CardStateEvent()

    private val groupsObserver = Observer<Pair2<TransactionItem?, List<Group2>>> {
        onGroupsChanged(it)
    }

    /**
     * Null until loadData runs and again after onCleared; its latest value is the only source of
     * the transaction id for the add and remove calls.
     */
    private var groupsLiveData: LiveData<Pair2<TransactionItem?, List<Group2>>>? = null

    class TransactionWithGroups(val transaction: TransactionItem, val groups: List<Group2>) : BaseViewModel.CardEffectEvent.Custom()

    fun addTxToGroup(groupId: String, groupName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Returns silently when there is no transaction yet, before any Updating state is
            // posted.
            val txId = groupsLiveData?.value?.first?.id ?: return@launch
            state.postValue(BaseViewModel.CardEffectEvent.Updating)
            val result = groupRepository.addSingleTxToGroup(txId, groupId, groupName)
            when (result) {
                is Result.Success -> {
                    state.postValue(BaseViewModel.CardEffectEvent.Idle)
                }
                is Result.Error -> {
                    state.postValue(BaseViewModel.CardEffectEvent.Idle)
                    events.postValue(BaseViewModel.Event.Error(result.error))
                }
                else -> {}
            }
        }
    }

    fun loadData(transactionId: String) {
        groupsLiveData = LiveDataCombineKt.combineLatest(
            transactionRepository.observeTransaction(transactionId) as LiveData<TransactionItem?>,
            groupRepository.observeGroups()
        ) { transaction, groups -> Pair2(transaction, groups) }.also { it.observeForever(groupsObserver) }
        GlobalScope.launch(Dispatchers.IO) {
            val groups = groupRepository.observeGroups().value
            // Reads the cached group list directly: with nothing cached the card shows Loading,
            // otherwise the existing groups stay visible while the refresh runs.
            if (groups.isNullOrEmpty()) {
                state.postValue(BaseViewModel.CardEffectEvent.Loading)
            }
            val result = groupRepository.getGroups2()
            when (result) {
                is Result.Success -> {
                    state.postValue(BaseViewModel.CardEffectEvent.Idle)
                }
                is Result.Error -> {
                    // Setting value directly requires the main thread, so both assignments are
                    // posted there; observers then receive Error and EmptyState in that order,
                    // whereas two quick postValue calls could deliver only the last one.
                    Handler(Looper.getMainLooper()).post {
                        events.value = BaseViewModel.Event.Error(result.error)
                        events.value = EmptyState
                    }
                }
                else -> {}
            }
        }
    }

    fun removeTxFromGroup(groupId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val txId = groupsLiveData?.value?.first?.id ?: return@launch
            state.postValue(BaseViewModel.CardEffectEvent.Updating)
            val result = groupRepository.removeSingleTxFromGroup(txId, groupId)
            when (result) {
                is Result.Success -> {
                    state.postValue(BaseViewModel.CardEffectEvent.Idle)
                    // Only a successful removal is tracked.
                    analytics.track(GroupAnalyticsEvents.transactionRemoved)
                }
                is Result.Error -> {
                    state.postValue(BaseViewModel.CardEffectEvent.Idle)
                    events.postValue(BaseViewModel.Event.Error(result.error))
                }
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        groupsLiveData?.removeObserver(groupsObserver)
        groupsLiveData = null
    }

    private fun onGroupsChanged(data: Pair2<TransactionItem?, List<Group2>>) {
        val transaction = data.first
        val groups: List<Group2>? = data.second
        // For example, a transaction with groups [g1, null] posts [g1], while a missing
        // transaction or an empty list posts nothing and leaves the previous state in place.
        if (transaction != null && groups != null && groups.isNotEmpty()) {
            state.postValue(TransactionWithGroups(transaction, groups.filterNotNull()))
        }
    }
}
