/*
 * Presents a group's details and its debt settlement. attach stores the view and group id, then
 * start observes the cached group and refreshes it from the repository, and each group update
 * reaches the view as an action. The latest balance is cached from a separate observable so
 * checkBalance can compare it with the group's debts. onSettleClick shows a confirmation,
 * confirmSettlement settles and renders the outcome, and unsubscribe detaches the view and every
 * observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Group2
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

class GroupDetailsRootPresenter(
    balanceRepository: BalanceRepository,
    private val groupRepository: GroupRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) : GroupDetailsPresenter {

    private var view: GroupDetailsView? = null

    private var groupId = ""

    private var groupLiveData: LiveData<Group2>? = null
    private var refreshJob: Job? = null

    private val groupObserver = Observer<Group2?> { group ->
        if (group != null) {
            view?.onAction(GroupDetailsView.Action.GroupLoaded(group))
        }
    }

    private val balanceLiveData = balanceRepository.observeBalance()
    private var currentBalance: Balance? = null

    private val balanceObserver = Observer<Balance?> { balance ->
        if (balance != null) {
            currentBalance = balance
        }
    }

    override fun start() {
        // Detaching from the previous LiveData first keeps a repeated start from leaving a
        // forever-observer on the old group.
        groupLiveData?.removeObserver(groupObserver)
        groupLiveData = groupRepository.observeGroup(groupId)
        groupLiveData?.observeForever(groupObserver)

        // Cancelling the earlier refresh means only the latest start reports Loading or Failed.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // Loading appears only when no cached group exists yet, so a cached group stays on
            // screen during the refresh.
            if (groupLiveData?.value == null) {
                view?.onAction(GroupDetailsView.Action.Loading)
            }
            val result = groupRepository.getGroup2(groupId)
            // A successful fetch renders nothing here, and only a failure is reported.
            if (result !is Result.Success) {
                view?.onAction(GroupDetailsView.Action.Failed)
            }
        }
    }

    override fun attach(view: GroupDetailsView, groupId: String) {
        this.view = view
        this.groupId = groupId
        start()

        balanceLiveData.observeForever(balanceObserver)
    }

    override fun confirmSettlement() {
        groupLiveData?.value?.let { group ->
            group.debts?.let { creditors ->
                val dtos = creditors.mapNotNull { DtoMapping.mapper.toCreditorDto(it) }

                // This job is not stored, so unsubscribe does not cancel it, and its renders go
                // through the nullable view.
                GlobalScope.launch(Dispatchers.Main) {
                    view?.render(GroupDetailsViewState.Loading)
                    val result = groupRepository.settleDebts(group.id, dtos)
                    if (result is Result.Success) {
                        // Success with null data renders Empty; otherwise Settled gets the sent
                        // creditor DTOs and each returned debt's name, with a null name as an
                        // empty string.
                        result.data?.let { debts ->
                            view?.render(
                                GroupDetailsViewState.Settled(dtos, debts.map { it.name ?: "" })
                            )
                        } ?: view?.render(GroupDetailsViewState.Empty)
                    } else if (result is Result.Error) {
                        eventObserver.onEvent(errorHandler.toResult(result.error))
                        view?.render(GroupDetailsViewState.Error)
                    }
                }
            }
        }
    }

    override fun onSettleClick() {
        groupLiveData?.value?.let { group ->
            val amount = group.totalDebtAmount
            group.debts?.let { creditors ->
                if (amount != null) {
                    view?.render(GroupDetailsViewState.ConfirmSettlement(amount, creditors.mapNotNull { DtoMapping.mapper.toCreditorDto(it) }))
                }
            }
        }
    }

    override fun checkBalance() {
        groupLiveData?.value?.let { group ->
            group.totalDebtAmount?.let { amount ->
                group.debts?.let { creditors ->
                    val totalDebt = creditors.map { it.amount?.number ?: 0L }.sum()
                    val balance = currentBalance?.amount?.number
                    if (balance != null) {
                        if (balance >= totalDebt) {
                            view?.render(GroupDetailsViewState.BalanceEnough(amount))
                        } else {
                            // With balance 350 and total 500, the shortfall is abs(500 - 350) =
                            // 150 in the total-debt currency; nothing renders before any balance
                            // arrives.
                            view?.render(GroupDetailsViewState.BalanceShort(Amount(abs(totalDebt - balance), amount.currencyCode)))
                        }
                    }
                }
            }
        }
    }

    override fun unsubscribe() {
        view = null
        groupLiveData?.removeObserver(groupObserver)
        balanceLiveData.removeObserver(balanceObserver)
        refreshJob?.cancel()
    }
}
