/*
 * Maps Goal objects to and from flat rows of the goals table, where the nested preferences,
 * automated preferences and balance are spread over prefixed columns. READER rebuilds the nesting
 * from a cursor row, and bindGoal flattens it into statement parameters in COLUMNS order. The
 * insert and update statements are both built from that same COLUMNS string, so column order,
 * placeholder count and bind indices must change together. Writes run inside RoomDatabase
 * transactions, and the observe methods return LiveData that re-runs its query when the listed
 * tables change.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.bool;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GoalWithTransactions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.GoalDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalDao_Impl extends GoalDao {
  // Table names passed to the observe helpers, so their LiveData results are queried again after
  // writes to goals.
  private static final String[] TABLES = {"goals"};

  // Fourteen columns whose order fixes parameter positions 1 to 14 in both the insert and update
  // statements, and the indices used in bindGoal.
  private static final String COLUMNS = "`id`,`preferences_name`,`preferences_createdAt`,`preferences_updatedAt`,"
      + "`preferences_deadline`,`preferences_active`,`preferences_pfcAccountId`,"
      + "`preferences_automated_preferences_automated`,`preferences_automated_preferences_fixed_amount_number`,"
      + "`preferences_automated_preferences_fixed_amount_currencyCode`,`preferences_goal_amount_number`,"
      + "`preferences_goal_amount_currencyCode`,`balance_goal_balance_amountnumber`,"
      + "`balance_goal_balance_amountcurrencyCode`";

  // Rebuilds the nested objects from one row, creating each wrapper only when at least one of its
  // columns is non-null. A goal saved with null preferences therefore reads back with null
  // preferences, not an object full of nulls.
  static final EntityColumns.RowReader<Goal> READER = c -> {
    Boolean automated = bool(c, "preferences_automated_preferences_automated");
    // The prefix stops where number and currencyCode follow, matching the column pairs listed in
    // COLUMNS.
    Amount fixedAmount = amount(c, "preferences_automated_preferences_fixed_amount_");
    GoalAutomatedPreferences automatedPreferences = automated == null && fixedAmount == null
        ? null : new GoalAutomatedPreferences(automated, fixedAmount);
    String name = string(c, "preferences_name");
    Date createdAt = date(c, "preferences_createdAt");
    Date updatedAt = date(c, "preferences_updatedAt");
    Date deadline = date(c, "preferences_deadline");
    Boolean active = bool(c, "preferences_active");
    String pfcAccountId = string(c, "preferences_pfcAccountId");
    Amount goalAmount = amount(c, "preferences_goal_amount_");
    GoalPreferences preferences = name == null && createdAt == null && updatedAt == null && deadline == null
        && active == null && pfcAccountId == null && goalAmount == null && automatedPreferences == null
        ? null : new GoalPreferences(name, createdAt, updatedAt, automatedPreferences, goalAmount, deadline, active,
            pfcAccountId);
    // This prefix has no trailing underscore because the balance column names are
    // balance_goal_balance_amountnumber and balance_goal_balance_amountcurrencyCode.
    Amount balance = amount(c, "balance_goal_balance_amount");
    return new Goal(string(c, "id"), preferences, balance == null ? null : new GoalBalance(balance));
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  private final EntityDeletionOrUpdateAdapter<Goal> __deletionAdapterOfGoal;

  private final EntityDeletionOrUpdateAdapter<Goal> __updateAdapterOfGoal;

  // Fills parameters in COLUMNS order. Indices 10, 12 and 14 are the currencyCode columns paired
  // with the amount number columns at 9, 11 and 13, and no bind here names them.
  private static void bindGoal(SupportSQLiteStatement stmt, Goal value) {
    EntityColumns.bind(stmt, 1, value.getId());
    GoalPreferences preferences = value.preferences;
    if (preferences != null) {
      EntityColumns.bind(stmt, 2, preferences.name);
      EntityColumns.bind(stmt, 3, preferences.createdAt);
      EntityColumns.bind(stmt, 4, preferences.updatedAt);
      EntityColumns.bind(stmt, 5, preferences.deadline);
      EntityColumns.bind(stmt, 6, preferences.active);
      EntityColumns.bind(stmt, 7, preferences.pfcAccountId);
      GoalAutomatedPreferences automated = preferences.automated;
      EntityColumns.bind(stmt, 8, automated == null ? null : automated.automated);
      EntityColumns.bind(stmt, 9, automated == null ? null : automated.fixedAmount);
      EntityColumns.bind(stmt, 11, preferences.goalAmount);
    } else {
      // With no preferences, every preferences column from 2 through 12 is nulled. The loop stops
      // at 12 because 13 and 14 are the balance columns, which are bound below in either case.
      for (int i = 2; i <= 12; i++) {
        stmt.bindNull(i);
      }
    }
    EntityColumns.bind(stmt, 13, value.balance == null ? null : value.balance.totalAmount);
  }

  public GoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On an id conflict, REPLACE overwrites the stored goal instead of failing.
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `goals` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Goal value) {
        bindGoal(stmt, value);
      }
    };
    this.__deletionAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `goals` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Goal value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement.
    this.__updateAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        // The replace turns each "`name`," into "`name` = ?,", and the last column, which has no
        // trailing comma, gets " = ?" appended. With 14 columns that gives 14 SET placeholders, so
        // the WHERE id becomes parameter 15.
        return "UPDATE OR ABORT `goals` SET " + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Goal value) {
        bindGoal(stmt, value);
        // Binds the key for the WHERE clause. Since bindGoal also binds the id at 1, an update
        // rewrites the id with the same value.
        EntityColumns.bind(stmt, 15, value.getId());
      }
    };
  }

  @Override
  public LiveData<List<Goal>> observeAll() {
    return EntityColumns.observeList(__db, TABLES, READER, "SELECT * FROM goals");
  }

  @Override
  public List<Goal> getAll() {
    return EntityColumns.queryList(__db, READER, "SELECT * FROM goals");
  }

  @Override
  public LiveData<Goal> observeById(String id) {
    return EntityColumns.observeFirst(__db, TABLES, READER, "SELECT * FROM goals WHERE id = ?", id);
  }

  @Override
  public LiveData<GoalWithTransactions> observeWithTransactions(String id) {
    // Passing both tables makes the LiveData re-run when a goal or a goal transaction changes. The
    // true flag computes inside a transaction, and the inner runInTransaction reads the goal and
    // its transactions from one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal_transaction", "goals"}, true,
        () -> __db.runInTransaction(() -> {
          // A missing goal yields null, not a wrapper with an empty list.
          Goal goal = EntityColumns.queryFirst(__db, READER, "SELECT * FROM goals WHERE id = ?", id);
          // Transactions are linked to the goal through their accountId column, which holds the
          // goal id. The list is copied into an ArrayList before wrapping.
          return goal == null ? null : new GoalWithTransactions(goal, new ArrayList<>(EntityColumns.queryList(__db,
              GoalTransactionDao_Impl.READER, "SELECT * FROM goal_transaction WHERE accountId = ?", id)));
        }));
  }

  @Override
  public void insert(Goal goal) {
    __db.runInTransaction(() -> __insertionAdapterOfGoal.insert(goal));
  }

  @Override
  public void insertAll(List<Goal> goals) {
    // The whole list is written in one transaction, so a failure part way rolls back every row
    // from this call.
    __db.runInTransaction(() -> __insertionAdapterOfGoal.insert(goals));
  }

  @Override
  public void update(Goal goal) {
    // If no row has a matching id, nothing changes; handle does not insert the goal.
    __db.runInTransaction(() -> __updateAdapterOfGoal.handle(goal));
  }

  @Override
  public void delete(List<Goal> goals) {
    // Each goal is deleted by id alone; its other fields are not compared.
    __db.runInTransaction(() -> __deletionAdapterOfGoal.handleMultiple(goals));
  }

  @Override
  public void replaceAll(List<Goal> old, List<Goal> goals) {
    // Wraps the base class's replaceAll so all of its steps commit or roll back together.
    __db.runInTransaction(() -> super.replaceAll(old, goals));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
