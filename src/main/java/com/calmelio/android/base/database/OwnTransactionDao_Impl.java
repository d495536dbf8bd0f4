package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.OwnTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OwnTransactionDao_Impl extends OwnTransactionDao {
  private final RoomDatabase __db;

  public OwnTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
