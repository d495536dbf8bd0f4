package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class FamilySubscriptionDao {
    /** The one stored subscription (its id is fixed), or null when there is none. */
    @Query("SELECT * FROM family_subscription LIMIT 1")
    abstract fun observe(): LiveData<FamilySubscription?>

    /**
     * With the default fixed id, REPLACE overwrites the one row instead of adding a second.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(subscription: FamilySubscription)

    @Query("DELETE FROM family_subscription")
    abstract fun deleteAll()
}
