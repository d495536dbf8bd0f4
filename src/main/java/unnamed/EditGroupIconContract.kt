package unnamed

interface EditGroupIconContract {
    fun selectIcon(iconName: String)
    /**
     * Gives the presenter its view and the group's current id, name and icon.
     */
    fun attach(view: StateListener2, groupId: String, groupName: String, iconName: String)
    fun updateGroup()
    fun unsubscribe()
}
