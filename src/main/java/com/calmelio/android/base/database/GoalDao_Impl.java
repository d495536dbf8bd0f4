package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.GoalDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalDao_Impl extends GoalDao {
  private final RoomDatabase __db;

  public GoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
