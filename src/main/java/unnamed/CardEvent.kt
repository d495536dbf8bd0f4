package unnamed

import java.util.Date

/**
 * Events the screens post on the EventBus to tell each other of a change (card, balance, credit,
 * milestones, subscription); a subscriber reloads or closes what the event names.
 */
sealed interface CardEvent {
    object Changed : CardEvent
    object CardOrdered : CardEvent
    object CardActivatedEvent : CardEvent
    object CardRefreshEvent : CardEvent
    object Refresh : CardEvent
    object AntiStressChanged : CardEvent
    object Budget : CardEvent
    object Subscribe : CardEvent

    /**
     * ACTIVATE is the only constant; as an enum value it can be matched with === or in a when.
     */
    enum class Action : CardEvent { ACTIVATE }

    /**
     * Carries the date itself, so a subscriber need not reload to learn it.
     */
    class NextDue(val nextDue: Date) : CardEvent

    /** Closes the screen added under this fragment tag. */
    class CloseScreen(val tag: String) : CardEvent

    sealed interface Status : CardEvent {
        object Updated : Status
    }

    /**
     * Sealed, so a when over Milestones covers just Requested and Updated.
     */
    sealed interface Milestones : CardEvent {
        object Requested : Milestones

        /** showOverlay: the milestones card is to be shown over the screen. */
        class Updated(val showOverlay: Boolean) : Milestones
    }
}
