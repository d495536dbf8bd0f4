/*
 * Keeps CreditData, an id and a state string, in credit_service_state. getAllLiveData emits the
 * first row, or null on an empty table, and re-runs when the table changes; setData inserts or
 * replaces by key inside a Room transaction.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.CreditData;
import unnamed.CreditServiceStateDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditServiceStateDao_Impl extends CreditServiceStateDao {
  // Column names read here must match those written by the insert query below.
  private static final EntityColumns.RowReader<CreditData> READER = c -> new CreditData(string(c, "id"), string(c, "state"));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditData> __insertionAdapterOfCreditData;

  public CreditServiceStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditData = new EntityInsertionAdapter<CreditData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `credit_service_state` (`id`,`state`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditData value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.getState());
      }
    };
  }

  @Override
  public LiveData<CreditData> getAllLiveData() {
    // Only the first row is emitted; null while nothing is stored.
    return EntityColumns.observeFirst(__db, new String[] {"credit_service_state"}, READER, "SELECT * FROM credit_service_state LIMIT 1");
  }

  @Override
  public void setData(CreditData value) {
    // Writing the same id again overwrites the row, which re-runs the observed query.
    __db.runInTransaction(() -> __insertionAdapterOfCreditData.insert(value));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
