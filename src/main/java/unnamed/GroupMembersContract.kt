/*
 * Presenter contract of a group's members tab: attach with view and group id, refresh, detach.
 */
package unnamed

interface GroupMembersContract {
    fun refresh()
    fun attach(view: GroupMembersView, groupId: String)
    fun unsubscribe()
}
