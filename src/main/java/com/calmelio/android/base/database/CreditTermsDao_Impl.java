package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.CreditTermsDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditTermsDao_Impl extends CreditTermsDao {
  private final RoomDatabase __db;

  public CreditTermsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
