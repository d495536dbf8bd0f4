/*
 * The rename-group fragment calls attach first, renameGroup on each save, and unsubscribe when its
 * view goes.
 */
package unnamed

interface RenameGroupContract {
    fun attach(view: RenameGroupView, groupId: String)
    fun renameGroup(name: String)
    fun unsubscribe()
}
