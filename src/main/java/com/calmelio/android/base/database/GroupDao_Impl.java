package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.GroupDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl extends GroupDao {
  private final RoomDatabase __db;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
