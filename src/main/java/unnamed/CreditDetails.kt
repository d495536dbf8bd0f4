package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.CreditInvoicesInfo
import java.util.Date

/**
 * One part-payment credit (row of the credit table); position keeps its place in the list.
 */
data class CreditDetails(
    val id: String,
    val isPaid: Boolean,
    val amountParked: Amount,
    val amountPerMonth: Amount,
    val amountUnpaid: Amount,
    val monthlyFee: Amount?,
    val installments: Int,
    val monthsLeft: Int?,
    val invoicesInfo: CreditInvoicesInfo?,
    val merchantName: String?,
    val contactNumber: String?,
    val clearDebtAllowed: Boolean?,
    val approvalDate: Date?,
    val position: Int?
)
