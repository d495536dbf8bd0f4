package unnamed

import com.calmelio.android.base.entities.AccountOwner
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.AutomatedSavings
import com.calmelio.android.base.entities.GroupShort
import com.calmelio.android.base.entities.TransferParty
import java.util.Date

/**
 * One transaction row as the lists show it: account, group, kid, category and goal transactions.
 */
interface TransactionItem {
    /**
     * The id is what TransactionSelectionAdapter keys its ticks by, and it is the uci of the
     * TransactionItem2 built from this transaction.
     */
    val id: String
    val type: String
    val referenceNumber: String?
    val status: String
    /**
     * isIncoming reads a null amount or a null number as 0, so such a row is not incoming; a zero
     * amount is not incoming either.
     */
    val billingAmount: Amount?
    val originalAmount: Amount?
    val merchantName: String?
    val merchantAddress: String?
    val merchantCountry: String?
    val transactionDate: Date?
    val clearingDate: Date?
    val exchangeRate: String?
    val weight: String?
    val category: String?
    val description: String?
    val withdrawAccountNumber: String?
    val groupable: Boolean?
    val groups: List<GroupShort>
    val addedBy: AccountOwner?
    val ownedBy: AccountOwner?
    val transferId: String?
    val transferFrom: TransferParty?
    val transferTo: TransferParty?
    val automatedSavings: AutomatedSavings?
    val customerReferenceNumber: String?
    val partPaymentState: String?

    /** Money in: a positive billing amount. */
    val isIncoming: Boolean
        get() = (billingAmount?.number ?: 0L) > 0L

    /** The purchase has been converted into a part payment. */
    val isPartPayment: Boolean
        get() = partPaymentState == "converted"

    /** A declined transaction, shown greyed out. */
    val isInactive: Boolean
        get() = status == "declined"

    /**
     * Both helpers hand CategoryResources a fallback: the default transfer title for a type, and
     * an empty string for a status.
     */
    companion object {
        /** The name of a transaction type, for rows without a merchant. */
        fun getTypeTitle(context: android.content.Context, type: String?): String =
            CategoryResources.getTitle(context, type, context.getString(com.calmelio.android.R.string.transaction_type_default_transfer))

        /** The transaction's status as shown on its details. */
        fun getStatusLabel(context: android.content.Context, status: String?): String =
            CategoryResources.getTitle(context, status, "")
    }
}
