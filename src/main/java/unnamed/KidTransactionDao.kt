/*
 * Room DAO for the kid_transaction table, queried per kid id. The LiveData queries emit again when
 * the table changes, and replace swaps one set of rows for another in a single transaction.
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
abstract class KidTransactionDao {
    @Query("SELECT * FROM kid_transaction WHERE kidId = :kidId")
    abstract fun getTransactions(kidId: String): List<KidTransaction>

    @Query("SELECT * FROM kid_transaction WHERE kidId = :kidId")
    abstract fun observeTransactions(kidId: String): LiveData<List<KidTransaction>>

    /**
     * Emits null when the kid has no transaction with that id.
     */
    @Query("SELECT * FROM kid_transaction WHERE kidId = :kidId AND id = :transactionId")
    abstract fun observeTransaction(kidId: String, transactionId: String): LiveData<KidTransaction?>

    /**
     * REPLACE means an incoming row whose primary key is already stored overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transactions: List<KidTransaction>)

    @Delete
    abstract fun delete(transactions: List<KidTransaction>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun replace(old: List<KidTransaction>, new: List<KidTransaction>) {
        // Delete then insert inside one transaction, so observers never see the list half
        // replaced; a row in both lists is removed and written again.
        delete(old)
        insertAll(new)
    }
}
