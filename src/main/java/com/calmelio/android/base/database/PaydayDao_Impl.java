/*
 * Keeps the payday sticker (id, days left, payday date and whether payday is today) in the payday
 * table and lets the UI observe it. insert writes one model with INSERT OR REPLACE.
 * observePayDaySticker maps the first row through READER into a LiveData that Room refreshes
 * whenever payday changes.
 */
package com.calmelio.android.base.database;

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

import unnamed.PayDayStickerModel;
import unnamed.PaydayDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaydayDao_Impl extends PaydayDao {
  // Reads the four columns by name, in the order the PayDayStickerModel constructor takes them.
  private static final EntityColumns.RowReader<PayDayStickerModel> READER = c -> new PayDayStickerModel(
      string(c, "id"), intValue(c, "daysLeft"), date(c, "paydayDate"), bool(c, "isPaydayToday"));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PayDayStickerModel> __insertionAdapterOfPayDayStickerModel;

  public PaydayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayDayStickerModel = new EntityInsertionAdapter<PayDayStickerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payday` (`id`,`daysLeft`,`paydayDate`,`isPaydayToday`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayDayStickerModel value) {
        // Indices 1 to 4 follow the column list of the query above, so a change to one must be
        // made to the other.
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.daysLeft);
        EntityColumns.bind(stmt, 3, value.paydayDate);
        EntityColumns.bind(stmt, 4, value.isPaydayToday);
      }
    };
  }

  @Override
  public LiveData<PayDayStickerModel> observePayDaySticker() {
    // LIMIT 1 reads a single row, and the table array is what makes Room re-run the query after a
    // write to payday.
    return EntityColumns.observeFirst(__db, new String[] {"payday"}, READER, "SELECT * FROM payday LIMIT 1");
  }

  @Override
  public void insert(PayDayStickerModel sticker) {
    __db.runInTransaction(() -> __insertionAdapterOfPayDayStickerModel.insert(sticker));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
