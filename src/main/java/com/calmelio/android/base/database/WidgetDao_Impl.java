package com.calmelio.android.base.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.WidgetDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDao_Impl extends WidgetDao {
  private final RoomDatabase __db;

  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
