package unnamed

/** Analytics of the group screens. */
object GroupAnalyticsEvents {
    /** A group got a new name; property "name" holds it. */
    val groupRenamed = AnalyticsEvent("groups_group_renamed", null, 2, null)

    /** A transaction was taken out of a group. */
    val transactionRemoved = AnalyticsEvent("groups_tx_removed", null, 2, null)
}
