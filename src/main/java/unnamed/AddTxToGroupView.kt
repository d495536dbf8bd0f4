/*
 * Contract between the add-transactions-to-group screen and its presenter. The presenter is
 * attached with the group's id and tracks which transactions are selected. It pushes a State for
 * each stage of loading and adding, and reports whether confirm is enabled.
 */
package unnamed

/** Picks more of the customer's transactions to add to a group. */
interface AddTxToGroupView {
    fun showState(state: State)
    fun setConfirmEnabled(enabled: Boolean)

    sealed class State {
        object Loading : State()
        class Loaded(val transactions: List<TransactionItem>) : State()
        class LoadFailed(val error: ApiResult.ApiCallError<*>?) : State()
        object Added : State()
        class AddFailed(val error: ApiResult.ApiCallError<*>?) : State()
        object UnexpectedError : State()
    }

    interface Presenter {
        fun attach(view: AddTxToGroupView, groupId: String)
        fun selectTx(item: TransactionItem)
        fun deselectTx(item: TransactionItem)
        fun addTxToGroup()
        fun unsubscribe()
    }
}
