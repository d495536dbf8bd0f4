package unnamed

// Newest transactions first
class ReverseDateComparator : Comparator<Transaction> {
    /**
     * Arguments are swapped so later dates sort first; compareValues orders nulls before
     * non-nulls.
     */
    override fun compare(tx1: Transaction, tx2: Transaction): Int {
        return compareValues(tx2.date, tx1.date)
    }
}
