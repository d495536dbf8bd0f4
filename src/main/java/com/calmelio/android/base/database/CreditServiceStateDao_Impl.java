package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.CreditServiceStateDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditServiceStateDao_Impl extends CreditServiceStateDao {
  private final RoomDatabase __db;

  public CreditServiceStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
