package unnamed

/** The names screen views are tracked under. */
object ScreenName {
    /**
     * Changing a value changes the name the screen is tracked under.
     */
    const val DASHBOARD = "Dashboard"
    const val TRANSACTIONS = "Transactions"
}
