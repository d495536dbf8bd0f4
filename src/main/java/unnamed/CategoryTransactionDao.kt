/*
 * Room queries over the category_transaction table, always filtered by category id. Reads come
 * either as plain lists or as LiveData that Room re-emits when the table changes. replace runs its
 * delete and insert inside one Room transaction, so the two commit together or not at all.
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
abstract class CategoryTransactionDao {
    @Query("SELECT * FROM category_transaction WHERE categoryId = :categoryId")
    abstract fun getTransactions(categoryId: String): List<CategoryTransaction>

    @Query("SELECT * FROM category_transaction WHERE categoryId = :categoryId")
    abstract fun observeTransactions(categoryId: String): LiveData<List<CategoryTransaction>>

    /**
     * Emits null while no row matches this category and transaction id.
     */
    @Query("SELECT * FROM category_transaction WHERE categoryId = :categoryId AND id = :transactionId")
    abstract fun observeTransaction(categoryId: String, transactionId: String): LiveData<CategoryTransaction?>

    /**
     * A row whose key already exists is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transactions: List<CategoryTransaction>)

    @Delete
    abstract fun delete(transactions: List<CategoryTransaction>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun replace(old: List<CategoryTransaction>, new: List<CategoryTransaction>) {
        // The delete must run first. A row present in both lists is then removed and inserted
        // again, instead of being removed for good.
        delete(old)
        insertAll(new)
    }
}
