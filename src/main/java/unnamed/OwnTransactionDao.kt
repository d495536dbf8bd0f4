/*
 * Room access to the own_transaction table. Lists are read by accountId and single rows by id,
 * either once or as LiveData that Room re-emits when the table changes. replace, assignGroup and
 * removeGroup each run in one transaction. In the two group methods, this means no other write can
 * land between reading a row's groups and writing them back with setGroups.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calmelio.android.base.entities.GroupShort

@Dao
abstract class OwnTransactionDao {
    @Query("SELECT * FROM own_transaction WHERE accountId = :accountId")
    abstract fun getTransactions(accountId: String): List<AccountTransaction>

    @Query("SELECT * FROM own_transaction WHERE accountId = :accountId")
    abstract fun observeTransactions(accountId: String): LiveData<List<AccountTransaction>>

    @Query("SELECT * FROM own_transaction WHERE id = :transactionId")
    abstract fun observeTransaction(transactionId: String): LiveData<AccountTransaction?>

    @Query("SELECT * FROM own_transaction WHERE id = :transactionId")
    abstract fun getById(transactionId: String): AccountTransaction?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transactions: List<AccountTransaction>)

    @Delete
    abstract fun delete(transactions: List<AccountTransaction>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun replace(old: List<AccountTransaction>, new: List<AccountTransaction>) {
        // Delete runs first. If the insert ran first, the delete would then remove any row that is
        // in both lists.
        delete(old)
        insertAll(new)
    }

    @Query("UPDATE own_transaction SET `groups` = :groups WHERE id = :transactionId")
    abstract fun setGroups(transactionId: String, groups: List<GroupShort>)

    /** Adds the group to the stored transaction's groups, once. */
    @Transaction
    open fun assignGroup(transactionId: String, groupId: String, groupName: String) {
        // If no row has this id, there is nothing to change and the method returns without
        // writing.
        val groups = getById(transactionId)?.groups ?: return
        // Groups are matched by id only. Assigning g1 a second time, even with another name, keeps
        // the single entry with its first name.
        if (groups.none { it.id == groupId }) setGroups(transactionId, groups + GroupShort(groupId, groupName))
    }

    @Transaction
    open fun removeGroup(transactionId: String, groupId: String) {
        val groups = getById(transactionId)?.groups ?: return
        // Removing an id that is not present writes back the same list.
        setGroups(transactionId, groups.filter { it.id != groupId })
    }
}
