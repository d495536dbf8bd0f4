/*
 * Room access to the cached credit terms: a live read of one row and an insert that replaces any
 * conflicting row.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class CreditTermsDao {
    /**
     * The live data emits null while no terms are stored.
     */
    @Query("SELECT * FROM credit_terms_and_conditions LIMIT 1")
    abstract fun getAllLiveData(): LiveData<CreditStatus?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setData(status: CreditStatus)
}
