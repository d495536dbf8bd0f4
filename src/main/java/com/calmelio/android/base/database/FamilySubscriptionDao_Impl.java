package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.FamilySubscriptionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilySubscriptionDao_Impl extends FamilySubscriptionDao {
  private final RoomDatabase __db;

  public FamilySubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
