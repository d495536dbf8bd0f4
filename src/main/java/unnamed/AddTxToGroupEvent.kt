package unnamed

/** Analytics of the add-transactions-to-group screen. */
object AddTxToGroupEvent {
    /** Transactions were added; property "number" holds how many. */
    val Added = AnalyticsEvent("groups_tx_added", null, 2, null)
}
