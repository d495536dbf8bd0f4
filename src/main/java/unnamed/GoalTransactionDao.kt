package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class GoalTransactionDao {
    /** A goal's transactions are those of the goal's account. */
    @Query("SELECT * FROM goal_transaction WHERE accountId = :goalId")
    abstract fun getByGoalId(goalId: String): List<GoalTransaction>

    /**
     * REPLACE: a transaction whose id is already stored is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(transactions: List<GoalTransaction>)

    @Delete
    abstract fun delete(transactions: List<GoalTransaction>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun replaceAll(old: List<GoalTransaction>, new: List<GoalTransaction>) {
        // Delete must come before insertAll; the other order would drop the transactions present
        // in both lists.
        delete(old)
        insertAll(new)
    }
}
