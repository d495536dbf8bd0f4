package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.CreditDebtViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditDebtViewModel_Impl extends CreditDebtViewModel {
  private final RoomDatabase __db;

  public CreditDebtViewModel_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
