/*
 * Analytics events of the home screen and its widgets, each an AnalyticsEvent with a fixed display
 * name. They come in three forms. Kotlin objects are themselves the one shared event. Classes with
 * private constructors expose one instance through a @JvmField companion field for Java callers.
 * Companion functions build a fresh event on every call. Every event passes the same null, 2, null
 * after its name, so events differ only by their name.
 */
package unnamed

// Analytics events of the home screen, its widgets, and the budget, payday and spending screens.

object ActivateCardTapped : AnalyticsEvent("Activate card widget tapped", null, 2, null)

object OrderCardTapped : AnalyticsEvent("Order card widget tapped", null, 2, null)

/**
 * Holds nothing itself and only groups the invite-friends events, so callers reach them as
 * AnalyticsEvents2.Shown and the like.
 */
class AnalyticsEvents2 {
    object Shown : AnalyticsEvent("Invite friends widget displayed", null, 2, null)
    object InviteClick : AnalyticsEvent("Invite friends widget tapped", null, 2, null)
    object InviteFriendsShown : AnalyticsEvent("Invite friends big widget displayed", null, 2, null)
    object InviteFriendsTapped : AnalyticsEvent("Invite friends big widget tapped", null, 2, null)
}

class CardActivationEvent private constructor(name: String) : AnalyticsEvent(name, null, 2, null) {
    companion object {
        @JvmField val BANNER_CLICKED = CardActivationEvent("Activate card banner tapped")
    }
}

class BudgetEvent {
    companion object {
        /**
         * Unlike the objects, each call returns a new AnalyticsEvent, so two calls give distinct
         * instances with the same name.
         */
        fun budgetTap() = AnalyticsEvent("Budget widget tapped", null, 2, null)
        fun leftoverBannerClicked() = AnalyticsEvent("Budget leftover banner tapped", null, 2, null)
    }
}

class BudgetEvents {
    companion object {
        /**
         * Budget setup events, built fresh on every call like BudgetEvent's.
         */
        fun editOpened() = AnalyticsEvent("Budget setup opened", null, 2, null)
        fun amountFocused() = AnalyticsEvent("Budget amount field tapped", null, 2, null)
        fun resetDaySelected() = AnalyticsEvent("Budget reset day selected", null, 2, null)
        fun budgetCreated() = AnalyticsEvent("Budget created", null, 2, null)
        fun goPremiumTapped() = AnalyticsEvent("Budget go premium tapped", null, 2, null)
    }
}

class BudgetAnalyticsEvents {
    companion object {
        /**
         * Budget details screen events, also a new instance per call.
         */
        fun budgetDetailsViewed() = AnalyticsEvent("Budget details displayed", null, 2, null)
        fun subscribeClicked() = AnalyticsEvent("Budget details subscribe tapped", null, 2, null)
        fun transferLeftoverClicked() = AnalyticsEvent("Budget details transfer leftover tapped", null, 2, null)
    }
}

object GroupsShownEvent : AnalyticsEvent("Groups widget displayed", null, 2, null)

object GroupsPrimaryClickEvent : AnalyticsEvent("Groups widget tapped", null, 2, null)

/**
 * Each part payment widget state pairs a displayed event with a tapped one. The OK state has only
 * a displayed event, and the declined state has only a tapped one.
 */
object PartPaymentNoPaymentsEvent : AnalyticsEvent("Part payment no payments displayed", null, 2, null)
object PartPaymentNoPaymentsTapped : AnalyticsEvent("Part payment widget no payments tapped", null, 2, null)
object PartPaymentInactiveEvent : AnalyticsEvent("Part payment inactive displayed", null, 2, null)
object PartPaymentInactiveTapped : AnalyticsEvent("Part payment widget inactive tapped", null, 2, null)
object PartPaymentOkEvent : AnalyticsEvent("Part payment OK displayed", null, 2, null)
object PartPaymentAttentionEvent : AnalyticsEvent("Part payment needs attention displayed", null, 2, null)
object PartPaymentAttentionTapped : AnalyticsEvent("Part payment widget needs attention tapped", null, 2, null)
object PartPaymentDeclinedTapped : AnalyticsEvent("Part payment widget declined tapped", null, 2, null)

object PaydayShownEvent : AnalyticsEvent("Payday widget displayed", null, 2, null)

object PaydayUpdatedEvent : AnalyticsEvent("Payday updated", null, 2, null)

/**
 * Same pattern as CardActivationEvent: CLICKED is the only instance.
 */
class PaydayFieldEvent private constructor(name: String) : AnalyticsEvent(name, null, 2, null) {
    companion object {
        @JvmField val CLICKED = PaydayFieldEvent("Payday field tapped")
    }
}

class PaydayBackEvent private constructor(name: String) : AnalyticsEvent(name, null, 2, null) {
    companion object {
        @JvmField val CLICKED = PaydayBackEvent("Payday setup back tapped")
    }
}

/**
 * These holders are not events. Each keeps one shared event in a field: EVENT in these six, event
 * in the three below. Java reads them as, for example, SpendingPageSelectedEvent.EVENT.
 */
object SpendingPageSelectedEvent { @JvmField val EVENT = AnalyticsEvent("Spending monthly page selected", null, 2, null) }
object SpendingAverageShownEvent { @JvmField val EVENT = AnalyticsEvent("Spending average tapped", null, 2, null) }
object SpendingCategoryFilterEvent { @JvmField val EVENT = AnalyticsEvent("Spending category filter tapped", null, 2, null) }
object SpendingMonthsEvent { @JvmField val EVENT = AnalyticsEvent("Spending months loaded", null, 2, null) }
object SpendingNonPremiumEvent { @JvmField val EVENT = AnalyticsEvent("Spending insights non premium displayed", null, 2, null) }
object SpendingSubscribeClickEvent { @JvmField val EVENT = AnalyticsEvent("Spending insights subscribe tapped", null, 2, null) }
object CategoriesShownEvent { @JvmField val event = AnalyticsEvent("Spending categories displayed", null, 2, null) }
object CategoryClickEvent { @JvmField val event = AnalyticsEvent("Spending category tapped", null, 2, null) }
object SpentComparisonEvent { @JvmField val event = AnalyticsEvent("Spending comparison displayed", null, 2, null) }
