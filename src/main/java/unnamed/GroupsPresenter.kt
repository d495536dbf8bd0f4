package unnamed

/** Loads the group list for the groups screen and renders it through [ResultListener]. */
interface GroupsPresenter {
    /**
     * The listener given here is where the loaded group list is rendered.
     */
    fun attach(view: ResultListener)

    fun unsubscribe()
}
