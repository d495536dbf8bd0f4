/*
 * Defines the local SQLite store for the app's financial data through Room: one table per cached
 * entity, such as groups, their transactions, kids, credits, goals and payday, plus Room's own
 * master table. Room's open helper calls the delegate in createOpenHelper to create, drop, open,
 * migrate and validate the schema, so the SQL in createAllTables, the expected TableInfo objects
 * in onValidateSchema and the table list in createInvalidationTracker must all describe the same
 * tables. DAO getters lazily build one implementation each, bound to this database. clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package com.calmelio.android.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.BalanceDao;
import unnamed.CategoryDao;
import unnamed.CategoryTransactionDao;
import unnamed.CreditDao;
import unnamed.CreditDebtViewModel;
import unnamed.CreditServiceStateDao;
import unnamed.CreditTermsDao;
import unnamed.FamilySubscriptionDao;
import unnamed.FlexServiceDao;
import unnamed.GoalDao;
import unnamed.GoalTransactionDao;
import unnamed.GroupDao;
import unnamed.GroupTransactionDao;
import unnamed.KidDao;
import unnamed.KidTransactionDao;
import unnamed.OwnTransactionDao;
import unnamed.PaydayDao;
import unnamed.WidgetDao;

/**
 * Concrete Room database: the open helper, the invalidation tracker, the required type converters
 * and every DAO instance come from here. Each DAO getter caches its instance in a volatile field,
 * so callers on any thread share the one DAO that the getter built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLocalStorage_Impl extends AppLocalStorage {
  // Each volatile DAO field below stays null until its getter first runs, and is then set once
  // under the lock on this object. Volatile lets the unlocked first read in each getter see a
  // fully built instance.
  public volatile GoalDao _goalDao;

  public volatile GoalTransactionDao _goalTransactionDao;

  public volatile CategoryDao _categoryDao;

  // Filled by creditDebtViewModel(), which stores a CreditDebtViewModel_Impl here; the type is
  // used as a DAO like the others and is listed in getRequiredTypeConverters.
  public volatile CreditDebtViewModel _creditDebtViewModel;

  public volatile FamilySubscriptionDao _familySubscriptionDao;

  public volatile CategoryTransactionDao _categoryTransactionDao;

  public volatile BalanceDao _balanceDao;

  public volatile GroupDao _groupDao;

  public volatile GroupTransactionDao _groupTransactionDao;

  public volatile OwnTransactionDao _ownTransactionDao;

  public volatile KidTransactionDao _kidTransactionDao;

  public volatile PaydayDao _paydayDao;

  public volatile WidgetDao _widgetDao;

  public volatile CreditServiceStateDao _creditServiceStateDao;

  public volatile CreditDao _creditDao;

  public volatile KidDao _kidDao;

  // Filled by creditTermsDao() with a CreditTermsDao_Impl, despite the field's name.
  public volatile CreditTermsDao _creditTermsViewModel;

  // Filled by flexServiceDao() with a FlexServiceDao_Impl; the getter name and this field name
  // differ, so look for both when searching.
  public volatile FlexServiceDao _flexServiceViewModel;

  // Builds the SQLite open helper that Room uses for every connection. The callback wraps a
  // delegate holding the schema SQL and checks, tagged with the schema version and two hashes; the
  // configuration's context and name then go to the configured factory. Room calls this once while
  // building the database, before any DAO runs a query.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. If a file on disk has a different version,
    // Room needs a migration or a destructive fallback before the delegate's validation and open
    // steps run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Group rows are keyed by a text id. Each amount is split into a number column and a
        // currency-code column, for example total_amount_number with total_amount_currencyCode.
        // The only NOT NULL columns are id, ucid, name and iconName.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` TEXT NOT NULL, `ucid` TEXT NOT NULL, `name` TEXT NOT NULL, `iconName` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `contributors` TEXT, `debts` TEXT, `total_amount_number` INTEGER, `total_amount_currencyCode` TEXT, `owner_ucid` TEXT, `owner_name` TEXT, `owner_spent_amount_number` INTEGER, `owner_spent_amount_currencyCode` TEXT, `owner_net_amount_number` INTEGER, `owner_net_amount_currencyCode` TEXT, `total_debt_amount_number` INTEGER, `total_debt_amount_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Transactions belonging to a group get their own key, entityId, so the same transaction
        // id can appear under several groups. groupId must match a group id, and ON DELETE CASCADE
        // removes a group's transactions with the group: deleting group g1 that has three rows
        // here leaves zero rows for g1, as long as foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_transaction` (`entityId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceNumber` TEXT, `status` TEXT NOT NULL, `merchantName` TEXT, `merchantAddress` TEXT, `merchantCountry` TEXT, `transactionDate` INTEGER, `clearingDate` INTEGER, `exchangeRate` TEXT, `weight` TEXT, `category` TEXT, `description` TEXT, `withdrawAccountNumber` TEXT, `groupable` INTEGER, `groups` TEXT NOT NULL, `transferId` TEXT, `customerReferenceNumber` TEXT, `partPaymentState` TEXT, `billing_amount_number` INTEGER, `billing_amount_currencyCode` TEXT, `original_amount_number` INTEGER, `original_amount_currencyCode` TEXT, `added_by_ucid` TEXT, `added_by_name` TEXT, `owned_by_ucid` TEXT, `owned_by_name` TEXT, `transfer_from_customerucid` TEXT, `transfer_from_customername` TEXT, `transfer_from_accountid` TEXT, `transfer_from_accounttype` TEXT, `transfer_to_customerucid` TEXT, `transfer_to_customername` TEXT, `transfer_to_accountid` TEXT, `transfer_to_accounttype` TEXT, `automated_savings_id` TEXT, `automated_savings_transactionDate` INTEGER, `automated_savings_saved_amount_number` INTEGER, `automated_savings_saved_amount_currencyCode` TEXT, `automated_savings_total_amount_number` INTEGER, `automated_savings_total_amount_currencyCode` TEXT, PRIMARY KEY(`entityId`), FOREIGN KEY(`groupId`) REFERENCES `group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes groupId so SQLite can find the child rows of a deleted or looked-up group
        // without scanning the whole table. The cascade in the table above relies on that lookup
        // each time a group row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_transaction_groupId` ON `group_transaction` (`groupId`)");
        // Own transactions are keyed directly by the transaction id, with no parent table and no
        // foreign key. They carry a nullable accountId that the per-group, per-kid and
        // per-category copies do not have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `own_transaction` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceNumber` TEXT, `status` TEXT NOT NULL, `merchantName` TEXT, `merchantAddress` TEXT, `merchantCountry` TEXT, `transactionDate` INTEGER, `clearingDate` INTEGER, `exchangeRate` TEXT, `weight` TEXT, `category` TEXT, `description` TEXT, `withdrawAccountNumber` TEXT, `groupable` INTEGER, `groups` TEXT NOT NULL, `transferId` TEXT, `customerReferenceNumber` TEXT, `partPaymentState` TEXT, `accountId` TEXT, `billing_amount_number` INTEGER, `billing_amount_currencyCode` TEXT, `original_amount_number` INTEGER, `original_amount_currencyCode` TEXT, `added_by_ucid` TEXT, `added_by_name` TEXT, `owned_by_ucid` TEXT, `owned_by_name` TEXT, `transfer_from_customerucid` TEXT, `transfer_from_customername` TEXT, `transfer_from_accountid` TEXT, `transfer_from_accounttype` TEXT, `transfer_to_customerucid` TEXT, `transfer_to_customername` TEXT, `transfer_to_accountid` TEXT, `transfer_to_accounttype` TEXT, `automated_savings_id` TEXT, `automated_savings_transactionDate` INTEGER, `automated_savings_saved_amount_number` INTEGER, `automated_savings_saved_amount_currencyCode` TEXT, `automated_savings_total_amount_number` INTEGER, `automated_savings_total_amount_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Same layout as group_transaction, with a parent in kid instead of group. The kid table
        // is created further down, and SQLite accepts a foreign key to a table that does not yet
        // exist because it checks the parent only when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kid_transaction` (`entityId` TEXT NOT NULL, `kidId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceNumber` TEXT, `status` TEXT NOT NULL, `merchantName` TEXT, `merchantAddress` TEXT, `merchantCountry` TEXT, `transactionDate` INTEGER, `clearingDate` INTEGER, `exchangeRate` TEXT, `weight` TEXT, `category` TEXT, `description` TEXT, `withdrawAccountNumber` TEXT, `groupable` INTEGER, `groups` TEXT NOT NULL, `transferId` TEXT, `customerReferenceNumber` TEXT, `partPaymentState` TEXT, `billing_amount_number` INTEGER, `billing_amount_currencyCode` TEXT, `original_amount_number` INTEGER, `original_amount_currencyCode` TEXT, `added_by_ucid` TEXT, `added_by_name` TEXT, `owned_by_ucid` TEXT, `owned_by_name` TEXT, `transfer_from_customerucid` TEXT, `transfer_from_customername` TEXT, `transfer_from_accountid` TEXT, `transfer_from_accounttype` TEXT, `transfer_to_customerucid` TEXT, `transfer_to_customername` TEXT, `transfer_to_accountid` TEXT, `transfer_to_accounttype` TEXT, `automated_savings_id` TEXT, `automated_savings_transactionDate` INTEGER, `automated_savings_saved_amount_number` INTEGER, `automated_savings_saved_amount_currencyCode` TEXT, `automated_savings_total_amount_number` INTEGER, `automated_savings_total_amount_currencyCode` TEXT, PRIMARY KEY(`entityId`), FOREIGN KEY(`kidId`) REFERENCES `kid`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes kidId for the cascade from kid and for lookups of one kid's transactions,
        // mirroring the group_transaction index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_kid_transaction_kidId` ON `kid_transaction` (`kidId`)");
        // Per-category transaction copies also use entityId as their key. categoryId is NOT NULL
        // but, unlike groupId and kidId, has no foreign key and no index, so deleting from
        // category leaves these rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_transaction` (`entityId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceNumber` TEXT, `status` TEXT NOT NULL, `merchantName` TEXT, `merchantAddress` TEXT, `merchantCountry` TEXT, `transactionDate` INTEGER, `clearingDate` INTEGER, `exchangeRate` TEXT, `weight` TEXT, `category` TEXT, `description` TEXT, `withdrawAccountNumber` TEXT, `groupable` INTEGER, `groups` TEXT NOT NULL, `transferId` TEXT, `customerReferenceNumber` TEXT, `partPaymentState` TEXT, `billing_amount_number` INTEGER, `billing_amount_currencyCode` TEXT, `original_amount_number` INTEGER, `original_amount_currencyCode` TEXT, `added_by_ucid` TEXT, `added_by_name` TEXT, `owned_by_ucid` TEXT, `owned_by_name` TEXT, `transfer_from_customerucid` TEXT, `transfer_from_customername` TEXT, `transfer_from_accountid` TEXT, `transfer_from_accounttype` TEXT, `transfer_to_customerucid` TEXT, `transfer_to_customername` TEXT, `transfer_to_accountid` TEXT, `transfer_to_accounttype` TEXT, `automated_savings_id` TEXT, `automated_savings_transactionDate` INTEGER, `automated_savings_saved_amount_number` INTEGER, `automated_savings_saved_amount_currencyCode` TEXT, `automated_savings_total_amount_number` INTEGER, `automated_savings_total_amount_currencyCode` TEXT, PRIMARY KEY(`entityId`))");
        // Payday data keyed by text id. daysLeft, paydayDate and isPaydayToday are all nullable
        // INTEGER columns, so a row can exist with none of them set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payday` (`id` TEXT NOT NULL, `daysLeft` INTEGER, `paydayDate` INTEGER, `isPaydayToday` INTEGER, PRIMARY KEY(`id`))");
        // Account balances keyed by id, holding an available and a current amount, each split into
        // a number and a currency code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`id` TEXT NOT NULL, `accountType` TEXT, `available_amount_number` INTEGER, `available_amount_currencyCode` TEXT, `current_amount_number` INTEGER, `current_amount_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Widget rows keyed by id with a nullable integer position and a text params column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `position` INTEGER, `params` TEXT, PRIMARY KEY(`id`))");
        // A minimal id-to-state table; both columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_service_state` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Credits keyed by id. isPaid and installments are NOT NULL integers, so they must be
        // written on every insert, while the amount pairs and invoices_info_invoices may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit` (`id` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, `installments` INTEGER NOT NULL, `monthsLeft` INTEGER, `merchantName` TEXT, `contactNumber` TEXT, `clearDebtAllowed` INTEGER, `approvalDate` INTEGER, `position` INTEGER, `parked_amount_number` INTEGER, `parked_amount_currencyCode` TEXT, `amount_per_month_number` INTEGER, `amount_per_month_currencyCode` TEXT, `unpaid_amount_number` INTEGER, `unpaid_amount_currencyCode` TEXT, `monthly_fee_amount_number` INTEGER, `monthly_fee_amount_currencyCode` TEXT, `invoices_info_invoices` TEXT, PRIMARY KEY(`id`))");
        // Credit debt data keyed by id. Columns with the credit_service_limits_ prefix hold the
        // nested limits: a period, a reason text, and a minimum and maximum amount, each as a
        // number and currency pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_debt` (`id` TEXT NOT NULL, `earliestRetryDate` INTEGER, `total_amount_parked_number` INTEGER, `total_amount_parked_currencyCode` TEXT, `credit_limit_number` INTEGER, `credit_limit_currencyCode` TEXT, `credit_service_limits_allowedPeriod` INTEGER, `credit_service_limits_creditCheckDisabledReason` TEXT, `credit_service_limits_min_amount_number` INTEGER, `credit_service_limits_min_amount_currencyCode` TEXT, `credit_service_limits_max_amount_number` INTEGER, `credit_service_limits_max_amount_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Parent of kid_transaction. name, firstName, lastName and pendingKid are NOT NULL.
        // Deleting a kid here removes that kid's kid_transaction rows through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kid` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `cardState` TEXT, `enrollmentState` TEXT, `pendingKid` INTEGER NOT NULL, `balance_number` INTEGER, `balance_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Terms text keyed by id, with three nullable text columns: secci, general and personal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_terms_and_conditions` (`id` TEXT NOT NULL, `secci` TEXT, `general` TEXT, `personal` TEXT, PRIMARY KEY(`id`))");
        // Family subscription keyed by a local id plus a separate NOT NULL serverId. period,
        // hasOverdueCharges and owner are NOT NULL integers; nextPayment and endDate may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_subscription` (`id` TEXT NOT NULL, `serverId` TEXT NOT NULL, `plan` TEXT NOT NULL, `state` TEXT NOT NULL, `nextPayment` INTEGER, `endDate` INTEGER, `period` INTEGER NOT NULL, `hasOverdueCharges` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `price_number` INTEGER, `price_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Flex service state keyed by id. The limits_ columns flatten one nested limits value. It
        // is the only table that stores REAL values, for the rate fields, and all of them are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flex_service_state` (`id` TEXT NOT NULL, `flowStatus` TEXT NOT NULL, `state` TEXT NOT NULL, `earliestRetryDate` INTEGER, `freeDaysLeft` INTEGER, `limits_premiumFeaturesAvailable` INTEGER, `limits_freeDays` INTEGER, `limits_minAge` INTEGER, `limits_effectiveRate` REAL, `limits_maxApr` REAL, `limits_minApr` REAL, `limits_monthlyPossibleInterestRate` REAL, `limits_max_credit_limit_number` INTEGER, `limits_max_credit_limit_currencyCode` TEXT, `limits_daily_fee_number` INTEGER, `limits_daily_fee_currencyCode` TEXT, `limits_max_monthly_fee_number` INTEGER, `limits_max_monthly_fee_currencyCode` TEXT, `limits_max_amount_number` INTEGER, `limits_max_amount_currencyCode` TEXT, `limits_max_interest_amount_number` INTEGER, `limits_max_interest_amount_currencyCode` TEXT, `limits_max_total_to_pay_number` INTEGER, `limits_max_total_to_pay_currencyCode` TEXT, `limits_min_amortization_amount_number` INTEGER, `limits_min_amortization_amount_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Goal rows keyed by id, named goals in the plural, unlike the singular table names around
        // it. Settings flatten under preferences_, with automated settings nested one level
        // deeper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `preferences_name` TEXT, `preferences_createdAt` INTEGER, `preferences_updatedAt` INTEGER, `preferences_deadline` INTEGER, `preferences_active` INTEGER, `preferences_pfcAccountId` TEXT, `preferences_automated_preferences_automated` INTEGER, `preferences_automated_preferences_fixed_amount_number` INTEGER, `preferences_automated_preferences_fixed_amount_currencyCode` TEXT, `preferences_goal_amount_number` INTEGER, `preferences_goal_amount_currencyCode` TEXT, `balance_goal_balance_amountnumber` INTEGER, `balance_goal_balance_amountcurrencyCode` TEXT, PRIMARY KEY(`id`))");
        // Goal transactions are keyed by id with a NOT NULL accountId. This table has a method
        // column, has no parent foreign key, and lists its columns in a different order from the
        // other transaction tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goal_transaction` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `type` TEXT NOT NULL, `method` TEXT, `referenceNumber` TEXT, `transactionDate` INTEGER, `weight` TEXT, `status` TEXT NOT NULL, `merchantName` TEXT, `merchantAddress` TEXT, `merchantCountry` TEXT, `clearingDate` INTEGER, `exchangeRate` TEXT, `category` TEXT, `description` TEXT, `withdrawAccountNumber` TEXT, `groupable` INTEGER, `groups` TEXT NOT NULL, `transferId` TEXT, `customerReferenceNumber` TEXT, `partPaymentState` TEXT, `billing_amount_number` INTEGER, `billing_amount_currencyCode` TEXT, `transfer_from_customerucid` TEXT, `transfer_from_customername` TEXT, `transfer_from_accountid` TEXT, `transfer_from_accounttype` TEXT, `transfer_to_customerucid` TEXT, `transfer_to_customername` TEXT, `transfer_to_accountid` TEXT, `transfer_to_accounttype` TEXT, `original_amount_number` INTEGER, `original_amount_currencyCode` TEXT, `added_by_ucid` TEXT, `added_by_name` TEXT, `owned_by_ucid` TEXT, `owned_by_name` TEXT, `automated_savings_id` TEXT, `automated_savings_transactionDate` INTEGER, `automated_savings_saved_amount_number` INTEGER, `automated_savings_saved_amount_currencyCode` TEXT, `automated_savings_total_amount_number` INTEGER, `automated_savings_total_amount_currencyCode` TEXT, PRIMARY KEY(`id`))");
        // Category rows keyed by id with a nullable categoryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `categoryId` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It holds the schema identity that Room compares on each open
        // to detect a file built from a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is written with INSERT OR REPLACE, so re-running creation overwrites the one row
        // instead of adding a second. The hash text must equal the first hash string passed with
        // the delegate, or Room refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d2db802e985c6a9afbca01b1516f8db')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // group is dropped before group_transaction; with foreign keys on, dropping a parent first
        // can trigger its cascade on the child table, which is then dropped anyway.
        _db.execSQL("DROP TABLE IF EXISTS `group`");
        _db.execSQL("DROP TABLE IF EXISTS `group_transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `own_transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `kid_transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `category_transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `payday`");
        _db.execSQL("DROP TABLE IF EXISTS `balance`");
        _db.execSQL("DROP TABLE IF EXISTS `widget`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_service_state`");
        _db.execSQL("DROP TABLE IF EXISTS `credit`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_debt`");
        _db.execSQL("DROP TABLE IF EXISTS `kid`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_terms_and_conditions`");
        _db.execSQL("DROP TABLE IF EXISTS `family_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `flex_service_state`");
        _db.execSQL("DROP TABLE IF EXISTS `goals`");
        _db.execSQL("DROP TABLE IF EXISTS `goal_transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
        // Callbacks run in list order after all tables are gone, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Notifies each registered callback that data was discarded, passing the same database
            // handle the drops ran on.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class before anything else, since tracker setup and
        // the callbacks may use it.
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement per connection and has it off by default, so it is
        // switched on at each open. Without it, deleting a group or kid would leave its
        // transaction rows behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares Room's change tracking on this connection, so that observers of the tables
        // listed in createInvalidationTracker are told when rows change.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after enforcement and tracking are active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 18 matches the 18 group columns that follow. Java rounds it up
        // to a 32-slot table that resizes only past 24 entries, so filling the map never rehashes.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(18);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key, default
        // value and origin. Here id is NOT NULL and position 1 marks it as the first and only key
        // column; every other column passes 0.
        _columnsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("ucid", new TableInfo.Column("ucid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Dates and flags use INTEGER and may be null here, matching the createdAt INTEGER
        // declaration without NOT NULL.
        _columnsGroup.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("contributors", new TableInfo.Column("contributors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("debts", new TableInfo.Column("debts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("total_amount_number", new TableInfo.Column("total_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("total_amount_currencyCode", new TableInfo.Column("total_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner_ucid", new TableInfo.Column("owner_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner_spent_amount_number", new TableInfo.Column("owner_spent_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner_spent_amount_currencyCode", new TableInfo.Column("owner_spent_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner_net_amount_number", new TableInfo.Column("owner_net_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner_net_amount_currencyCode", new TableInfo.Column("owner_net_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("total_debt_amount_number", new TableInfo.Column("total_debt_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("total_debt_amount_currencyCode", new TableInfo.Column("total_debt_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The group table declares no foreign keys and no indices, so both expected sets are
        // empty. The comparison then also demands that the file has none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        // Expected description of the group table, built from the maps above.
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "group");
        // TableInfo equality covers the name, the columns and the foreign keys, plus the indices
        // when both sides have them. For example, if a migration forgot the debts column, the live
        // map has 17 entries against 18 here, the check fails and validation stops at this table.
        if (! _infoGroup.equals(_existingGroup)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on separate lines, so the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "group(com.calmelio.android.base.database.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // Expected shape of group_transaction: 43 columns, one foreign key and one index, matching
        // its CREATE statement and index statement.
        final HashMap<String, TableInfo.Column> _columnsGroupTransaction = new HashMap<String, TableInfo.Column>(43);
        // entityId, not id, carries primary-key position 1 here. id is still NOT NULL but is an
        // ordinary column, which lets one transaction id appear once per group.
        _columnsGroupTransaction.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("merchantAddress", new TableInfo.Column("merchantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("merchantCountry", new TableInfo.Column("merchantCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("clearingDate", new TableInfo.Column("clearingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("exchangeRate", new TableInfo.Column("exchangeRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("withdrawAccountNumber", new TableInfo.Column("withdrawAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("groupable", new TableInfo.Column("groupable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("customerReferenceNumber", new TableInfo.Column("customerReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("partPaymentState", new TableInfo.Column("partPaymentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("billing_amount_number", new TableInfo.Column("billing_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("billing_amount_currencyCode", new TableInfo.Column("billing_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("original_amount_number", new TableInfo.Column("original_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("original_amount_currencyCode", new TableInfo.Column("original_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("added_by_ucid", new TableInfo.Column("added_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("added_by_name", new TableInfo.Column("added_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("owned_by_ucid", new TableInfo.Column("owned_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("owned_by_name", new TableInfo.Column("owned_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_from_customerucid", new TableInfo.Column("transfer_from_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_from_customername", new TableInfo.Column("transfer_from_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_from_accountid", new TableInfo.Column("transfer_from_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_from_accounttype", new TableInfo.Column("transfer_from_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_to_customerucid", new TableInfo.Column("transfer_to_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_to_customername", new TableInfo.Column("transfer_to_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_to_accountid", new TableInfo.Column("transfer_to_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("transfer_to_accounttype", new TableInfo.Column("transfer_to_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("automated_savings_id", new TableInfo.Column("automated_savings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("automated_savings_transactionDate", new TableInfo.Column("automated_savings_transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("automated_savings_saved_amount_number", new TableInfo.Column("automated_savings_saved_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("automated_savings_saved_amount_currencyCode", new TableInfo.Column("automated_savings_saved_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("automated_savings_total_amount_number", new TableInfo.Column("automated_savings_total_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTransaction.put("automated_savings_total_amount_currencyCode", new TableInfo.Column("automated_savings_total_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign key arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. CASCADE and NO ACTION here must match the
        // CREATE statement exactly, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTransaction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGroupTransaction.add(new TableInfo.ForeignKey("group", "CASCADE", "NO ACTION",Arrays.asList("groupId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGroupTransaction = new HashSet<TableInfo.Index>(1);
        // A non-unique index on groupId; its name must equal the one used in CREATE INDEX, because
        // the comparison matches indices by name and columns.
        _indicesGroupTransaction.add(new TableInfo.Index("index_group_transaction_groupId", false, Arrays.asList("groupId")));
        final TableInfo _infoGroupTransaction = new TableInfo("group_transaction", _columnsGroupTransaction, _foreignKeysGroupTransaction, _indicesGroupTransaction);
        final TableInfo _existingGroupTransaction = TableInfo.read(_db, "group_transaction");
        if (! _infoGroupTransaction.equals(_existingGroupTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "group_transaction(com.calmelio.android.base.database.GroupTransaction).\n"
                  + " Expected:\n" + _infoGroupTransaction + "\n"
                  + " Found:\n" + _existingGroupTransaction);
        }
        // own_transaction expects 42 columns, one fewer than the copies keyed by entityId, because
        // it has no parent-id column and uses id alone as its key while adding accountId.
        final HashMap<String, TableInfo.Column> _columnsOwnTransaction = new HashMap<String, TableInfo.Column>(42);
        _columnsOwnTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("merchantAddress", new TableInfo.Column("merchantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("merchantCountry", new TableInfo.Column("merchantCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("clearingDate", new TableInfo.Column("clearingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("exchangeRate", new TableInfo.Column("exchangeRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("withdrawAccountNumber", new TableInfo.Column("withdrawAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("groupable", new TableInfo.Column("groupable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("customerReferenceNumber", new TableInfo.Column("customerReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("partPaymentState", new TableInfo.Column("partPaymentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // accountId is nullable here, while goal_transaction declares its accountId NOT NULL; each
        // table is checked on its own.
        _columnsOwnTransaction.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("billing_amount_number", new TableInfo.Column("billing_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("billing_amount_currencyCode", new TableInfo.Column("billing_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("original_amount_number", new TableInfo.Column("original_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("original_amount_currencyCode", new TableInfo.Column("original_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("added_by_ucid", new TableInfo.Column("added_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("added_by_name", new TableInfo.Column("added_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("owned_by_ucid", new TableInfo.Column("owned_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("owned_by_name", new TableInfo.Column("owned_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_from_customerucid", new TableInfo.Column("transfer_from_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_from_customername", new TableInfo.Column("transfer_from_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_from_accountid", new TableInfo.Column("transfer_from_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_from_accounttype", new TableInfo.Column("transfer_from_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_to_customerucid", new TableInfo.Column("transfer_to_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_to_customername", new TableInfo.Column("transfer_to_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_to_accountid", new TableInfo.Column("transfer_to_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("transfer_to_accounttype", new TableInfo.Column("transfer_to_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("automated_savings_id", new TableInfo.Column("automated_savings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("automated_savings_transactionDate", new TableInfo.Column("automated_savings_transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("automated_savings_saved_amount_number", new TableInfo.Column("automated_savings_saved_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("automated_savings_saved_amount_currencyCode", new TableInfo.Column("automated_savings_saved_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("automated_savings_total_amount_number", new TableInfo.Column("automated_savings_total_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTransaction.put("automated_savings_total_amount_currencyCode", new TableInfo.Column("automated_savings_total_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnTransaction = new TableInfo("own_transaction", _columnsOwnTransaction, _foreignKeysOwnTransaction, _indicesOwnTransaction);
        final TableInfo _existingOwnTransaction = TableInfo.read(_db, "own_transaction");
        if (! _infoOwnTransaction.equals(_existingOwnTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "own_transaction(com.calmelio.android.base.database.OwnTransaction).\n"
                  + " Expected:\n" + _infoOwnTransaction + "\n"
                  + " Found:\n" + _existingOwnTransaction);
        }
        // kid_transaction mirrors group_transaction column for column, with kidId in place of
        // groupId.
        final HashMap<String, TableInfo.Column> _columnsKidTransaction = new HashMap<String, TableInfo.Column>(43);
        _columnsKidTransaction.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("kidId", new TableInfo.Column("kidId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("merchantAddress", new TableInfo.Column("merchantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("merchantCountry", new TableInfo.Column("merchantCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("clearingDate", new TableInfo.Column("clearingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("exchangeRate", new TableInfo.Column("exchangeRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("withdrawAccountNumber", new TableInfo.Column("withdrawAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("groupable", new TableInfo.Column("groupable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("customerReferenceNumber", new TableInfo.Column("customerReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("partPaymentState", new TableInfo.Column("partPaymentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("billing_amount_number", new TableInfo.Column("billing_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("billing_amount_currencyCode", new TableInfo.Column("billing_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("original_amount_number", new TableInfo.Column("original_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("original_amount_currencyCode", new TableInfo.Column("original_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("added_by_ucid", new TableInfo.Column("added_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("added_by_name", new TableInfo.Column("added_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("owned_by_ucid", new TableInfo.Column("owned_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("owned_by_name", new TableInfo.Column("owned_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_from_customerucid", new TableInfo.Column("transfer_from_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_from_customername", new TableInfo.Column("transfer_from_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_from_accountid", new TableInfo.Column("transfer_from_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_from_accounttype", new TableInfo.Column("transfer_from_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_to_customerucid", new TableInfo.Column("transfer_to_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_to_customername", new TableInfo.Column("transfer_to_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_to_accountid", new TableInfo.Column("transfer_to_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("transfer_to_accounttype", new TableInfo.Column("transfer_to_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("automated_savings_id", new TableInfo.Column("automated_savings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("automated_savings_transactionDate", new TableInfo.Column("automated_savings_transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("automated_savings_saved_amount_number", new TableInfo.Column("automated_savings_saved_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("automated_savings_saved_amount_currencyCode", new TableInfo.Column("automated_savings_saved_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("automated_savings_total_amount_number", new TableInfo.Column("automated_savings_total_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKidTransaction.put("automated_savings_total_amount_currencyCode", new TableInfo.Column("automated_savings_total_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidTransaction = new HashSet<TableInfo.ForeignKey>(1);
        // Same CASCADE on delete and NO ACTION on update as the group link, pointing kidId at
        // kid.id.
        _foreignKeysKidTransaction.add(new TableInfo.ForeignKey("kid", "CASCADE", "NO ACTION",Arrays.asList("kidId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKidTransaction = new HashSet<TableInfo.Index>(1);
        _indicesKidTransaction.add(new TableInfo.Index("index_kid_transaction_kidId", false, Arrays.asList("kidId")));
        final TableInfo _infoKidTransaction = new TableInfo("kid_transaction", _columnsKidTransaction, _foreignKeysKidTransaction, _indicesKidTransaction);
        final TableInfo _existingKidTransaction = TableInfo.read(_db, "kid_transaction");
        if (! _infoKidTransaction.equals(_existingKidTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "kid_transaction(com.calmelio.android.base.database.KidTransaction).\n"
                  + " Expected:\n" + _infoKidTransaction + "\n"
                  + " Found:\n" + _existingKidTransaction);
        }
        // category_transaction expects its columns with empty foreign key and index sets, matching
        // a CREATE that declares neither.
        final HashMap<String, TableInfo.Column> _columnsCategoryTransaction = new HashMap<String, TableInfo.Column>(43);
        _columnsCategoryTransaction.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryId is NOT NULL here, while the category table declares its own categoryId
        // nullable.
        _columnsCategoryTransaction.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("merchantAddress", new TableInfo.Column("merchantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("merchantCountry", new TableInfo.Column("merchantCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("clearingDate", new TableInfo.Column("clearingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("exchangeRate", new TableInfo.Column("exchangeRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("withdrawAccountNumber", new TableInfo.Column("withdrawAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("groupable", new TableInfo.Column("groupable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("customerReferenceNumber", new TableInfo.Column("customerReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("partPaymentState", new TableInfo.Column("partPaymentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("billing_amount_number", new TableInfo.Column("billing_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("billing_amount_currencyCode", new TableInfo.Column("billing_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("original_amount_number", new TableInfo.Column("original_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("original_amount_currencyCode", new TableInfo.Column("original_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("added_by_ucid", new TableInfo.Column("added_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("added_by_name", new TableInfo.Column("added_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("owned_by_ucid", new TableInfo.Column("owned_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("owned_by_name", new TableInfo.Column("owned_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_from_customerucid", new TableInfo.Column("transfer_from_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_from_customername", new TableInfo.Column("transfer_from_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_from_accountid", new TableInfo.Column("transfer_from_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_from_accounttype", new TableInfo.Column("transfer_from_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_to_customerucid", new TableInfo.Column("transfer_to_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_to_customername", new TableInfo.Column("transfer_to_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_to_accountid", new TableInfo.Column("transfer_to_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("transfer_to_accounttype", new TableInfo.Column("transfer_to_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("automated_savings_id", new TableInfo.Column("automated_savings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("automated_savings_transactionDate", new TableInfo.Column("automated_savings_transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("automated_savings_saved_amount_number", new TableInfo.Column("automated_savings_saved_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("automated_savings_saved_amount_currencyCode", new TableInfo.Column("automated_savings_saved_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("automated_savings_total_amount_number", new TableInfo.Column("automated_savings_total_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTransaction.put("automated_savings_total_amount_currencyCode", new TableInfo.Column("automated_savings_total_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTransaction = new TableInfo("category_transaction", _columnsCategoryTransaction, _foreignKeysCategoryTransaction, _indicesCategoryTransaction);
        final TableInfo _existingCategoryTransaction = TableInfo.read(_db, "category_transaction");
        if (! _infoCategoryTransaction.equals(_existingCategoryTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "category_transaction(com.calmelio.android.base.database.CategoryTransaction).\n"
                  + " Expected:\n" + _infoCategoryTransaction + "\n"
                  + " Found:\n" + _existingCategoryTransaction);
        }
        // Expected payday shape: four columns, id as the sole key and three nullable integers.
        final HashMap<String, TableInfo.Column> _columnsPayday = new HashMap<String, TableInfo.Column>(4);
        _columnsPayday.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayday.put("daysLeft", new TableInfo.Column("daysLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayday.put("paydayDate", new TableInfo.Column("paydayDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayday.put("isPaydayToday", new TableInfo.Column("isPaydayToday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayday = new TableInfo("payday", _columnsPayday, _foreignKeysPayday, _indicesPayday);
        final TableInfo _existingPayday = TableInfo.read(_db, "payday");
        if (! _infoPayday.equals(_existingPayday)) {
          return new RoomOpenHelper.ValidationResult(false, "payday(com.calmelio.android.base.database.Payday).\n"
                  + " Expected:\n" + _infoPayday + "\n"
                  + " Found:\n" + _existingPayday);
        }
        // Expected balance shape: id plus two amounts, each as a number and currency-code pair,
        // six columns in all.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(6);
        _columnsBalance.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("available_amount_number", new TableInfo.Column("available_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("available_amount_currencyCode", new TableInfo.Column("available_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("current_amount_number", new TableInfo.Column("current_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("current_amount_currencyCode", new TableInfo.Column("current_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final TableInfo _existingBalance = TableInfo.read(_db, "balance");
        if (! _infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "balance(com.calmelio.android.base.database.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // Expected widget shape: id, nullable position and nullable params.
        final HashMap<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(3);
        _columnsWidget.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget = new TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(_db, "widget");
        if (! _infoWidget.equals(_existingWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "widget(com.calmelio.android.base.database.Widget).\n"
                  + " Expected:\n" + _infoWidget + "\n"
                  + " Found:\n" + _existingWidget);
        }
        // Expected credit_service_state shape: two NOT NULL text columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCreditServiceState = new HashMap<String, TableInfo.Column>(2);
        _columnsCreditServiceState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditServiceState.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditServiceState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditServiceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditServiceState = new TableInfo("credit_service_state", _columnsCreditServiceState, _foreignKeysCreditServiceState, _indicesCreditServiceState);
        final TableInfo _existingCreditServiceState = TableInfo.read(_db, "credit_service_state");
        if (! _infoCreditServiceState.equals(_existingCreditServiceState)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_service_state(com.calmelio.android.base.database.CreditServiceState).\n"
                  + " Expected:\n" + _infoCreditServiceState + "\n"
                  + " Found:\n" + _existingCreditServiceState);
        }
        // Expected credit shape: 18 columns, whose NOT NULL flags must line up with the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCredit = new HashMap<String, TableInfo.Column>(18);
        _columnsCredit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // isPaid is NOT NULL INTEGER, the way a non-null boolean field is stored; if the flag
        // differs from the CREATE text, validation fails.
        _columnsCredit.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("installments", new TableInfo.Column("installments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("monthsLeft", new TableInfo.Column("monthsLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("clearDebtAllowed", new TableInfo.Column("clearDebtAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("approvalDate", new TableInfo.Column("approvalDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("parked_amount_number", new TableInfo.Column("parked_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("parked_amount_currencyCode", new TableInfo.Column("parked_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("amount_per_month_number", new TableInfo.Column("amount_per_month_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("amount_per_month_currencyCode", new TableInfo.Column("amount_per_month_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("unpaid_amount_number", new TableInfo.Column("unpaid_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("unpaid_amount_currencyCode", new TableInfo.Column("unpaid_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("monthly_fee_amount_number", new TableInfo.Column("monthly_fee_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("monthly_fee_amount_currencyCode", new TableInfo.Column("monthly_fee_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("invoices_info_invoices", new TableInfo.Column("invoices_info_invoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredit = new TableInfo("credit", _columnsCredit, _foreignKeysCredit, _indicesCredit);
        final TableInfo _existingCredit = TableInfo.read(_db, "credit");
        if (! _infoCredit.equals(_existingCredit)) {
          return new RoomOpenHelper.ValidationResult(false, "credit(com.calmelio.android.base.database.Credit).\n"
                  + " Expected:\n" + _infoCredit + "\n"
                  + " Found:\n" + _existingCredit);
        }
        // Expected credit_debt shape: id, a nullable retry date and the flattened limits and
        // amounts.
        final HashMap<String, TableInfo.Column> _columnsCreditDebt = new HashMap<String, TableInfo.Column>(12);
        _columnsCreditDebt.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("earliestRetryDate", new TableInfo.Column("earliestRetryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("total_amount_parked_number", new TableInfo.Column("total_amount_parked_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("total_amount_parked_currencyCode", new TableInfo.Column("total_amount_parked_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_limit_number", new TableInfo.Column("credit_limit_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_limit_currencyCode", new TableInfo.Column("credit_limit_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_service_limits_allowedPeriod", new TableInfo.Column("credit_service_limits_allowedPeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_service_limits_creditCheckDisabledReason", new TableInfo.Column("credit_service_limits_creditCheckDisabledReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_service_limits_min_amount_number", new TableInfo.Column("credit_service_limits_min_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_service_limits_min_amount_currencyCode", new TableInfo.Column("credit_service_limits_min_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_service_limits_max_amount_number", new TableInfo.Column("credit_service_limits_max_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditDebt.put("credit_service_limits_max_amount_currencyCode", new TableInfo.Column("credit_service_limits_max_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditDebt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditDebt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditDebt = new TableInfo("credit_debt", _columnsCreditDebt, _foreignKeysCreditDebt, _indicesCreditDebt);
        final TableInfo _existingCreditDebt = TableInfo.read(_db, "credit_debt");
        if (! _infoCreditDebt.equals(_existingCreditDebt)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_debt(com.calmelio.android.base.database.CreditDebt).\n"
                  + " Expected:\n" + _infoCreditDebt + "\n"
                  + " Found:\n" + _existingCreditDebt);
        }
        // Expected kid shape. It has no foreign keys itself; the link runs from kid_transaction to
        // it.
        final HashMap<String, TableInfo.Column> _columnsKid = new HashMap<String, TableInfo.Column>(9);
        _columnsKid.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("cardState", new TableInfo.Column("cardState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("enrollmentState", new TableInfo.Column("enrollmentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pendingKid is a NOT NULL INTEGER flag, so every kid row must set it.
        _columnsKid.put("pendingKid", new TableInfo.Column("pendingKid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("balance_number", new TableInfo.Column("balance_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKid.put("balance_currencyCode", new TableInfo.Column("balance_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKid = new TableInfo("kid", _columnsKid, _foreignKeysKid, _indicesKid);
        final TableInfo _existingKid = TableInfo.read(_db, "kid");
        if (! _infoKid.equals(_existingKid)) {
          return new RoomOpenHelper.ValidationResult(false, "kid(com.calmelio.android.base.database.Kid).\n"
                  + " Expected:\n" + _infoKid + "\n"
                  + " Found:\n" + _existingKid);
        }
        // Expected credit_terms_and_conditions shape: id plus three nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsCreditTermsAndConditions = new HashMap<String, TableInfo.Column>(4);
        _columnsCreditTermsAndConditions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditTermsAndConditions.put("secci", new TableInfo.Column("secci", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditTermsAndConditions.put("general", new TableInfo.Column("general", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditTermsAndConditions.put("personal", new TableInfo.Column("personal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditTermsAndConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditTermsAndConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditTermsAndConditions = new TableInfo("credit_terms_and_conditions", _columnsCreditTermsAndConditions, _foreignKeysCreditTermsAndConditions, _indicesCreditTermsAndConditions);
        final TableInfo _existingCreditTermsAndConditions = TableInfo.read(_db, "credit_terms_and_conditions");
        if (! _infoCreditTermsAndConditions.equals(_existingCreditTermsAndConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_terms_and_conditions(com.calmelio.android.base.database.CreditTermsAndConditions).\n"
                  + " Expected:\n" + _infoCreditTermsAndConditions + "\n"
                  + " Found:\n" + _existingCreditTermsAndConditions);
        }
        // Expected family_subscription shape: 11 columns, with NOT NULL on id, serverId, plan,
        // state, period, hasOverdueCharges and owner.
        final HashMap<String, TableInfo.Column> _columnsFamilySubscription = new HashMap<String, TableInfo.Column>(11);
        _columnsFamilySubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("plan", new TableInfo.Column("plan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("nextPayment", new TableInfo.Column("nextPayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("hasOverdueCharges", new TableInfo.Column("hasOverdueCharges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("price_number", new TableInfo.Column("price_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilySubscription.put("price_currencyCode", new TableInfo.Column("price_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilySubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilySubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilySubscription = new TableInfo("family_subscription", _columnsFamilySubscription, _foreignKeysFamilySubscription, _indicesFamilySubscription);
        final TableInfo _existingFamilySubscription = TableInfo.read(_db, "family_subscription");
        if (! _infoFamilySubscription.equals(_existingFamilySubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "family_subscription(com.calmelio.android.base.database.FamilySubscription).\n"
                  + " Expected:\n" + _infoFamilySubscription + "\n"
                  + " Found:\n" + _existingFamilySubscription);
        }
        // Expected flex_service_state shape: 26 columns, most prefixed limits_ from one flattened
        // value.
        final HashMap<String, TableInfo.Column> _columnsFlexServiceState = new HashMap<String, TableInfo.Column>(26);
        _columnsFlexServiceState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("flowStatus", new TableInfo.Column("flowStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("earliestRetryDate", new TableInfo.Column("earliestRetryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("freeDaysLeft", new TableInfo.Column("freeDaysLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_premiumFeaturesAvailable", new TableInfo.Column("limits_premiumFeaturesAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_freeDays", new TableInfo.Column("limits_freeDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_minAge", new TableInfo.Column("limits_minAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is the SQL type checked for the rate columns; declaring one as INTEGER in the
        // CREATE text would make this table fail validation.
        _columnsFlexServiceState.put("limits_effectiveRate", new TableInfo.Column("limits_effectiveRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_maxApr", new TableInfo.Column("limits_maxApr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_minApr", new TableInfo.Column("limits_minApr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_monthlyPossibleInterestRate", new TableInfo.Column("limits_monthlyPossibleInterestRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_credit_limit_number", new TableInfo.Column("limits_max_credit_limit_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_credit_limit_currencyCode", new TableInfo.Column("limits_max_credit_limit_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_daily_fee_number", new TableInfo.Column("limits_daily_fee_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_daily_fee_currencyCode", new TableInfo.Column("limits_daily_fee_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_monthly_fee_number", new TableInfo.Column("limits_max_monthly_fee_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_monthly_fee_currencyCode", new TableInfo.Column("limits_max_monthly_fee_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_amount_number", new TableInfo.Column("limits_max_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_amount_currencyCode", new TableInfo.Column("limits_max_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_interest_amount_number", new TableInfo.Column("limits_max_interest_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_interest_amount_currencyCode", new TableInfo.Column("limits_max_interest_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_total_to_pay_number", new TableInfo.Column("limits_max_total_to_pay_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_max_total_to_pay_currencyCode", new TableInfo.Column("limits_max_total_to_pay_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_min_amortization_amount_number", new TableInfo.Column("limits_min_amortization_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlexServiceState.put("limits_min_amortization_amount_currencyCode", new TableInfo.Column("limits_min_amortization_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlexServiceState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlexServiceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlexServiceState = new TableInfo("flex_service_state", _columnsFlexServiceState, _foreignKeysFlexServiceState, _indicesFlexServiceState);
        final TableInfo _existingFlexServiceState = TableInfo.read(_db, "flex_service_state");
        if (! _infoFlexServiceState.equals(_existingFlexServiceState)) {
          return new RoomOpenHelper.ValidationResult(false, "flex_service_state(com.calmelio.android.base.database.FlexServiceState).\n"
                  + " Expected:\n" + _infoFlexServiceState + "\n"
                  + " Found:\n" + _existingFlexServiceState);
        }
        // Expected goals shape: the table name goals must match the CREATE statement, while the
        // message below names the entity Goal.
        final HashMap<String, TableInfo.Column> _columnsGoals = new HashMap<String, TableInfo.Column>(14);
        _columnsGoals.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_name", new TableInfo.Column("preferences_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_createdAt", new TableInfo.Column("preferences_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_updatedAt", new TableInfo.Column("preferences_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_deadline", new TableInfo.Column("preferences_deadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_active", new TableInfo.Column("preferences_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_pfcAccountId", new TableInfo.Column("preferences_pfcAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_automated_preferences_automated", new TableInfo.Column("preferences_automated_preferences_automated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_automated_preferences_fixed_amount_number", new TableInfo.Column("preferences_automated_preferences_fixed_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_automated_preferences_fixed_amount_currencyCode", new TableInfo.Column("preferences_automated_preferences_fixed_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_goal_amount_number", new TableInfo.Column("preferences_goal_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("preferences_goal_amount_currencyCode", new TableInfo.Column("preferences_goal_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two column names are compared character for character with the goals CREATE
        // statement, which spells them the same way, as amountnumber and amountcurrencyCode.
        _columnsGoals.put("balance_goal_balance_amountnumber", new TableInfo.Column("balance_goal_balance_amountnumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoals.put("balance_goal_balance_amountcurrencyCode", new TableInfo.Column("balance_goal_balance_amountcurrencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoals = new TableInfo("goals", _columnsGoals, _foreignKeysGoals, _indicesGoals);
        final TableInfo _existingGoals = TableInfo.read(_db, "goals");
        if (! _infoGoals.equals(_existingGoals)) {
          return new RoomOpenHelper.ValidationResult(false, "goals(com.calmelio.android.base.database.Goal).\n"
                  + " Expected:\n" + _infoGoals + "\n"
                  + " Found:\n" + _existingGoals);
        }
        // goal_transaction lists its columns in a different order from the other transaction
        // tables, which is harmless: columns are compared as a map keyed by name, so only names,
        // types, NOT NULL flags and key positions matter.
        final HashMap<String, TableInfo.Column> _columnsGoalTransaction = new HashMap<String, TableInfo.Column>(43);
        _columnsGoalTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // accountId is NOT NULL here and carries no foreign key or index.
        _columnsGoalTransaction.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("merchantAddress", new TableInfo.Column("merchantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("merchantCountry", new TableInfo.Column("merchantCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("clearingDate", new TableInfo.Column("clearingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("exchangeRate", new TableInfo.Column("exchangeRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("withdrawAccountNumber", new TableInfo.Column("withdrawAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("groupable", new TableInfo.Column("groupable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("customerReferenceNumber", new TableInfo.Column("customerReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("partPaymentState", new TableInfo.Column("partPaymentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("billing_amount_number", new TableInfo.Column("billing_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("billing_amount_currencyCode", new TableInfo.Column("billing_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_from_customerucid", new TableInfo.Column("transfer_from_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_from_customername", new TableInfo.Column("transfer_from_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_from_accountid", new TableInfo.Column("transfer_from_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_from_accounttype", new TableInfo.Column("transfer_from_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_to_customerucid", new TableInfo.Column("transfer_to_customerucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_to_customername", new TableInfo.Column("transfer_to_customername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_to_accountid", new TableInfo.Column("transfer_to_accountid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("transfer_to_accounttype", new TableInfo.Column("transfer_to_accounttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("original_amount_number", new TableInfo.Column("original_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("original_amount_currencyCode", new TableInfo.Column("original_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("added_by_ucid", new TableInfo.Column("added_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("added_by_name", new TableInfo.Column("added_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("owned_by_ucid", new TableInfo.Column("owned_by_ucid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("owned_by_name", new TableInfo.Column("owned_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("automated_savings_id", new TableInfo.Column("automated_savings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("automated_savings_transactionDate", new TableInfo.Column("automated_savings_transactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("automated_savings_saved_amount_number", new TableInfo.Column("automated_savings_saved_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("automated_savings_saved_amount_currencyCode", new TableInfo.Column("automated_savings_saved_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("automated_savings_total_amount_number", new TableInfo.Column("automated_savings_total_amount_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalTransaction.put("automated_savings_total_amount_currencyCode", new TableInfo.Column("automated_savings_total_amount_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalTransaction = new TableInfo("goal_transaction", _columnsGoalTransaction, _foreignKeysGoalTransaction, _indicesGoalTransaction);
        final TableInfo _existingGoalTransaction = TableInfo.read(_db, "goal_transaction");
        if (! _infoGoalTransaction.equals(_existingGoalTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_transaction(com.calmelio.android.base.database.GoalTransaction).\n"
                  + " Expected:\n" + _infoGoalTransaction + "\n"
                  + " Found:\n" + _existingGoalTransaction);
        }
        // Expected category shape: id as the key and a nullable categoryId.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.calmelio.android.base.database.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Reached only when all eighteen tables matched; a null message with true marks the schema
        // as valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1d2db802e985c6a9afbca01b1516f8db", "fa2682764b3ff6990ef15681c1028917");
    // The context and the database name come from Room's configuration, and the callback built
    // above drives create, upgrade and open. For SQLite open helpers, a null name means an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whatever factory was configured, so a different SQLite backend can be plugged in
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table is backed by a full-text shadow table, so the map of shadow tables is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view-to-table mapping is needed.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eighteen names match the CREATE statements one for one; room_master_table is left out
    // because observers never watch it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group","group_transaction","own_transaction","kid_transaction","category_transaction","payday","balance","widget","credit_service_state","credit","credit_debt","kid","credit_terms_and_conditions","family_subscription","flex_service_state","goals","goal_transaction","category");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM can
    // block for a long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Android LOLLIPOP is the API level this code uses as the cut-off for defer_foreign_keys.
    // Devices below it take the path that turns foreign keys off entirely around the deletes.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Opens the transaction through the base class, so Room's own transaction bookkeeping stays
      // in step with it.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows go table by table in the same order as the drops; the group delete may cascade to
      // group_transaction, whose own DELETE then finds fewer or no rows.
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `group_transaction`");
      _db.execSQL("DELETE FROM `own_transaction`");
      _db.execSQL("DELETE FROM `kid_transaction`");
      _db.execSQL("DELETE FROM `category_transaction`");
      _db.execSQL("DELETE FROM `payday`");
      _db.execSQL("DELETE FROM `balance`");
      _db.execSQL("DELETE FROM `widget`");
      _db.execSQL("DELETE FROM `credit_service_state`");
      _db.execSQL("DELETE FROM `credit`");
      _db.execSQL("DELETE FROM `credit_debt`");
      _db.execSQL("DELETE FROM `kid`");
      _db.execSQL("DELETE FROM `credit_terms_and_conditions`");
      _db.execSQL("DELETE FROM `family_subscription`");
      _db.execSQL("DELETE FROM `flex_service_state`");
      _db.execSQL("DELETE FROM `goals`");
      _db.execSQL("DELETE FROM `goal_transaction`");
      _db.execSQL("DELETE FROM `category`");
      // Marks the work for commit. If any DELETE throws, this is skipped and endTransaction rolls
      // every table back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful was reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead log content into the main file, so the emptied pages
      // are in the main file before VACUUM rebuilds it. The returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when a caller still holds an
      // outer transaction on this connection; the rows are gone either way and only the file
      // shrink is lost.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the matching implementation class for its list, so adding a DAO getter needs
    // a matching entry here.
    _typeConvertersMap.put(FamilySubscriptionDao.class, FamilySubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryTransactionDao.class, CategoryTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupTransactionDao.class, GroupTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnTransactionDao.class, OwnTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KidTransactionDao.class, KidTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaydayDao.class, PaydayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditServiceStateDao.class, CreditServiceStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditDao.class, CreditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KidDao.class, KidDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditTermsDao.class, CreditTermsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlexServiceDao.class, FlexServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalTransactionDao.class, GoalTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    // CreditDebtViewModel is keyed here like the DAO interfaces, using the converter list from
    // CreditDebtViewModel_Impl.
    _typeConvertersMap.put(CreditDebtViewModel.class, CreditDebtViewModel_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public KidTransactionDao kidTransactionDao() {
    // Fast path without locking; volatile ensures a non-null value seen here refers to a fully
    // built instance.
    if (_kidTransactionDao != null) {
      return _kidTransactionDao;
    }
    // Locks on the database itself, the same monitor every getter uses, so two threads creating
    // different DAOs at once briefly wait on each other.
    synchronized (this) {
      // Checked again under the lock, because another thread may have built the DAO between the
      // first check and acquiring the lock; without this, two instances could be created and one
      // would overwrite the other.
      if (_kidTransactionDao == null) {
        // Each implementation receives this database, so all DAOs share one connection setup and
        // one invalidation tracker.
        _kidTransactionDao = new KidTransactionDao_Impl(this);
      }
      // Returned from inside the lock, so the caller gets the value the lock just guaranteed.
      return _kidTransactionDao;
    }
  }

  @Override
  public CreditDebtViewModel creditDebtViewModel() {
    if (_creditDebtViewModel != null) {
      return _creditDebtViewModel;
    }
    synchronized (this) {
      if (_creditDebtViewModel == null) {
        _creditDebtViewModel = new CreditDebtViewModel_Impl(this);
      }
      return _creditDebtViewModel;
    }
  }

  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    }
    synchronized (this) {
      if (_balanceDao == null) {
        _balanceDao = new BalanceDao_Impl(this);
      }
      return _balanceDao;
    }
  }

  @Override
  public CreditDao creditDao() {
    if (_creditDao != null) {
      return _creditDao;
    }
    synchronized (this) {
      if (_creditDao == null) {
        _creditDao = new CreditDao_Impl(this);
      }
      return _creditDao;
    }
  }

  @Override
  public KidDao kidDao() {
    if (_kidDao != null) {
      return _kidDao;
    }
    synchronized (this) {
      if (_kidDao == null) {
        _kidDao = new KidDao_Impl(this);
      }
      return _kidDao;
    }
  }

  @Override
  public WidgetDao widgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    }
    synchronized (this) {
      if (_widgetDao == null) {
        _widgetDao = new WidgetDao_Impl(this);
      }
      return _widgetDao;
    }
  }

  @Override
  public FlexServiceDao flexServiceDao() {
    if (_flexServiceViewModel != null) {
      return _flexServiceViewModel;
    }
    synchronized (this) {
      if (_flexServiceViewModel == null) {
        _flexServiceViewModel = new FlexServiceDao_Impl(this);
      }
      return _flexServiceViewModel;
    }
  }

  @Override
  public GoalDao goalDao() {
    if (_goalDao != null) {
      return _goalDao;
    }
    synchronized (this) {
      if (_goalDao == null) {
        _goalDao = new GoalDao_Impl(this);
      }
      return _goalDao;
    }
  }

  @Override
  public CreditServiceStateDao creditServiceStateDao() {
    if (_creditServiceStateDao != null) {
      return _creditServiceStateDao;
    }
    synchronized (this) {
      if (_creditServiceStateDao == null) {
        _creditServiceStateDao = new CreditServiceStateDao_Impl(this);
      }
      return _creditServiceStateDao;
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    }
    synchronized (this) {
      if (_categoryDao == null) {
        _categoryDao = new CategoryDao_Impl(this);
      }
      return _categoryDao;
    }
  }

  @Override
  public GoalTransactionDao goalTransactionDao() {
    if (_goalTransactionDao != null) {
      return _goalTransactionDao;
    }
    synchronized (this) {
      if (_goalTransactionDao == null) {
        _goalTransactionDao = new GoalTransactionDao_Impl(this);
      }
      return _goalTransactionDao;
    }
  }

  @Override
  public FamilySubscriptionDao familySubscriptionDao() {
    if (_familySubscriptionDao != null) {
      return _familySubscriptionDao;
    }
    synchronized (this) {
      if (_familySubscriptionDao == null) {
        _familySubscriptionDao = new FamilySubscriptionDao_Impl(this);
      }
      return _familySubscriptionDao;
    }
  }

  @Override
  public CategoryTransactionDao categoryTransactionDao() {
    if (_categoryTransactionDao != null) {
      return _categoryTransactionDao;
    }
    synchronized (this) {
      if (_categoryTransactionDao == null) {
        _categoryTransactionDao = new CategoryTransactionDao_Impl(this);
      }
      return _categoryTransactionDao;
    }
  }

  @Override
  public CreditTermsDao creditTermsDao() {
    if (_creditTermsViewModel != null) {
      return _creditTermsViewModel;
    }
    synchronized (this) {
      if (_creditTermsViewModel == null) {
        _creditTermsViewModel = new CreditTermsDao_Impl(this);
      }
      return _creditTermsViewModel;
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    }
    synchronized (this) {
      if (_groupDao == null) {
        _groupDao = new GroupDao_Impl(this);
      }
      return _groupDao;
    }
  }

  @Override
  public OwnTransactionDao ownTransactionDao() {
    if (_ownTransactionDao != null) {
      return _ownTransactionDao;
    }
    synchronized (this) {
      if (_ownTransactionDao == null) {
        _ownTransactionDao = new OwnTransactionDao_Impl(this);
      }
      return _ownTransactionDao;
    }
  }

  @Override
  public GroupTransactionDao groupTransactionDao() {
    if (_groupTransactionDao != null) {
      return _groupTransactionDao;
    }
    synchronized (this) {
      if (_groupTransactionDao == null) {
        _groupTransactionDao = new GroupTransactionDao_Impl(this);
      }
      return _groupTransactionDao;
    }
  }

  @Override
  public PaydayDao paydayDao() {
    if (_paydayDao != null) {
      return _paydayDao;
    }
    synchronized (this) {
      if (_paydayDao == null) {
        _paydayDao = new PaydayDao_Impl(this);
      }
      return _paydayDao;
    }
  }
}
