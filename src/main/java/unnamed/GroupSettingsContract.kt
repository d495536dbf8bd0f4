/*
 * Declares the presenter calls for group settings, including the two deletion steps.
 */
package unnamed

/** The group settings screen's presenter. */
interface GroupSettingsContract {
    fun attach(view: GroupSettingsView, groupId: String)
    fun confirmDeleteGroup()
    fun deleteGroup()
    fun unsubscribe()
}
