/*
 * Declares the presenter of the transaction details screen: bind attaches a view for one
 * transaction and unsubscribe releases it.
 */
package unnamed

interface TransactionDetailsContract {
    fun bind(view: TransactionDetailsView, transactionId: String, groupId: String?, source: String?, transactionType: String?, ownTransaction: Boolean)
    fun openCredits()
    fun removeTxFromGroup(groupId: String)
    fun onGroupSelected(selectedGroupId: String?, groupName: String?)
    fun unsubscribe()
}
