package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calmelio.android.base.database.Group2
import java.util.Date

@Dao
abstract class GroupDao {
    @Query("SELECT * FROM `group`")
    abstract fun observeAll(): LiveData<List<Group2>>

    @Query("SELECT * FROM `group`")
    abstract fun getAll(): List<Group2>

    @Query("SELECT * FROM `group` WHERE id = :id")
    abstract fun observeById(id: String): LiveData<Group2>

    /** The group with its transactions; null while the group is not stored. */
    @Transaction
    @Query("SELECT * FROM `group` WHERE id = :groupId")
    abstract fun observeWithTransactions(groupId: String): LiveData<GroupWithTransactions>

    /** REPLACE deletes the old row first, and with it (ON DELETE CASCADE) the group's transactions. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(group: Group2)

    /**
     * IGNORE returns -1 instead of a row id when the id is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIfAbsent(group: Group2): Long

    @Update
    abstract fun updateGroup(group: Group2)

    /** Updates a stored group in place, so its transactions stay. */
    @Transaction
    open fun insertOrUpdate(group: Group2) {
        // -1 means the row exists, so it is updated in place rather than replaced.
        if (insertIfAbsent(group) == -1L) updateGroup(group)
    }

    @Delete
    abstract fun delete(groups: List<Group2>)

    /** Groups no longer in the new list are removed (with their transactions); the rest are stored in place. */
    @Transaction
    open fun sync(old: List<Group2>, new: List<Group2>) {
        // Compared by id, not by whole object: old A, B and new B, C delete A, update B and insert
        // C.
        val kept = new.map { it.id }.toSet()
        // Only groups missing from the new list are deleted, before any insert or update.
        delete(old.filter { it.id !in kept })
        new.forEach { insertOrUpdate(it) }
    }

    /**
     * Only name and updatedAt change; the group's other columns and its transactions stay.
     */
    @Query("UPDATE `group` SET name = :name, updatedAt = :updatedAt WHERE id = :groupId")
    abstract fun rename(groupId: String, name: String, updatedAt: Date)

    @Query("UPDATE `group` SET name = :name, iconName = :iconName, updatedAt = :updatedAt WHERE id = :groupId")
    abstract fun update(groupId: String, name: String, iconName: String, updatedAt: Date)

    @Query("DELETE FROM `group` WHERE id = :groupId")
    abstract fun delete(groupId: String)
}
