/*
 * Stores FlexData, made of a flow status, a state, a retry date, a free-day count and optional
 * FlexServiceLimits, in flex_service_state, and reads the first row back either once or as
 * LiveData. The limits are flattened into 21 columns: seven scalars followed by seven Amounts of
 * two columns each. Writing binds NULL into all of them when the limits are absent, and reading
 * treats a NULL premium flag as no limits, which keeps the two directions consistent.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.bool;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.floatValue;
import static com.calmelio.android.base.database.EntityColumns.intValue;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.FlexServiceLimits;

import java.util.Collections;
import java.util.List;

import unnamed.FlexData;
import unnamed.FlexServiceDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlexServiceDao_Impl extends FlexServiceDao {
  private static final EntityColumns.RowReader<FlexData> READER = c -> {
    // A limits object whose premium flag is null has its other values written but reads back as
    // null limits, since only this column is checked.
    Boolean premium = bool(c, "limits_premiumFeaturesAvailable");
    // The limits are stored whole or not at all, so one column tells whether they are there.
    FlexServiceLimits limits = premium == null ? null : new FlexServiceLimits(amount(c, "limits_max_credit_limit_"),
        premium, intValue(c, "limits_freeDays"), amount(c, "limits_daily_fee_"), amount(c, "limits_max_monthly_fee_"),
        amount(c, "limits_max_amount_"), intValue(c, "limits_minAge"), amount(c, "limits_max_interest_amount_"),
        amount(c, "limits_max_total_to_pay_"), floatValue(c, "limits_effectiveRate"), floatValue(c, "limits_maxApr"),
        floatValue(c, "limits_minApr"), floatValue(c, "limits_monthlyPossibleInterestRate"),
        amount(c, "limits_min_amortization_amount_"));
    // Top-level fields are read whether or not limits are present.
    return new FlexData(string(c, "flowStatus"), string(c, "state"), date(c, "earliestRetryDate"),
        intValue(c, "freeDaysLeft"), limits, string(c, "id"));
  };

  // This order sets the parameter indexes used in bind: 1–5 top-level fields, 6–12 limit scalars,
  // 13–26 seven Amount pairs.
  private static final String COLUMNS = "`id`,`flowStatus`,`state`,`earliestRetryDate`,`freeDaysLeft`,"
      + "`limits_premiumFeaturesAvailable`,`limits_freeDays`,`limits_minAge`,"
      + "`limits_effectiveRate`,`limits_maxApr`,`limits_minApr`,"
      + "`limits_monthlyPossibleInterestRate`,`limits_max_credit_limit_number`,"
      + "`limits_max_credit_limit_currencyCode`,`limits_daily_fee_number`,"
      + "`limits_daily_fee_currencyCode`,`limits_max_monthly_fee_number`,"
      + "`limits_max_monthly_fee_currencyCode`,`limits_max_amount_number`,"
      + "`limits_max_amount_currencyCode`,`limits_max_interest_amount_number`,"
      + "`limits_max_interest_amount_currencyCode`,`limits_max_total_to_pay_number`,"
      + "`limits_max_total_to_pay_currencyCode`,`limits_min_amortization_amount_number`,"
      + "`limits_min_amortization_amount_currencyCode`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlexData> __insertionAdapterOfFlexData;

  public FlexServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlexData = new EntityInsertionAdapter<FlexData>(__db) {
      @Override
      public String createQuery() {
        // 26 placeholders, one per name in COLUMNS; adding a column means changing both strings
        // and the indexes in bind.
        return "INSERT OR REPLACE INTO `flex_service_state` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlexData value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.getFlowStatus());
        EntityColumns.bind(stmt, 3, value.getState());
        EntityColumns.bind(stmt, 4, value.getEarliestRetryDate());
        EntityColumns.bind(stmt, 5, value.getFreeDaysLeft());
        FlexServiceLimits limits = value.getLimits();
        // Without limits, all 21 limit columns from 6 to 26 are set to NULL, so the stored row
        // reads back with a NULL premium flag and therefore null limits.
        if (limits == null) {
          for (int i = 6; i <= 26; i++) {
            stmt.bindNull(i);
          }
          // Returns early, so none of the limit getters run.
          return;
        }
        EntityColumns.bind(stmt, 6, limits.getPremiumFeaturesAvailable());
        EntityColumns.bind(stmt, 7, limits.getFreeDays());
        EntityColumns.bind(stmt, 8, limits.getMinAge());
        EntityColumns.bind(stmt, 9, limits.getEffectiveRate());
        EntityColumns.bind(stmt, 10, limits.getMaxApr());
        EntityColumns.bind(stmt, 11, limits.getMinApr());
        EntityColumns.bind(stmt, 12, limits.getMonthlyPossibleInterestRate());
        // From 13 on each Amount takes two slots, so the indexes step 13, 15, and so on to 25,
        // whose pair ends at 26.
        EntityColumns.bind(stmt, 13, limits.getMaxCreditLimit());
        EntityColumns.bind(stmt, 15, limits.getDailyFee());
        EntityColumns.bind(stmt, 17, limits.getMaxMonthlyFee());
        EntityColumns.bind(stmt, 19, limits.getMaxAmount());
        EntityColumns.bind(stmt, 21, limits.getMaxInterestAmount());
        EntityColumns.bind(stmt, 23, limits.getMaxTotalToPay());
        EntityColumns.bind(stmt, 25, limits.getMinAmortizationAmount());
      }
    };
  }

  @Override
  public LiveData<FlexData> getLiveFlexLimitsState() {
    // Emits only the first row, null on an empty table, re-run when flex_service_state changes.
    return EntityColumns.observeFirst(__db, new String[] {"flex_service_state"}, READER, "SELECT * FROM flex_service_state LIMIT 1");
  }

  @Override
  public FlexData getFlexLimitsState() {
    // Same query run once, returning the entity or null directly.
    return EntityColumns.queryFirst(__db, READER, "SELECT * FROM flex_service_state LIMIT 1");
  }

  @Override
  public void insert(FlexData value) {
    // Replaces an existing row with the same id inside one transaction.
    __db.runInTransaction(() -> __insertionAdapterOfFlexData.insert(value));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
