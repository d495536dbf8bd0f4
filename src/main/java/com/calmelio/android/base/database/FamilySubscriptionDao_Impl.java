/*
 * Stores the FamilySubscription in family_subscription and exposes it as LiveData of the first
 * row, null while none is stored. insert replaces a row with a conflicting key inside a Room
 * transaction, and deleteAll empties the table through EntityColumns.update, which runs the DELETE
 * in its own transaction. Writes to the table make the observed query run again.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.bool;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.intValue;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.FamilySubscription;
import unnamed.FamilySubscriptionDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilySubscriptionDao_Impl extends FamilySubscriptionDao {
  // price comes from the price_number and price_currencyCode pair; nextPayment and endDate are
  // rebuilt from epoch millis.
  private static final EntityColumns.RowReader<FamilySubscription> READER = c -> new FamilySubscription(
      string(c, "serverId"), string(c, "plan"), string(c, "state"), amount(c, "price_"), date(c, "nextPayment"),
      date(c, "endDate"), intValue(c, "period"), bool(c, "hasOverdueCharges"), bool(c, "owner"), string(c, "id"));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FamilySubscription> __insertionAdapterOfFamilySubscription;

  public FamilySubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilySubscription = new EntityInsertionAdapter<FamilySubscription>(__db) {
      @Override
      public String createQuery() {
        // id comes first here although it is last in the constructor; the two price columns close
        // the list at 10 and 11.
        return "INSERT OR REPLACE INTO `family_subscription` (`id`,`serverId`,`plan`,`state`,`nextPayment`,`endDate`,"
            + "`period`,`hasOverdueCharges`,`owner`,`price_number`,`price_currencyCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilySubscription value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.getServerId());
        EntityColumns.bind(stmt, 3, value.getPlan());
        EntityColumns.bind(stmt, 4, value.getState());
        EntityColumns.bind(stmt, 5, value.getNextPayment());
        EntityColumns.bind(stmt, 6, value.getEndDate());
        EntityColumns.bind(stmt, 7, value.getPeriod());
        EntityColumns.bind(stmt, 8, value.getHasOverdueCharges());
        EntityColumns.bind(stmt, 9, value.getOwner());
        // The Amount fills slots 10 and 11.
        EntityColumns.bind(stmt, 10, value.getPrice());
      }
    };
  }

  @Override
  public LiveData<FamilySubscription> observe() {
    // Null while the table is empty, for example right after deleteAll.
    return EntityColumns.observeFirst(__db, new String[] {"family_subscription"}, READER,
        "SELECT * FROM family_subscription LIMIT 1");
  }

  @Override
  public void insert(FamilySubscription subscription) {
    __db.runInTransaction(() -> __insertionAdapterOfFamilySubscription.insert(subscription));
  }

  @Override
  public void deleteAll() {
    // No WHERE clause and no arguments, so every row is removed.
    EntityColumns.update(__db, "DELETE FROM family_subscription");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
