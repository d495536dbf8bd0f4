/*
 * Stores and reads goal transactions in the goal_transaction table, which holds the shared
 * transaction columns plus accountId and method. READER and the insertion adapter both let
 * TransactionColumns handle the shared columns and add only the two goal-specific ones. Goal
 * lookups go through accountId, the same column GoalDao queries for a goal's transactions.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.GoalTransaction;
import unnamed.GoalTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalTransactionDao_Impl extends GoalTransactionDao {
  // TransactionColumns.Row reads the shared columns; only accountId and method are read by name
  // here. Arguments must follow the GoalTransaction constructor order, which differs from the
  // group and kid readers.
  static final EntityColumns.RowReader<GoalTransaction> READER = c -> {
    TransactionColumns.Row r = new TransactionColumns.Row(c);
    return new GoalTransaction(r.id, string(c, "accountId"), r.type, string(c, "method"), r.referenceNumber,
        r.billingAmount, r.transactionDate, r.weight, r.transferFrom, r.transferTo, r.customerReferenceNumber,
        r.status, r.originalAmount, r.merchantName, r.merchantAddress, r.merchantCountry, r.clearingDate,
        r.exchangeRate, r.category, r.description, r.withdrawAccountNumber, r.groupable, r.groups, r.addedBy,
        r.ownedBy, r.transferId, r.automatedSavings, r.partPaymentState);
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoalTransaction> __insertionAdapterOfGoalTransaction;

  private final EntityDeletionOrUpdateAdapter<GoalTransaction> __deletionAdapterOfGoalTransaction;

  public GoalTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalTransaction = new EntityInsertionAdapter<GoalTransaction>(__db) {
      @Override
      public String createQuery() {
        // accountId and method take parameters 1 and 2, then the shared columns follow in
        // TransactionColumns.NAMES order, each with its own placeholder.
        return "INSERT OR REPLACE INTO `goal_transaction` (`accountId`,`method`," + TransactionColumns.NAMES
            + ") VALUES (?,?," + TransactionColumns.PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalTransaction value) {
        EntityColumns.bind(stmt, 1, value.getAccountId());
        EntityColumns.bind(stmt, 2, value.getMethod());
        // Index 3 is the first slot after the two leading columns, so adding or removing a leading
        // column means changing this index.
        TransactionColumns.bindCommon(stmt, 3, value);
      }
    };
    this.__deletionAdapterOfGoalTransaction = new EntityDeletionOrUpdateAdapter<GoalTransaction>(__db) {
      @Override
      public String createQuery() {
        // Goal transaction rows are deleted by id, whereas the group and kid transaction tables
        // delete by entityId.
        return "DELETE FROM `goal_transaction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalTransaction value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
  }

  @Override
  public List<GoalTransaction> getByGoalId(String goalId) {
    // The goal id is matched against the accountId column.
    return EntityColumns.queryList(__db, READER, "SELECT * FROM goal_transaction WHERE accountId = ?", goalId);
  }

  @Override
  public void insertAll(List<GoalTransaction> transactions) {
    __db.runInTransaction(() -> __insertionAdapterOfGoalTransaction.insert(transactions));
  }

  @Override
  public void delete(List<GoalTransaction> transactions) {
    __db.runInTransaction(() -> __deletionAdapterOfGoalTransaction.handleMultiple(transactions));
  }

  @Override
  public void replaceAll(List<GoalTransaction> old, List<GoalTransaction> transactions) {
    // Runs the base class's replaceAll in one transaction, so removing the old list and writing
    // the new one commit or roll back together.
    __db.runInTransaction(() -> super.replaceAll(old, transactions));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
