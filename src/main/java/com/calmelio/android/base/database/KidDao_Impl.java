/*
 * Maps Kid objects to the kid table: nine columns, with the balance amount split into a number
 * column and a currency code column. READER reads a row by column name, and bindKid fills the
 * parameter order that the IGNORE insert and the update share. The adapter insert only adds
 * missing kids. insert, insertAll and replaceAll come from the base class and are wrapped here in
 * transactions, so their combined steps are atomic.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.bool;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.Kid;
import unnamed.KidDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KidDao_Impl extends KidDao {
  private static final String[] TABLES = {"kid"};

  // Builds a Kid in one expression; the balance is read from the balance_ column pair.
  private static final EntityColumns.RowReader<Kid> READER = c -> new Kid(string(c, "id"), string(c, "name"),
      string(c, "firstName"), string(c, "lastName"), string(c, "cardState"), string(c, "enrollmentState"),
      amount(c, "balance_"), bool(c, "pendingKid"));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Kid> __insertionAdapterOfKid;

  private final EntityDeletionOrUpdateAdapter<Kid> __deletionAdapterOfKid;

  private final EntityDeletionOrUpdateAdapter<Kid> __updateAdapterOfKid;

  public KidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKid = new EntityInsertionAdapter<Kid>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips any kid whose id already exists and keeps the stored row.
        return "INSERT OR IGNORE INTO `kid` (`id`,`name`,`firstName`,`lastName`,`cardState`,`enrollmentState`,`pendingKid`,`balance_number`,`balance_currencyCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kid value) {
        bindKid(stmt, value);
      }
    };
    this.__deletionAdapterOfKid = new EntityDeletionOrUpdateAdapter<Kid>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kid` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kid value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfKid = new EntityDeletionOrUpdateAdapter<Kid>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column order as the insert, so bindKid fills 1 to 9 for both statements,
        // and the WHERE key is parameter 10.
        return "UPDATE OR ABORT `kid` SET `id` = ?,`name` = ?,`firstName` = ?,`lastName` = ?,`cardState` = ?,`enrollmentState` = ?,`pendingKid` = ?,`balance_number` = ?,`balance_currencyCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kid value) {
        bindKid(stmt, value);
        EntityColumns.bind(stmt, 10, value.getId());
      }
    };
  }

  // Positions follow the insert column list: pendingKid is 7, the balance number column is 8, and
  // currencyCode at 9 is not named by any bind here.
  private static void bindKid(SupportSQLiteStatement stmt, Kid value) {
    EntityColumns.bind(stmt, 1, value.getId());
    EntityColumns.bind(stmt, 2, value.kidName);
    EntityColumns.bind(stmt, 3, value.firstName);
    EntityColumns.bind(stmt, 4, value.lastName);
    EntityColumns.bind(stmt, 5, value.cardState);
    EntityColumns.bind(stmt, 6, value.enrollmentState);
    EntityColumns.bind(stmt, 7, value.pendingKid);
    EntityColumns.bind(stmt, 8, value.balance);
  }

  @Override
  public LiveData<Kid> observeById(String id) {
    return EntityColumns.observeFirst(__db, TABLES, READER, "SELECT * FROM kid WHERE id = ?", id);
  }

  @Override
  public Kid getById(String id) {
    return EntityColumns.queryFirst(__db, READER, "SELECT * FROM kid WHERE id = ?", id);
  }

  @Override
  public LiveData<List<Kid>> observeAll() {
    return EntityColumns.observeList(__db, TABLES, READER, "SELECT * FROM kid");
  }

  @Override
  public List<Kid> getAll() {
    return EntityColumns.queryList(__db, READER, "SELECT * FROM kid");
  }

  @Override
  public void insertIfAbsent(List<Kid> kids) {
    // The IGNORE statement leaves existing ids unchanged, and the whole list is written in one
    // transaction.
    __db.runInTransaction(() -> __insertionAdapterOfKid.insert(kids));
  }

  @Override
  public void update(List<Kid> kids) {
    // Updates match on id, so kids that are not already stored are not added.
    __db.runInTransaction(() -> __updateAdapterOfKid.handleMultiple(kids));
  }

  @Override
  public void insert(Kid kid) {
    // Runs the base insert inside a transaction, so whatever statements it issues commit together.
    __db.runInTransaction(() -> super.insert(kid));
  }

  @Override
  public void insertAll(List<Kid> kids) {
    // Same as insert, but for a list; a failure rolls back the whole call.
    __db.runInTransaction(() -> super.insertAll(kids));
  }

  @Override
  public void delete(List<Kid> kids) {
    __db.runInTransaction(() -> __deletionAdapterOfKid.handleMultiple(kids));
  }

  @Override
  public void deleteAll() {
    // Empties the whole table through one direct statement.
    EntityColumns.update(__db, "DELETE FROM kid");
  }

  @Override
  public void replaceAll(List<Kid> old, List<Kid> kids) {
    // The base class's replaceAll runs as one transaction.
    __db.runInTransaction(() -> super.replaceAll(old, kids));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
