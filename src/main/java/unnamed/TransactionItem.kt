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
    val id: String
    val type: String
    val referenceNumber: String?
    val status: String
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
}
