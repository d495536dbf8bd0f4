package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.GoalTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalTransactionDao_Impl extends GoalTransactionDao {
  private final RoomDatabase __db;

  public GoalTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
