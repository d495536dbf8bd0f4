package unnamed

/**
 * Analytics events tracked across the app.
 */
object AnalyticsEvents {
    /** The transaction list shows at least two incomes and two spends. */
    @JvmField
    val IncomeAndSpending = AnalyticsEvent("income_and_spending", null, 2, null)

    /** A credit check approved a limit; "amount" is the limit in whole kronor. */
    @JvmField
    val creditCheck = AnalyticsEvent("credit_check", null, 2, null)

    /** A purchase was sent to be split; "months" is the chosen period. */
    @JvmField
    val convertToCredit = AnalyticsEvent("convert_to_credit", null, 2, null)

    /** The Flex credit check approved an overdraft; "amount" is the limit in whole kronor. */
    @JvmField
    val flexCreditApproved = AnalyticsEvent("flex_credit_approved", null, 2, null)
}

/** The Flex overview's top-up was switched on. */
object FlexTopUpEnabledEvent : AnalyticsEvent("flex_top_up_enabled", null, 2, null)

/** The Flex overview's top-up was switched off. */
object FlexTopUpDisabledEvent : AnalyticsEvent("flex_top_up_disabled", null, 2, null)
