/*
 * Holds a Room database handle for BalanceDao in a field; the class adds no query methods of its
 * own and declares no type converters.
 */
package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.BalanceDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceDao_Impl extends BalanceDao {
  private final RoomDatabase __db;

  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
