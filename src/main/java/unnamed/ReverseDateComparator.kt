/*
 * Compares transactionDate in descending order; null dates sort after all dated ones.
 */
package unnamed

// Newest transactions first
class ReverseDateComparator : Comparator<TransactionItem> {
    override fun compare(tx1: TransactionItem, tx2: TransactionItem): Int {
        return compareValues(tx2.transactionDate, tx1.transactionDate)
    }
}
