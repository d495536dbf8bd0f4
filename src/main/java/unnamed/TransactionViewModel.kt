package unnamed

/** A row of a group's or a kid's transaction list. */
interface TransactionViewModel {
    /** The id the transaction details screen opens the row's transaction by; headers have none. */
    val uci: String
        get() = ""
}
