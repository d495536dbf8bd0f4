/*
 * Stores group transactions in group_transaction as entityId and groupId followed by the shared
 * transaction columns from TransactionColumns. Bulk writes and deletes use Room adapters keyed on
 * entityId inside transactions. Single-transaction lookups and deletes go by groupId together with
 * the id column. GroupDao reuses READER to load a group's transactions.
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

import unnamed.GroupTransaction;
import unnamed.GroupTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupTransactionDao_Impl extends GroupTransactionDao {
  // Only entityId and groupId are read by name; the rest comes from TransactionColumns.Row and
  // must be passed in GroupTransaction constructor order.
  static final EntityColumns.RowReader<GroupTransaction> READER = c -> {
    TransactionColumns.Row r = new TransactionColumns.Row(c);
    return new GroupTransaction(string(c, "entityId"), string(c, "groupId"), r.id, r.type, r.referenceNumber,
        r.status, r.billingAmount, r.originalAmount, r.merchantName, r.merchantAddress, r.merchantCountry,
        r.transactionDate, r.clearingDate, r.exchangeRate, r.weight, r.category, r.description,
        r.withdrawAccountNumber, r.groupable, r.groups, r.addedBy, r.ownedBy, r.transferId, r.transferFrom,
        r.transferTo, r.automatedSavings, r.customerReferenceNumber, r.partPaymentState);
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupTransaction> __insertionAdapterOfGroupTransaction;

  private final EntityDeletionOrUpdateAdapter<GroupTransaction> __deletionAdapterOfGroupTransaction;

  public GroupTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupTransaction = new EntityInsertionAdapter<GroupTransaction>(__db) {
      @Override
      public String createQuery() {
        // entityId and groupId take parameters 1 and 2, and the shared columns follow in
        // TransactionColumns.NAMES order.
        return "INSERT OR REPLACE INTO `group_transaction` (`entityId`,`groupId`," + TransactionColumns.NAMES
            + ") VALUES (?,?," + TransactionColumns.PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTransaction value) {
        EntityColumns.bind(stmt, 1, value.entityId);
        EntityColumns.bind(stmt, 2, value.groupId);
        // Index 3 is the first slot after the two leading columns.
        TransactionColumns.bindCommon(stmt, 3, value);
      }
    };
    this.__deletionAdapterOfGroupTransaction = new EntityDeletionOrUpdateAdapter<GroupTransaction>(__db) {
      @Override
      public String createQuery() {
        // Bulk deletes match on entityId, not id, so every object passed in needs its entityId
        // set.
        return "DELETE FROM `group_transaction` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTransaction value) {
        EntityColumns.bind(stmt, 1, value.entityId);
      }
    };
  }

  @Override
  public List<GroupTransaction> getByGroupId(String groupId) {
    return EntityColumns.queryList(__db, READER, "SELECT * FROM group_transaction WHERE groupId = ?", groupId);
  }

  @Override
  public LiveData<GroupTransaction> observeTransaction(String groupId, String transactionId) {
    // The table list is built inline. The LiveData re-queries on any group_transaction change and
    // selects rows that match both groupId and the transaction id.
    return EntityColumns.observeFirst(__db, new String[] {"group_transaction"}, READER,
        "SELECT * FROM group_transaction WHERE groupId = ? AND id = ?", groupId, transactionId);
  }

  @Override
  public void insertAll(List<GroupTransaction> transactions) {
    // The whole list is written in one transaction. A row with an existing entityId is replaced.
    __db.runInTransaction(() -> __insertionAdapterOfGroupTransaction.insert(transactions));
  }

  @Override
  public void delete(List<GroupTransaction> transactions) {
    __db.runInTransaction(() -> __deletionAdapterOfGroupTransaction.handleMultiple(transactions));
  }

  @Override
  public void delete(String groupId, String transactionId) {
    // Removes by group and transaction id rather than entityId, so the caller does not need the
    // row key.
    EntityColumns.update(__db, "DELETE FROM group_transaction WHERE groupId = ? AND id = ?", groupId, transactionId);
  }

  @Override
  public void sync(List<GroupTransaction> old, List<GroupTransaction> transactions) {
    // Runs the base class's sync in one transaction, so all of its writes commit or roll back
    // together.
    __db.runInTransaction(() -> super.sync(old, transactions));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
