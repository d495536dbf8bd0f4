package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.KidDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KidDao_Impl extends KidDao {
  private final RoomDatabase __db;

  public KidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
