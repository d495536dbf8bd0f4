package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.entities.GoalWithTransactions

@Dao
abstract class GoalDao {
    @Query("SELECT * FROM goals")
    abstract fun observeAll(): LiveData<List<Goal>>

    @Query("SELECT * FROM goals")
    abstract fun getAll(): List<Goal>

    /**
     * Emits null while no goal has this id.
     */
    @Query("SELECT * FROM goals WHERE id = :id")
    abstract fun observeById(id: String): LiveData<Goal?>

    /** The goal with the transactions of its account; null while the goal is not stored. */
    @Transaction
    @Query("SELECT * FROM goals WHERE id = :id")
    abstract fun observeWithTransactions(id: String): LiveData<GoalWithTransactions?>

    /**
     * REPLACE: a goal whose id is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(goal: Goal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(goals: List<Goal>)

    /** Changes a stored goal; a goal not stored stays absent. */
    @Update
    abstract fun update(goal: Goal)

    /**
     * Rows are matched by primary key; goals not stored are skipped.
     */
    @Delete
    abstract fun delete(goals: List<Goal>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun replaceAll(old: List<Goal>, new: List<Goal>) {
        // Delete must come first: deleting after the insert would remove the goals present in both
        // lists.
        delete(old)
        insertAll(new)
    }
}
