package unnamed

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calmelio.android.base.entities.Amount

/**
 * Cached balance of one account: the available amount and the current (booked) amount.
 */
@Entity(tableName = "balance")
data class Balance(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "accountType") val type: String?,
    @Embedded(prefix = "available_amount_") val amount: Amount?,
    @Embedded(prefix = "current_amount_") val currentAmount: Amount?
)
