package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.FlexServiceDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlexServiceDao_Impl extends FlexServiceDao {
  private final RoomDatabase __db;

  public FlexServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
