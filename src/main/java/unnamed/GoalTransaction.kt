package unnamed

import com.calmelio.android.base.entities.AccountOwner
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.AutomatedSavings
import com.calmelio.android.base.entities.GroupShort
import com.calmelio.android.base.entities.TransferParty
import java.util.Date

/**
 * A movement of money into or out of a savings goal (row of the goal_transaction table); accountId
 * is the goal's id. The server sends no status or groups for these, so they start empty.
 */
data class GoalTransaction @JvmOverloads constructor(
    override val id: String,
    val accountId: String,
    override val type: String,
    val method: String?,
    override val referenceNumber: String?,
    override val billingAmount: Amount?,
    override val transactionDate: Date?,
    override val weight: String?,
    override val transferFrom: TransferParty?,
    override val transferTo: TransferParty?,
    override val customerReferenceNumber: String?,
    override val status: String = "",
    override val originalAmount: Amount? = null,
    override val merchantName: String? = null,
    override val merchantAddress: String? = null,
    override val merchantCountry: String? = null,
    override val clearingDate: Date? = null,
    override val exchangeRate: String? = null,
    override val category: String? = null,
    override val description: String? = null,
    override val withdrawAccountNumber: String? = null,
    override val groupable: Boolean? = null,
    override val groups: List<GroupShort> = emptyList(),
    override val addedBy: AccountOwner? = null,
    override val ownedBy: AccountOwner? = null,
    override val transferId: String? = null,
    override val automatedSavings: AutomatedSavings? = null,
    override val partPaymentState: String? = null
) : TransactionItem
