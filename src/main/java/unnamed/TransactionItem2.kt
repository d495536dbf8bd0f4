package unnamed

import com.calmelio.android.base.entities.TransferParty

/** A transaction row as the list shows it, built by [TxListItemFactory]. */
data class TransactionItem2(
    val transaction: TransactionItem,
    val amountBillingText: String,
    /** The amount in the purchase currency, when it differs from the billing currency. */
    val originalAmountText: String?,
    val ownerUcid: String?
) : ListItem2, TransactionViewModel {
    val merchantName: String? get() = transaction.merchantName ?: transaction.description
    val category: String? get() = transaction.category
    val kind: String get() = transaction.type
    val status: String get() = transaction.status
    val isRejected: Boolean get() = status == "declined"
    val toParty: TransferParty? get() = transaction.transferTo
    val fromParty: TransferParty? get() = transaction.transferFrom
}
