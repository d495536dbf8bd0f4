/*
 * Persists CreditDetails in the credit table and reads them back ordered by position, either once
 * or as LiveData. Each of the four Amount fields occupies a number column and a currency-code
 * column, and the invoice list is kept as JSON text in one column that is rebuilt into a
 * CreditInvoicesInfo on read. The insertion adapter replaces rows whose key conflicts, the
 * deletion adapter matches on id, and every write runs in a Room transaction.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.bool;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.intValue;
import static com.calmelio.android.base.database.EntityColumns.json;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.CreditInvoice;
import com.calmelio.android.base.entities.CreditInvoicesInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import unnamed.CreditDao;
import unnamed.CreditDetails;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditDao_Impl extends CreditDao {
  // Declared element type for the invoice JSON; using it both to write and to read makes the list
  // come back with CreditInvoice elements.
  private static final Type INVOICES = new TypeToken<List<CreditInvoice>>() { }.getType();

  private static final EntityColumns.RowReader<CreditDetails> READER = c -> {
    // A NULL column gives null invoices info rather than an empty one, while an empty list stored
    // as JSON reads back as an empty list inside a CreditInvoicesInfo.
    List<CreditInvoice> invoices = json(c, "invoices_info_invoices", INVOICES);
    return new CreditDetails(string(c, "id"), bool(c, "isPaid"), amount(c, "parked_amount_"),
        amount(c, "amount_per_month_"), amount(c, "unpaid_amount_"), amount(c, "monthly_fee_amount_"),
        intValue(c, "installments"), intValue(c, "monthsLeft"), invoices == null ? null : new CreditInvoicesInfo(invoices),
        string(c, "merchantName"), string(c, "contactNumber"), bool(c, "clearDebtAllowed"), date(c, "approvalDate"),
        intValue(c, "position"));
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditDetails> __insertionAdapterOfCreditDetails;

  private final EntityDeletionOrUpdateAdapter<CreditDetails> __deletionAdapterOfCreditDetails;

  public CreditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditDetails = new EntityInsertionAdapter<CreditDetails>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns: the four Amounts take consecutive pairs starting at 10, 12, 14 and 16,
        // and the invoice JSON comes last at 18.
        return "INSERT OR REPLACE INTO `credit` (`id`,`isPaid`,`installments`,`monthsLeft`,`merchantName`,"
            + "`contactNumber`,`clearDebtAllowed`,`approvalDate`,`position`,`parked_amount_number`,"
            + "`parked_amount_currencyCode`,`amount_per_month_number`,`amount_per_month_currencyCode`,"
            + "`unpaid_amount_number`,`unpaid_amount_currencyCode`,`monthly_fee_amount_number`,"
            + "`monthly_fee_amount_currencyCode`,`invoices_info_invoices`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditDetails value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.isPaid());
        EntityColumns.bind(stmt, 3, value.getInstallments());
        EntityColumns.bind(stmt, 4, value.getMonthsLeft());
        EntityColumns.bind(stmt, 5, value.getMerchantName());
        EntityColumns.bind(stmt, 6, value.getContactNumber());
        EntityColumns.bind(stmt, 7, value.getClearDebtAllowed());
        EntityColumns.bind(stmt, 8, value.getApprovalDate());
        EntityColumns.bind(stmt, 9, value.getPosition());
        // Each Amount call fills two slots, number then currency code, which is why the indexes
        // step by two from 10 to 16.
        EntityColumns.bind(stmt, 10, value.getAmountParked());
        EntityColumns.bind(stmt, 12, value.getAmountPerMonth());
        EntityColumns.bind(stmt, 14, value.getAmountUnpaid());
        EntityColumns.bind(stmt, 16, value.getMonthlyFee());
        CreditInvoicesInfo info = value.getInvoicesInfo();
        // A null info and an info with a null invoice list both store NULL, and either reads back
        // as null invoices info.
        EntityColumns.bindJson(stmt, 18, info == null ? null : info.getInvoices(), INVOICES);
      }
    };
    this.__deletionAdapterOfCreditDetails = new EntityDeletionOrUpdateAdapter<CreditDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `credit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditDetails value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
  }

  @Override
  public LiveData<List<CreditDetails>> getAllLiveData() {
    // The table name passed here must be the one in the FROM clause, or the LiveData would not
    // refresh after writes.
    return EntityColumns.observeList(__db, new String[] {"credit"}, READER, "SELECT * FROM credit ORDER BY position");
  }

  @Override
  public List<CreditDetails> getAllLive() {
    // Same query as getAllLiveData, run once at call time.
    return EntityColumns.queryList(__db, READER, "SELECT * FROM credit ORDER BY position");
  }

  @Override
  public CreditDetails getDetailsWithId(String id) {
    // Null when no row has this id.
    return EntityColumns.queryFirst(__db, READER, "SELECT * FROM credit WHERE id = ?", id);
  }

  @Override
  public void setItem(CreditDetails details) {
    // Single-item and list inserts share the replacing adapter, so writing an id that already
    // exists overwrites that row.
    __db.runInTransaction(() -> __insertionAdapterOfCreditDetails.insert(details));
  }

  @Override
  public void insertAll(List<CreditDetails> details) {
    __db.runInTransaction(() -> __insertionAdapterOfCreditDetails.insert(details));
  }

  @Override
  public void delete(List<CreditDetails> details) {
    // Rows are matched on id only; ids that are not stored are skipped without error.
    __db.runInTransaction(() -> __deletionAdapterOfCreditDetails.handleMultiple(details));
  }

  @Override
  public void runInTransaction(List<CreditDetails> old, List<CreditDetails> details) {
    // Runs the inherited two-list method inside one transaction so its deletes and inserts commit
    // together.
    __db.runInTransaction(() -> super.runInTransaction(old, details));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
