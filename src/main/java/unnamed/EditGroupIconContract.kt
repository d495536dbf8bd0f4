/*
 * Bind a view with the group's id, name and icon, choose an icon, send the update, detach.
 */
package unnamed

interface EditGroupIconContract {
    fun selectIcon(iconName: String)
    fun attach(view: EditGroupIconView, groupId: String, groupName: String, iconName: String)
    fun updateGroup()
    fun unsubscribe()
}
