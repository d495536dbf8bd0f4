package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.model.CreditorDto

/** The settle flow of a group: confirm, balance check, outcome. */
sealed class GroupDetailsViewState {
    object Loading : GroupDetailsViewState()
    object Empty : GroupDetailsViewState()
    object Error : GroupDetailsViewState()
    /**
     * The total and the creditors are shown before the user confirms.
     */
    class ConfirmSettlement(val amount: Amount, val creditors: List<CreditorDto>) : GroupDetailsViewState()
    class BalanceEnough(val amount: Amount) : GroupDetailsViewState()
    /**
     * missing is how much the balance lacks for the settlement.
     */
    class BalanceShort(val missing: Amount) : GroupDetailsViewState()

    /** Settled with [creditors]; [failed] names those the backend could not pay. */
    class Settled(val creditors: List<CreditorDto>, val failed: List<String>) : GroupDetailsViewState()
}
