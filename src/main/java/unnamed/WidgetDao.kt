package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class WidgetDao {
    /** In the server's order; the balance widget, which has no position, comes first. */
    @Query("SELECT * FROM widget ORDER BY position")
    abstract fun observeAll(): LiveData<List<Widget>>

    /**
     * Same order as observeAll, but read once.
     */
    @Query("SELECT * FROM widget ORDER BY position")
    abstract fun getAll(): List<Widget>

    /**
     * A widget whose id is already stored is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(widgets: List<Widget>)

    @Delete
    abstract fun delete(widgets: List<Widget>)

    /** The old rows are replaced by the new ones in one transaction. */
    @Transaction
    open fun update(oldItems: List<Widget>, newItems: List<Widget>) {
        // Delete runs first, so an id present in both lists ends up stored, not deleted.
        delete(oldItems)
        insertAll(newItems)
    }
}
