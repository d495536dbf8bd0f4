package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class PaydayDao {
    /** The one stored sticker, or null before the first fetch. */
    @Query("SELECT * FROM payday LIMIT 1")
    abstract fun observePayDaySticker(): LiveData<PayDayStickerModel?>

    /**
     * Replaces a stored sticker with the same key, so refreshes never add rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sticker: PayDayStickerModel)
}
