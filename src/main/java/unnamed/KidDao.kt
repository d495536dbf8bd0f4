package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(kid: Kid)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(kids: List<Kid>)

    @Delete
    abstract fun delete(kids: List<Kid>)

    @Query("DELETE FROM kid")
    abstract fun deleteAll()

    /** The old rows go and the new ones are stored in one transaction. */
    @Transaction
    open fun replaceAll(old: List<Kid>, new: List<Kid>) {
        delete(old)
        insertAll(new)
    }
}
