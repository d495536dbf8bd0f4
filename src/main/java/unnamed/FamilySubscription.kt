package unnamed

import com.calmelio.android.base.entities.Amount
import java.util.Date

/**
 * The family (Junior) subscription, cached as the single row of the family_subscription table;
 * serverId is the subscription's id at the backend.
 */
data class FamilySubscription @JvmOverloads constructor(
    val serverId: String,
    val plan: String,
    val state: String,
    val price: Amount?,
    val nextPayment: Date?,
    val endDate: Date?,
    val period: Int,
    val hasOverdueCharges: Boolean,
    val owner: Boolean,
    val id: String = "family_subscription"
)
