/*
 * Room access to the one cached credit service state row: a live read of it and an insert that
 * replaces on conflict.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class CreditServiceStateDao {
    /**
     * With LIMIT 1 the live data emits null while the table is empty.
     */
    @Query("SELECT * FROM credit_service_state LIMIT 1")
    abstract fun getAllLiveData(): LiveData<CreditData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setData(state: CreditData)
}
