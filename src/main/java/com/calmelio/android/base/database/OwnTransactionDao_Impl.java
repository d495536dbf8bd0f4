/*
 * Stores and reads the account's own transactions in the own_transaction table through Room. Rows
 * are written by an INSERT OR REPLACE whose first column is accountId and whose other 41 columns
 * come from TransactionColumns. They are read back by READER, which rebuilds each
 * AccountTransaction from the shared Row plus accountId. Queries and single updates go through the
 * EntityColumns helpers, and the observing ones name TABLES so Room re-runs them when
 * own_transaction changes. Batch writes and the inherited replace, assignGroup and removeGroup
 * each run inside one database transaction.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.GroupShort;

import java.util.Collections;
import java.util.List;

import unnamed.AccountTransaction;
import unnamed.OwnTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OwnTransactionDao_Impl extends OwnTransactionDao {
  // The tables the LiveData queries watch; a write to any of them makes Room re-run the observed
  // query.
  private static final String[] TABLES = {"own_transaction"};

  // Columns are read by name, so the column order of SELECT * does not matter; accountId is the
  // one column outside the shared set and is read here on its own.
  private static final EntityColumns.RowReader<AccountTransaction> READER = c -> {
    TransactionColumns.Row r = new TransactionColumns.Row(c);
    return new AccountTransaction(r.id, r.type, r.referenceNumber, r.status, r.billingAmount, r.originalAmount,
        r.merchantName, r.merchantAddress, r.merchantCountry, r.transactionDate, r.clearingDate, r.exchangeRate,
        r.weight, r.category, r.description, r.withdrawAccountNumber, r.groupable, r.groups, r.addedBy, r.ownedBy,
        r.transferId, r.transferFrom, r.transferTo, r.automatedSavings, r.customerReferenceNumber,
        r.partPaymentState, string(c, "accountId"));
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountTransaction> __insertionAdapterOfAccountTransaction;

  private final EntityDeletionOrUpdateAdapter<AccountTransaction> __deletionAdapterOfAccountTransaction;

  public OwnTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountTransaction = new EntityInsertionAdapter<AccountTransaction>(__db) {
      @Override
      public String createQuery() {
        // accountId takes placeholder 1 and the 41 shared columns take 2 to 42, which is why bind
        // starts bindCommon at 2; a row that conflicts on a key replaces the stored one.
        return "INSERT OR REPLACE INTO `own_transaction` (`accountId`," + TransactionColumns.NAMES
            + ") VALUES (?," + TransactionColumns.PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTransaction value) {
        EntityColumns.bind(stmt, 1, value.accountId);
        TransactionColumns.bindCommon(stmt, 2, value);
      }
    };
    this.__deletionAdapterOfAccountTransaction = new EntityDeletionOrUpdateAdapter<AccountTransaction>(__db) {
      @Override
      public String createQuery() {
        // Only the id of each given transaction is used; its other fields need not match the
        // stored row.
        return "DELETE FROM `own_transaction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTransaction value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
  }

  @Override
  public List<AccountTransaction> getTransactions(String accountId) {
    return EntityColumns.queryList(__db, READER, "SELECT * FROM own_transaction WHERE accountId = ?", accountId);
  }

  @Override
  public LiveData<List<AccountTransaction>> observeTransactions(String accountId) {
    return EntityColumns.observeList(__db, TABLES, READER, "SELECT * FROM own_transaction WHERE accountId = ?",
        accountId);
  }

  @Override
  public LiveData<AccountTransaction> observeTransaction(String transactionId) {
    return EntityColumns.observeFirst(__db, TABLES, READER, "SELECT * FROM own_transaction WHERE id = ?",
        transactionId);
  }

  @Override
  public AccountTransaction getById(String transactionId) {
    return EntityColumns.queryFirst(__db, READER, "SELECT * FROM own_transaction WHERE id = ?", transactionId);
  }

  @Override
  public void insertAll(List<AccountTransaction> transactions) {
    // One transaction covers the whole list, so if binding or inserting any item throws, none of
    // the list is committed.
    __db.runInTransaction(() -> __insertionAdapterOfAccountTransaction.insert(transactions));
  }

  @Override
  public void delete(List<AccountTransaction> transactions) {
    __db.runInTransaction(() -> __deletionAdapterOfAccountTransaction.handleMultiple(transactions));
  }

  @Override
  public void replace(List<AccountTransaction> old, List<AccountTransaction> transactions) {
    // The inherited steps run in one transaction, so they commit together or not at all.
    __db.runInTransaction(() -> super.replace(old, transactions));
  }

  @Override
  public void setGroups(String transactionId, List<GroupShort> groups) {
    // A single UPDATE needs no transaction wrapper. The groups are stored as JSON with the same
    // GROUPS type that Row uses to read them back, and an id with no row changes nothing.
    EntityColumns.update(__db, "UPDATE own_transaction SET `groups` = ? WHERE id = ?",
        EntityColumns.toJson(groups, TransactionColumns.GROUPS), transactionId);
  }

  @Override
  public void assignGroup(String transactionId, String groupId, String groupName) {
    // Whatever the inherited method reads and writes commits as one unit.
    __db.runInTransaction(() -> super.assignGroup(transactionId, groupId, groupName));
  }

  @Override
  public void removeGroup(String transactionId, String groupId) {
    __db.runInTransaction(() -> super.removeGroup(transactionId, groupId));
  }

  // Lists no Room type converters; every value is converted by the EntityColumns helpers instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
