package unnamed

/** A date header row; [dateText] is the day as "dd MMM yyyy". */
data class TxListHeaderFactory(val dateText: String) : ListItem2, TransactionViewModel {
    companion object {
        /**
         * This is the same as the constructor; equal date texts make equal headers.
         */
        fun create(dateText: String) = TxListHeaderFactory(dateText)
    }
}
