package unnamed

import com.calmelio.android.base.entities.AccountOwner
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.AutomatedSavings
import com.calmelio.android.base.entities.GroupShort
import com.calmelio.android.base.entities.TransferParty
import java.util.Date

/**
 * A transaction listed under one spending category (row of the category_transaction table). The
 * same transaction can sit in several categories, so the row key joins the category id and the
 * transaction id.
 */
data class CategoryTransaction(
    val entityId: String,
    val categoryId: String,
    override val id: String,
    override val type: String,
    override val referenceNumber: String?,
    override val status: String,
    override val billingAmount: Amount?,
    override val originalAmount: Amount?,
    override val merchantName: String?,
    override val merchantAddress: String?,
    override val merchantCountry: String?,
    override val transactionDate: Date?,
    override val clearingDate: Date?,
    override val exchangeRate: String?,
    override val weight: String?,
    override val category: String?,
    override val description: String?,
    override val withdrawAccountNumber: String?,
    override val groupable: Boolean?,
    override val groups: List<GroupShort>,
    override val addedBy: AccountOwner?,
    override val ownedBy: AccountOwner?,
    override val transferId: String?,
    override val transferFrom: TransferParty?,
    override val transferTo: TransferParty?,
    override val automatedSavings: AutomatedSavings?,
    override val customerReferenceNumber: String?,
    override val partPaymentState: String?
) : TransactionItem {

    /** Placeholder row heading a category's list: id "STUB", entityId "<categoryId>_STUB". */
    constructor(categoryId: String) : this(
        createId(categoryId, "STUB"), categoryId, "STUB", "", null, "", null, null, null, null, null, null,
        null, null, null, null, null, null, null, emptyList(), null, null, null, null, null, null, null, null
    )

    /**
     * Read the category and the transaction from categoryId and id, not by splitting the key.
     * Category ids such as "media_and_tv" hold '_' themselves. The placeholder of "travel" gets
     * "travel_STUB".
     */
    companion object {
        /** Row key: ("c1", "t9") gives "c1_t9". */
        fun createId(categoryId: String, transactionId: String): String = "${categoryId}_$transactionId"
    }
}
