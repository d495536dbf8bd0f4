/*
 * Stores the home screen's widgets in the widget table (id, position, params) and reads them back
 * ordered by position. Inserts use INSERT OR REPLACE and deletes match on id only. The list writes
 * and the inherited update each run inside one database transaction. observeAll returns a LiveData
 * that Room re-runs whenever the widget table changes.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.intValue;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import unnamed.Widget;
import unnamed.WidgetDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDao_Impl extends WidgetDao {
  // The params column becomes the Widget's third constructor argument; on write it comes from
  // getData().
  private static final EntityColumns.RowReader<Widget> READER = c -> new Widget(string(c, "id"),
      intValue(c, "position"), string(c, "params"));

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Widget> __insertionAdapterOfWidget;

  private final EntityDeletionOrUpdateAdapter<Widget> __deletionAdapterOfWidget;

  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget = new EntityInsertionAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key replaces the stored one, so inserting a list also
        // overwrites widgets already stored.
        return "INSERT OR REPLACE INTO `widget` (`id`,`position`,`params`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        EntityColumns.bind(stmt, 1, value.getId());
        EntityColumns.bind(stmt, 2, value.getPosition());
        EntityColumns.bind(stmt, 3, value.getData());
      }
    };
    this.__deletionAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        // Only the id of each widget is bound; position and params play no part in the match.
        return "DELETE FROM `widget` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
  }

  @Override
  public LiveData<List<Widget>> observeAll() {
    // ORDER BY position gives the order the widgets come in; widgets with an equal position come
    // in no set order.
    return EntityColumns.observeList(__db, new String[] {"widget"}, READER, "SELECT * FROM widget ORDER BY position");
  }

  @Override
  public List<Widget> getAll() {
    return EntityColumns.queryList(__db, READER, "SELECT * FROM widget ORDER BY position");
  }

  @Override
  public void insertAll(List<Widget> widgets) {
    __db.runInTransaction(() -> __insertionAdapterOfWidget.insert(widgets));
  }

  @Override
  public void delete(List<Widget> widgets) {
    // One transaction covers the list, so if deleting any item throws, none of the deletions
    // commit.
    __db.runInTransaction(() -> __deletionAdapterOfWidget.handleMultiple(widgets));
  }

  @Override
  public void update(List<Widget> oldItems, List<Widget> newItems) {
    // The inherited update runs in one transaction, so its steps commit together or not at all.
    __db.runInTransaction(() -> super.update(oldItems, newItems));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
