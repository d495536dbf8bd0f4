/*
 * Stores kid transactions in kid_transaction as entityId and kidId followed by the shared
 * transaction columns from TransactionColumns. READER, the insert adapter and the delete adapter
 * follow the same pattern as the group transaction DAO. Reads are filtered by kidId, and the
 * observed ones register TABLES so they refresh after the table changes. Bulk writes and deletes
 * run inside transactions, and deletes are keyed on entityId.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.KidTransaction;
import unnamed.KidTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KidTransactionDao_Impl extends KidTransactionDao {
  // Registered with the observe helpers, so both LiveData queries refresh after writes to
  // kid_transaction.
  private static final String[] TABLES = {"kid_transaction"};

  // Only entityId and kidId are read by name here; the other values come from
  // TransactionColumns.Row and must follow KidTransaction constructor order.
  private static final EntityColumns.RowReader<KidTransaction> READER = c -> {
    TransactionColumns.Row r = new TransactionColumns.Row(c);
    return new KidTransaction(string(c, "entityId"), string(c, "kidId"), r.id, r.type, r.referenceNumber,
        r.status, r.billingAmount, r.originalAmount, r.merchantName, r.merchantAddress, r.merchantCountry,
        r.transactionDate, r.clearingDate, r.exchangeRate, r.weight, r.category, r.description,
        r.withdrawAccountNumber, r.groupable, r.groups, r.addedBy, r.ownedBy, r.transferId, r.transferFrom,
        r.transferTo, r.automatedSavings, r.customerReferenceNumber, r.partPaymentState);
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KidTransaction> __insertionAdapterOfKidTransaction;

  private final EntityDeletionOrUpdateAdapter<KidTransaction> __deletionAdapterOfKidTransaction;

  public KidTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKidTransaction = new EntityInsertionAdapter<KidTransaction>(__db) {
      @Override
      public String createQuery() {
        // entityId and kidId take parameters 1 and 2, and the shared columns follow in
        // TransactionColumns.NAMES order.
        return "INSERT OR REPLACE INTO `kid_transaction` (`entityId`,`kidId`," + TransactionColumns.NAMES
            + ") VALUES (?,?," + TransactionColumns.PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KidTransaction value) {
        EntityColumns.bind(stmt, 1, value.entityId);
        EntityColumns.bind(stmt, 2, value.kidId);
        // Index 3 is the first slot after the two leading columns.
        TransactionColumns.bindCommon(stmt, 3, value);
      }
    };
    this.__deletionAdapterOfKidTransaction = new EntityDeletionOrUpdateAdapter<KidTransaction>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on entityId, so each object passed in needs its entityId set.
        return "DELETE FROM `kid_transaction` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KidTransaction value) {
        EntityColumns.bind(stmt, 1, value.entityId);
      }
    };
  }

  @Override
  public List<KidTransaction> getTransactions(String kidId) {
    // Returns every stored transaction whose kidId matches, read once.
    return EntityColumns.queryList(__db, READER, "SELECT * FROM kid_transaction WHERE kidId = ?", kidId);
  }

  @Override
  public LiveData<List<KidTransaction>> observeTransactions(String kidId) {
    // Re-runs the kidId query whenever kid_transaction changes.
    return EntityColumns.observeList(__db, TABLES, READER, "SELECT * FROM kid_transaction WHERE kidId = ?", kidId);
  }

  @Override
  public LiveData<KidTransaction> observeTransaction(String kidId, String transactionId) {
    // Narrows to one transaction by kidId together with its id column, rather than entityId.
    return EntityColumns.observeFirst(__db, TABLES, READER,
        "SELECT * FROM kid_transaction WHERE kidId = ? AND id = ?", kidId, transactionId);
  }

  @Override
  public void insertAll(List<KidTransaction> transactions) {
    // Writes the list in one transaction; a row with an existing entityId is replaced.
    __db.runInTransaction(() -> __insertionAdapterOfKidTransaction.insert(transactions));
  }

  @Override
  public void delete(List<KidTransaction> transactions) {
    __db.runInTransaction(() -> __deletionAdapterOfKidTransaction.handleMultiple(transactions));
  }

  @Override
  public void replace(List<KidTransaction> old, List<KidTransaction> transactions) {
    // Runs the base class's replace in one transaction, so all of its writes commit or roll back
    // together.
    __db.runInTransaction(() -> super.replace(old, transactions));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
