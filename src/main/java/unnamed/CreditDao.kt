/*
 * Room access to the credit table: lists ordered by position (observed or read directly), lookup
 * by id, replacing inserts, and a delete-then-insert swap run as one transaction.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class CreditDao {
    @Query("SELECT * FROM credit ORDER BY position")
    abstract fun getAllLiveData(): LiveData<List<CreditDetails>>

    /**
     * Same query as above, but it returns the rows at call time instead of a LiveData that
     * updates.
     */
    @Query("SELECT * FROM credit ORDER BY position")
    abstract fun getAllLive(): List<CreditDetails>

    @Query("SELECT * FROM credit WHERE id = :id")
    abstract fun getDetailsWithId(id: String): CreditDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setItem(details: CreditDetails)

    /**
     * A conflicting row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(details: List<CreditDetails>)

    @Delete
    abstract fun delete(details: List<CreditDetails>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun runInTransaction(old: List<CreditDetails>, new: List<CreditDetails>) {
        // Delete must come first: Room deletes by primary key, so inserting first would remove
        // rows present in both lists.
        delete(old)
        insertAll(new)
    }
}
