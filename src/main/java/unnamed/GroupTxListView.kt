/*
 * The transactions tab renders Loading, Empty, Error or Items. Its Presenter is given the view and
 * group id by deliver and is detached by unsubscribe.
 */
package unnamed

/** A group's transactions tab. */
interface GroupTxListView {
    fun render(event: Event)

    sealed class Event {
        object Loading : Event()
        object Empty : Event()
        object Error : Event()
        class Items(val items: List<TransactionViewModel>) : Event()
    }

    interface Presenter {
        fun deliver(view: GroupTxListView, groupId: String)
        fun refreshData()
        fun unsubscribe()
    }
}
