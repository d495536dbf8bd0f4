package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.CreditDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditDao_Impl extends CreditDao {
  private final RoomDatabase __db;

  public CreditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
