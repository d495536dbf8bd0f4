package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.ui.components.dialog.CheckableOption
import com.calmelio.android.ui.goals.transfer.AccountTransfer

/** The manual transfer screen (account and goals, or solo and duo account) as AccountTransferPresenter drives it. */
interface SavingsManualTransferView {
    fun render(state: TransferViewState)

    sealed class TransferViewState {
        // Both Progress states disable the transfer button in the fragment.
        sealed class Progress : TransferViewState() {
            object LoadingGoals : Progress()
            object Transferring : Progress()
        }

        /** The card account first, then the goals; the regular account's balance. */
        data class Goals(val options: List<CheckableOption>, val balance: Balance) : TransferViewState()

        /** The solo and the duo account. */
        data class Options(val options: List<CheckableOption>) : TransferViewState()

        // from and to are nullable, matching the nullable sides the fragment passes to transfer.
        data class Success(val amount: Amount, val from: AccountTransfer?, val to: AccountTransfer?) : TransferViewState()

        // error may be null; the fragment hands it to the error handler as it is.
        data class Error(val error: ApiResult.ApiCallError<*>?) : TransferViewState()
    }
}
