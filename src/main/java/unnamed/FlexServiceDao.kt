package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class FlexServiceDao {
    /** The one stored state (its id is fixed), or null before the first fetch. */
    @Query("SELECT * FROM flex_service_state LIMIT 1")
    abstract fun getFlexLimitsState(): FlexData?

    @Query("SELECT * FROM flex_service_state LIMIT 1")
    abstract fun getLiveFlexLimitsState(): LiveData<FlexData>

    /**
     * With the default fixed id, REPLACE overwrites the one row, so at most one state is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: FlexData)
}
