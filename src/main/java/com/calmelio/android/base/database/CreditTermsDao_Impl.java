/*
 * Stores one CreditStatus, an id and three text fields named secci, general and personal, in
 * credit_terms_and_conditions. Reads are LiveData of the first row, null while the table is empty,
 * re-run on each change to the table. Writes insert or replace by key inside a Room transaction.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.CreditStatus;
import unnamed.CreditTermsDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditTermsDao_Impl extends CreditTermsDao {
  // Constructor order is secci, general, personal, then id, unlike the insert below where id comes
  // first.
  private static final EntityColumns.RowReader<CreditStatus> READER = c -> new CreditStatus(string(c, "secci"), string(c, "general"), string(c, "personal"), string(c, "id"));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditStatus> __insertionAdapterOfCreditStatus;

  public CreditTermsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditStatus = new EntityInsertionAdapter<CreditStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `credit_terms_and_conditions` (`id`,`secci`,`general`,`personal`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditStatus value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.getSecci());
        EntityColumns.bind(stmt, 3, value.getGeneral());
        EntityColumns.bind(stmt, 4, value.getPersonal());
      }
    };
  }

  @Override
  public LiveData<CreditStatus> getAllLiveData() {
    // Emits the first row or null, refreshed whenever credit_terms_and_conditions changes.
    return EntityColumns.observeFirst(__db, new String[] {"credit_terms_and_conditions"}, READER, "SELECT * FROM credit_terms_and_conditions LIMIT 1");
  }

  @Override
  public void setData(CreditStatus value) {
    // Replacing by key keeps at most one row per id.
    __db.runInTransaction(() -> __insertionAdapterOfCreditStatus.insert(value));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
