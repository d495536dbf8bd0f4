/*
 * Ties CategoryDao to a Room database handle kept in a field; the class adds no query methods of
 * its own and reports an empty list of required type converters.
 */
package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.CategoryDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl extends CategoryDao {
  private final RoomDatabase __db;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
