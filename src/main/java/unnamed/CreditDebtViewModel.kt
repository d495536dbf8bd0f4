package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** DAO of the credit debt summary (table credit_debt, one row). */
@Dao
abstract class CreditDebtViewModel {
    /**
     * The table holds one row; the LiveData value is null while it is empty.
     */
    @Query("SELECT * FROM credit_debt LIMIT 1")
    abstract fun getDataLive(): LiveData<CreditDebt>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setData(debt: CreditDebt)
}
