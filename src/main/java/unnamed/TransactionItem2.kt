package unnamed

import com.calmelio.android.base.database.Group2
import com.calmelio.android.base.entities.TransferParty

/** A transaction row as the list shows it, built by [TxListItemFactory]. */
data class TransactionItem2(
    val transaction: TransactionItem,
    val amountBillingText: String,
    /** The amount in the purchase currency, when it differs from the billing currency. */
    val originalAmountText: String?,
    val ownerUcid: String?,
    /** The group whose list shows the row; null in the account's own list. */
    val group: Group2? = null
) : ListItem2, TransactionViewModel {
    override val uci: String get() = transaction.id
    /**
     * Rows without a merchant show the description instead; both may be null.
     */
    val merchantName: String? get() = transaction.merchantName ?: transaction.description
    val category: String? get() = transaction.category
    val kind: String get() = transaction.type
    val status: String get() = transaction.status
    /**
     * This is the same rule as transaction.isInactive: only the status "declined" counts.
     */
    val isRejected: Boolean get() = status == "declined"
    val toParty: TransferParty? get() = transaction.transferTo
    val fromParty: TransferParty? get() = transaction.transferFrom
    /**
     * Only the first group counts; the value is null when the transaction is in no group.
     */
    val sharedGroupId: String? get() = transaction.groups.firstOrNull()?.id
    val isTopUp: Boolean get() = category == "top_up"
    /**
     * This is true only for a positive billing amount, so a null amount is not a deposit.
     */
    val isDeposit: Boolean get() = transaction.isIncoming
    /** "large" rows of top-ups and savings deposits get an animation. */
    val size: String? get() = transaction.weight
    val selectionId: String get() = transaction.id
    /** Who added the row to a shared group. */
    val contributorName: String? get() = transaction.addedBy?.name
    val note: String? get() = transaction.description
    val iconName: String? get() = transaction.category
    val isDuoTransfer: Boolean get() = kind == "duo_withdrawal" || kind == "duo_deposit"
    /**
     * This is never null despite its type: it is true exactly when an original amount text was
     * given.
     */
    val isOriginalAmountVisible: Boolean? get() = originalAmountText != null
    val isSafeIconVisible: Boolean get() = transaction.automatedSavings != null
}
