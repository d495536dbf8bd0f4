package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A home-screen widget as stored in the "widget" table: its id, its place in the server's order,
 * and, for "small_widgets", the small widgets as JSON. The no-argument form is the balance widget
 * that always heads the list.
 */
@Entity(tableName = "widget")
data class Widget(
    @PrimaryKey val id: String = "balance",
    val position: Int? = null,
    @ColumnInfo(name = "params") val data: String? = null
)
