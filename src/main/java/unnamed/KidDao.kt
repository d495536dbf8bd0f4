package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KidDao {
    @Query("SELECT * FROM kid WHERE id = :id")
    abstract fun observeById(id: String): LiveData<Kid?>

    @Query("SELECT * FROM kid WHERE id = :id")
    abstract fun getById(id: String): Kid?

    @Query("SELECT * FROM kid")
    abstract fun observeAll(): LiveData<List<Kid>>

    @Query("SELECT * FROM kid")
    abstract fun getAll(): List<Kid>

    /**
     * IGNORE leaves an existing row as it is, so only kids with no row yet are added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIfAbsent(kids: List<Kid>)

    @Update
    abstract fun update(kids: List<Kid>)

    /** Stores the kid in place: REPLACE would delete the row and with it (ON DELETE CASCADE) its transactions. */
    @Transaction
    open fun insert(kid: Kid) = insertAll(listOf(kid))

    @Transaction
    open fun insertAll(kids: List<Kid>) {
        // Existing rows are updated in place and insertIfAbsent then adds only the kids that had
        // no row; neither step deletes a row.
        update(kids)
        insertIfAbsent(kids)
    }

    @Delete
    abstract fun delete(kids: List<Kid>)

    @Query("DELETE FROM kid")
    abstract fun deleteAll()

    /** The old rows go and the new ones are stored in one transaction, in the new list's order. */
    @Transaction
    open fun replaceAll(old: List<Kid>, new: List<Kid>) {
        // A kid in both lists is deleted first and then stored again as a new row.
        delete(old)
        insertAll(new)
    }
}
