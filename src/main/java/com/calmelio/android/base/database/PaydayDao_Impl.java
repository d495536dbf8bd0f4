package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.PaydayDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaydayDao_Impl extends PaydayDao {
  private final RoomDatabase __db;

  public PaydayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
