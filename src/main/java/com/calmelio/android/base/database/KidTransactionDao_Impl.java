package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.KidTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KidTransactionDao_Impl extends KidTransactionDao {
  private final RoomDatabase __db;

  public KidTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
