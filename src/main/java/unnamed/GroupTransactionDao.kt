/*
 * Room access to group_transaction rows, always scoped by groupId. It can read a group's rows,
 * observe one row, insert with replace, delete by entity list or by group and id, and sync.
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
abstract class GroupTransactionDao {
    @Query("SELECT * FROM group_transaction WHERE groupId = :groupId")
    abstract fun getByGroupId(groupId: String): List<GroupTransaction>

    /**
     * The LiveData yields null while no row matches the pair.
     */
    @Query("SELECT * FROM group_transaction WHERE groupId = :groupId AND id = :transactionId")
    abstract fun observeTransaction(groupId: String, transactionId: String): LiveData<GroupTransaction?>

    /**
     * REPLACE overwrites a stored row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transactions: List<GroupTransaction>)

    @Delete
    abstract fun delete(transactions: List<GroupTransaction>)

    @Query("DELETE FROM group_transaction WHERE groupId = :groupId AND id = :transactionId")
    abstract fun delete(groupId: String, transactionId: String)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun sync(old: List<GroupTransaction>, new: List<GroupTransaction>) {
        // Deleting before inserting drops rows that are only in old, while rows that are also in
        // new come back with the new values.
        delete(old)
        insertAll(new)
    }
}
