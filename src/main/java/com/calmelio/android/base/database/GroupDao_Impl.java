/*
 * Maps Group2 objects to the group table, flattening the owner contributor and three amounts into
 * prefixed columns. The contributor and debt lists are stored as JSON text, each in a single
 * column. READER and bindGroup mirror each other over the 18 columns in COLUMNS, which the two
 * insert statements and the update statement share. Whole-object writes go through Room adapters
 * inside transactions, while rename, update and delete by id issue direct SQL through
 * EntityColumns.update.
 */
package com.calmelio.android.base.database;

import static com.calmelio.android.base.database.EntityColumns.amount;
import static com.calmelio.android.base.database.EntityColumns.date;
import static com.calmelio.android.base.database.EntityColumns.json;
import static com.calmelio.android.base.database.EntityColumns.string;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.entities.GroupCreditor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.GroupDao;
import unnamed.GroupWithTransactions;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl extends GroupDao {
  // Bare table name for invalidation tracking. The SQL itself must quote it as `group` because
  // GROUP is an SQL keyword.
  private static final String[] TABLES = {"group"};

  // Gson TypeToken subclasses capture the generic list types, which a class literal cannot
  // express. The same Type is used to write and to read each JSON column.
  private static final Type CONTRIBUTORS = new TypeToken<List<GroupContributor>>() { }.getType();

  private static final Type DEBTS = new TypeToken<List<GroupCreditor>>() { }.getType();

  // Eighteen columns that fix parameter positions 1 to 18 for both inserts and the update, and the
  // indices in bindGroup.
  private static final String COLUMNS = "`id`,`ucid`,`name`,`iconName`,`createdAt`,`updatedAt`,`contributors`,`debts`,"
      + "`total_amount_number`,`total_amount_currencyCode`,`owner_ucid`,`owner_name`,`owner_spent_amount_number`,"
      + "`owner_spent_amount_currencyCode`,`owner_net_amount_number`,`owner_net_amount_currencyCode`,"
      + "`total_debt_amount_number`,`total_debt_amount_currencyCode`";

  // The owner is built only when at least one of its four columns is non-null, so a group saved
  // without an owner reads back with a null owner.
  static final EntityColumns.RowReader<Group2> READER = c -> {
    String ownerUcid = string(c, "owner_ucid");
    String ownerName = string(c, "owner_name");
    Amount spent = amount(c, "owner_spent_amount_");
    Amount net = amount(c, "owner_net_amount_");
    GroupContributor owner = ownerUcid == null && ownerName == null && spent == null && net == null
        ? null : new GroupContributor(ownerUcid, ownerName, spent, net);
    return new Group2(string(c, "id"), string(c, "ucid"), string(c, "name"), string(c, "iconName"),
        date(c, "createdAt"), date(c, "updatedAt"), amount(c, "total_amount_"), owner,
        json(c, "contributors", CONTRIBUTORS), json(c, "debts", DEBTS), amount(c, "total_debt_amount_"));
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Group2> __insertionAdapterOfGroup;

  private final EntityInsertionAdapter<Group2> __insertionAdapterOfGroup_1;

  private final EntityDeletionOrUpdateAdapter<Group2> __deletionAdapterOfGroup;

  private final EntityDeletionOrUpdateAdapter<Group2> __updateAdapterOfGroup;

  // Binds in COLUMNS order. Indices 10, 14, 16 and 18 are the currencyCode columns paired with the
  // amount number columns at 9, 13, 15 and 17, and no bind here names them.
  private static void bindGroup(SupportSQLiteStatement stmt, Group2 value) {
    EntityColumns.bind(stmt, 1, value.getId());
    EntityColumns.bind(stmt, 2, value.ucid);
    EntityColumns.bind(stmt, 3, value.name);
    EntityColumns.bind(stmt, 4, value.iconName);
    EntityColumns.bind(stmt, 5, value.createdAt);
    EntityColumns.bind(stmt, 6, value.updatedAt);
    // Each list is encoded with its matching Type, so READER can decode it with the same token.
    EntityColumns.bindJson(stmt, 7, value.contributors, CONTRIBUTORS);
    EntityColumns.bindJson(stmt, 8, value.debts, DEBTS);
    EntityColumns.bind(stmt, 9, value.totalAmount);
    GroupContributor owner = value.owner;
    // A null owner writes nulls into all four owner columns, which READER turns back into a null
    // owner.
    EntityColumns.bind(stmt, 11, owner == null ? null : owner.getUcid());
    EntityColumns.bind(stmt, 12, owner == null ? null : owner.getName());
    EntityColumns.bind(stmt, 13, owner == null ? null : owner.getSpentAmount());
    EntityColumns.bind(stmt, 15, owner == null ? null : owner.getNetAmount());
    EntityColumns.bind(stmt, 17, value.totalDebtAmount);
  }

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by insert: an existing row with the same id is replaced.
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `group` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group2 value) {
        bindGroup(stmt, value);
      }
    };
    // Used by insertIfAbsent: on a conflict the stored row is kept and the new one is dropped.
    this.__insertionAdapterOfGroup_1 = new EntityInsertionAdapter<Group2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `group` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group2 value) {
        bindGroup(stmt, value);
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group2 value) {
        EntityColumns.bind(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group2>(__db) {
      @Override
      public String createQuery() {
        // The replace rewrites COLUMNS into 18 assignments; for example "`id`,`ucid`," becomes
        // "`id` = ?,`ucid` = ?,". That makes the WHERE id placeholder number 19.
        return "UPDATE OR ABORT `group` SET " + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group2 value) {
        bindGroup(stmt, value);
        EntityColumns.bind(stmt, 19, value.getId());
      }
    };
  }

  @Override
  public LiveData<List<Group2>> observeAll() {
    return EntityColumns.observeList(__db, TABLES, READER, "SELECT * FROM `group`");
  }

  @Override
  public List<Group2> getAll() {
    return EntityColumns.queryList(__db, READER, "SELECT * FROM `group`");
  }

  @Override
  public LiveData<Group2> observeById(String id) {
    return EntityColumns.observeFirst(__db, TABLES, READER, "SELECT * FROM `group` WHERE id = ?", id);
  }

  @Override
  public LiveData<GroupWithTransactions> observeWithTransactions(String groupId) {
    // Watches both tables. It yields null when the group is missing, otherwise the group with
    // every group_transaction row whose groupId equals its id, all read in one transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"group_transaction", "group"}, true,
        () -> __db.runInTransaction(() -> {
          Group2 group = EntityColumns.queryFirst(__db, READER, "SELECT * FROM `group` WHERE id = ?", groupId);
          if (group == null) {
            return null;
          }
          GroupWithTransactions result = new GroupWithTransactions();
          result.setGroup(group);
          result.setTransactions(EntityColumns.queryList(__db, GroupTransactionDao_Impl.READER,
              "SELECT * FROM group_transaction WHERE groupId = ?", groupId));
          return result;
        }));
  }

  @Override
  public void insert(Group2 group) {
    __db.runInTransaction(() -> __insertionAdapterOfGroup.insert(group));
  }

  @Override
  public long insertIfAbsent(Group2 group) {
    // Returns the row id reported by the IGNORE insert.
    return __db.runInTransaction(() -> __insertionAdapterOfGroup_1.insertAndReturnId(group));
  }

  @Override
  public void updateGroup(Group2 group) {
    __db.runInTransaction(() -> __updateAdapterOfGroup.handle(group));
  }

  @Override
  public void insertOrUpdate(Group2 group) {
    // Runs the base implementation's steps in one transaction, so they commit or roll back
    // together.
    __db.runInTransaction(() -> super.insertOrUpdate(group));
  }

  @Override
  public void delete(List<Group2> groups) {
    __db.runInTransaction(() -> __deletionAdapterOfGroup.handleMultiple(groups));
  }

  @Override
  public void sync(List<Group2> old, List<Group2> groups) {
    // Whatever the base sync writes is committed or rolled back as a unit.
    __db.runInTransaction(() -> super.sync(old, groups));
  }

  @Override
  public void rename(String groupId, String name, Date updatedAt) {
    // Changes only name and updatedAt and leaves the rest of the row. If no row has that id,
    // nothing changes.
    EntityColumns.update(__db, "UPDATE `group` SET name = ?, updatedAt = ? WHERE id = ?", name, updatedAt, groupId);
  }

  @Override
  public void update(String groupId, String name, String iconName, Date updatedAt) {
    // Sets name, iconName and updatedAt for one id, leaving the amounts, owner and JSON lists as
    // stored.
    EntityColumns.update(__db, "UPDATE `group` SET name = ?, iconName = ?, updatedAt = ? WHERE id = ?",
        name, iconName, updatedAt, groupId);
  }

  @Override
  public void delete(String groupId) {
    // Deletes the group row by id with a direct statement rather than the deletion adapter.
    EntityColumns.update(__db, "DELETE FROM `group` WHERE id = ?", groupId);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
