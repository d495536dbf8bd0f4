package unnamed

/** The groups small widget as its presenter drives it: one state at a time. */
interface GroupsView {
    var state: State

    sealed class State {
        /** Loading the groups. */
        object Loading : State()

        /** The customer has groups: a tap opens the list. */
        object Default : State()

        /** No groups yet: a tap creates one. */
        object Promote : State()

        /**
         * GroupsWidgetPresenter sets this only when loading failed and no groups are stored.
         */
        object Error : State()
    }
}
