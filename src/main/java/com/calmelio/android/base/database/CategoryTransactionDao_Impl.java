package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.CategoryTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryTransactionDao_Impl extends CategoryTransactionDao {
  private final RoomDatabase __db;

  public CategoryTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
