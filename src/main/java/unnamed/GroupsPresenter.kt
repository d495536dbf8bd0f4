/*
 * Declares the two lifecycle calls a groups list presenter takes.
 */
package unnamed

/** Loads the group list for the groups screen and renders it through [GroupsListView]. */
interface GroupsPresenter {
    fun attach(view: GroupsListView)

    fun unsubscribe()
}
