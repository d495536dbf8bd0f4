package unnamed

// Analytics events of the savings-goal screens and the manual transfer, one shared instance each;
// screens put their properties on the instance before tracking it.

object SkipAmountEvents {
    /**
     * Kept as a field of an object, so Java reaches it as SkipAmountEvents.INSTANCE.getEvent();
     * the events below are objects themselves.
     */
    val event = AnalyticsEvent("Savings goal amount skipped", null, 2, null)
}

object AmountEvents {
    val event = AnalyticsEvent("Savings goal amount set", null, 2, null)
}

object GoalEvents {
    val event = AnalyticsEvent("Savings goal created", null, 2, null)
}

/**
 * The event is the object itself: callers pass NameChangedEvent directly, one shared instance.
 */
object NameChangedEvent : AnalyticsEvent("Savings goal name changed", null, 2, null)

object AmountChangedEvent : AnalyticsEvent("Savings goal amount changed", null, 2, null)

object DeadlineChangedEvent : AnalyticsEvent("Savings goal date changed", null, 2, null)

object GoalNameFirstDigitEvent : AnalyticsEvent("Savings goal name first digit entered", null, 2, null)

object GoalAmountFirstDigitEvent : AnalyticsEvent("Savings goal amount first digit entered", null, 2, null)

object GoalNameEnteredEvent : AnalyticsEvent("Savings goal name edited", null, 2, null)

object GoalAmountEnteredEvent : AnalyticsEvent("Savings goal amount edited", null, 2, null)

object SetupAutomatedSavingsShownEvent : AnalyticsEvent("Automated savings setup viewed", null, 2, null)

object GoalDetailsViewedEvent : AnalyticsEvent("Savings goal details viewed", null, 2, null)

object GoalsBackClickEvent : AnalyticsEvent("Savings goal details back clicked", null, 2, null)

object GoalsTabClickEvent : AnalyticsEvent("Savings goal details goals tab clicked", null, 2, null)

object GoalDetailsEvents {
    /**
     * JvmField makes this a static field, so Java reads GoalDetailsEvents.GOAL_REACHED without
     * INSTANCE or a getter.
     */
    @JvmField
    val GOAL_REACHED = AnalyticsEvent("Savings goal reached", null, 2, null)
}

/** Money moved from the card account into a goal. */
object GoalSourceEvent : AnalyticsEvent("Manual transfer from card account to goal", null, 2, null)

/** Money moved from a goal back to the card account. */
object GoalDestinationEvent : AnalyticsEvent("Manual transfer from goal to card account", null, 2, null)

object FamilyTransferStarted : AnalyticsEvent("Transfer money from child started", null, 2, null)

object ParentTransferStarted : AnalyticsEvent("Transfer money to child started", null, 2, null)

object TransferSuccessEvent : AnalyticsEvent("Transfer money from child success", null, 2, null)
