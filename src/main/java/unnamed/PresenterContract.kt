package unnamed

/** The group settings screen's presenter. */
interface PresenterContract {
    /**
     * Only this call takes the group id; the other calls take none.
     */
    fun attach(view: GroupSettingsView, groupId: String)
    fun openGroupSettings()
    fun deleteGroup()
    fun unsubscribe()
}
