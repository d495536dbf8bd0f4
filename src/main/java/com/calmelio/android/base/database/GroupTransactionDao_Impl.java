package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.GroupTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupTransactionDao_Impl extends GroupTransactionDao {
  private final RoomDatabase __db;

  public GroupTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
