/*
 * Reads and writes the CreditDebt entry in credit_debt. Besides its id and retry date, the row
 * flattens two Amounts and an embedded CreditServiceLimits, which itself holds two Amounts, into
 * number and currency-code column pairs. Reads return only the first row as LiveData, and writes
 * replace a row whose key already exists, inside a Room transaction.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.intValue;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.CreditServiceLimits;

import java.util.Collections;
import java.util.List;

import unnamed.CreditDebt;
import unnamed.CreditDebtViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditDebtViewModel_Impl extends CreditDebtViewModel {
  // The service limits object is always built, even when all its columns are NULL, so a CreditDebt
  // read here never has null creditServiceLimits.
  private static final EntityColumns.RowReader<CreditDebt> READER = c -> new CreditDebt(string(c, "id"),
      amount(c, "total_amount_parked_"), amount(c, "credit_limit_"), date(c, "earliestRetryDate"),
      new CreditServiceLimits(amount(c, "credit_service_limits_min_amount_"),
          amount(c, "credit_service_limits_max_amount_"), intValue(c, "credit_service_limits_allowedPeriod"),
          string(c, "credit_service_limits_creditCheckDisabledReason")));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditDebt> __insertionAdapterOfCreditDebt;

  public CreditDebtViewModel_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditDebt = new EntityInsertionAdapter<CreditDebt>(__db) {
      @Override
      public String createQuery() {
        // Amount pairs sit at 3–4 and 5–6 for the debt and at 9–10 and 11–12 for the limits, with
        // the two scalar limit columns at 7 and 8 between them.
        return "INSERT OR REPLACE INTO `credit_debt` (`id`,`earliestRetryDate`,`total_amount_parked_number`,"
            + "`total_amount_parked_currencyCode`,`credit_limit_number`,`credit_limit_currencyCode`,"
            + "`credit_service_limits_allowedPeriod`,`credit_service_limits_creditCheckDisabledReason`,"
            + "`credit_service_limits_min_amount_number`,`credit_service_limits_min_amount_currencyCode`,"
            + "`credit_service_limits_max_amount_number`,`credit_service_limits_max_amount_currencyCode`)"
            + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditDebt value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.earliestRetryDate);
        EntityColumns.bind(stmt, 3, value.totalAmountParked);
        EntityColumns.bind(stmt, 5, value.creditLimit);
        // creditServiceLimits must be non-null when inserting, since its getters are called
        // directly; READER always supplies one.
        CreditServiceLimits limits = value.creditServiceLimits;
        EntityColumns.bind(stmt, 7, limits.getAllowedPeriod());
        EntityColumns.bind(stmt, 8, limits.getCreditCheckDisabledReason());
        EntityColumns.bind(stmt, 9, limits.getMinAmount());
        // Min and max amounts fill slots 9–10 and 11–12.
        EntityColumns.bind(stmt, 11, limits.getMaxAmount());
      }
    };
  }

  @Override
  public LiveData<CreditDebt> getDataLive() {
    // Emits the first row, or null while the table is empty, and runs again on each change to
    // credit_debt.
    return EntityColumns.observeFirst(__db, new String[] {"credit_debt"}, READER, "SELECT * FROM credit_debt LIMIT 1");
  }

  @Override
  public void setData(CreditDebt debt) {
    // Writing the same id again overwrites the row, and observers of getDataLive get the new
    // value.
    __db.runInTransaction(() -> __insertionAdapterOfCreditDebt.insert(debt));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
