/*
 * Stores and reads CategoryTransaction rows in category_transaction, where each row is two own
 * columns, entityId and categoryId, followed by the columns shared through TransactionColumns.
 * Every read goes through EntityColumns with the single READER, either once or as LiveData that
 * re-queries when the table changes. Every write runs inside a Room transaction: inserts replace a
 * row whose key conflicts, and deletes match on entityId alone.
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

import unnamed.CategoryTransaction;
import unnamed.CategoryTransactionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryTransactionDao_Impl extends CategoryTransactionDao {
  // Tables whose changes make the observed queries run again.
  private static final String[] TABLES = {"category_transaction"};

  // The shared transaction columns are read once into a TransactionColumns.Row and passed
  // positionally after the two own columns, so the argument order here must follow the
  // CategoryTransaction constructor exactly.
  private static final EntityColumns.RowReader<CategoryTransaction> READER = c -> {
    TransactionColumns.Row r = new TransactionColumns.Row(c);
    return new CategoryTransaction(string(c, "entityId"), string(c, "categoryId"), r.id, r.type, r.referenceNumber,
        r.status, r.billingAmount, r.originalAmount, r.merchantName, r.merchantAddress, r.merchantCountry,
        r.transactionDate, r.clearingDate, r.exchangeRate, r.weight, r.category, r.description,
        r.withdrawAccountNumber, r.groupable, r.groups, r.addedBy, r.ownedBy, r.transferId, r.transferFrom,
        r.transferTo, r.automatedSavings, r.customerReferenceNumber, r.partPaymentState);
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryTransaction> __insertionAdapterOfCategoryTransaction;

  private final EntityDeletionOrUpdateAdapter<CategoryTransaction> __deletionAdapterOfCategoryTransaction;

  public CategoryTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryTransaction = new EntityInsertionAdapter<CategoryTransaction>(__db) {
      @Override
      public String createQuery() {
        // entityId and categoryId take parameters 1 and 2 and the shared columns start at 3, which
        // is the layout bind below relies on.
        return "INSERT OR REPLACE INTO `category_transaction` (`entityId`,`categoryId`," + TransactionColumns.NAMES
            + ") VALUES (?,?," + TransactionColumns.PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryTransaction value) {
        EntityColumns.bind(stmt, 1, value.getEntityId());
        EntityColumns.bind(stmt, 2, value.getCategoryId());
        // Shared columns are bound from index 3 on, right after the two own ones.
        TransactionColumns.bindCommon(stmt, 3, value);
      }
    };
    this.__deletionAdapterOfCategoryTransaction = new EntityDeletionOrUpdateAdapter<CategoryTransaction>(__db) {
      @Override
      public String createQuery() {
        // Only entityId identifies the row to delete; the other fields of the passed entity play
        // no part.
        return "DELETE FROM `category_transaction` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryTransaction value) {
        EntityColumns.bind(stmt, 1, value.getEntityId());
      }
    };
  }

  @Override
  public List<CategoryTransaction> getTransactions(String categoryId) {
    // Runs at once and returns every matching row; a category with no rows gives an empty list.
    return EntityColumns.queryList(__db, READER, "SELECT * FROM category_transaction WHERE categoryId = ?", categoryId);
  }

  @Override
  public LiveData<List<CategoryTransaction>> observeTransactions(String categoryId) {
    // Invalidation is per table, so a change to any row of category_transaction re-runs this
    // query, not only changes within this category.
    return EntityColumns.observeList(__db, TABLES, READER, "SELECT * FROM category_transaction WHERE categoryId = ?", categoryId);
  }

  @Override
  public LiveData<CategoryTransaction> observeTransaction(String categoryId, String transactionId) {
    // Emits the first row matching both ids, or null when none matches.
    return EntityColumns.observeFirst(__db, TABLES, READER,
        "SELECT * FROM category_transaction WHERE categoryId = ? AND id = ?", categoryId, transactionId);
  }

  @Override
  public void insertAll(List<CategoryTransaction> transactions) {
    // The whole list is inserted in one transaction, so an exception partway rolls back the rows
    // already written.
    __db.runInTransaction(() -> __insertionAdapterOfCategoryTransaction.insert(transactions));
  }

  @Override
  public void delete(List<CategoryTransaction> transactions) {
    // Rows whose entityId is not stored are simply not affected; the rest are removed in one
    // transaction.
    __db.runInTransaction(() -> __deletionAdapterOfCategoryTransaction.handleMultiple(transactions));
  }

  @Override
  public void replace(List<CategoryTransaction> old, List<CategoryTransaction> transactions) {
    // Wraps the inherited replace in one transaction so everything it writes commits or rolls back
    // as a unit.
    __db.runInTransaction(() -> super.replace(old, transactions));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
