/*
 * An abstract Room DAO class that declares no query methods of its own.
 */
package unnamed

import androidx.room.Dao

@Dao
abstract class CategoryDao
