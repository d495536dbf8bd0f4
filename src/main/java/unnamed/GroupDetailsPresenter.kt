/*
 * Presenter contract of a group's details: attach with view and group id, then settle flow steps.
 */
package unnamed

interface GroupDetailsPresenter {
    fun start()
    fun attach(view: GroupDetailsView, groupId: String)
    fun onSettleClick()
    fun checkBalance()
    fun confirmSettlement()
    fun unsubscribe()
}
