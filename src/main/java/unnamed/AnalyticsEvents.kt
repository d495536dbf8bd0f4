package unnamed

/**
 * Analytics events tracked across the app.
 */
object AnalyticsEvents {
    /** The transaction list shows at least two incomes and two spends. */
    @JvmField
    val IncomeAndSpending = AnalyticsEvent("income_and_spending", null, 2, null)
}
