/*
 * Gives the DAO implementations one place to bind entity fields to SQL parameters, read them back
 * from a cursor, and run queries. Binders and readers come in matching pairs, so a value written
 * by one bind overload reads back through the reader of the same type. Query helpers take a pooled
 * RoomSQLiteQuery, bind the varargs by runtime type, map each row through a RowReader, and in all
 * cases release the query and close the cursor; the observed variants hand the same work to Room's
 * invalidation tracker.
 */
package com.calmelio.android.base.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelio.android.base.entities.Amount;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Queries with bound parameters, column binding and reading shared by the DAO implementations: the type conversions of the
 * entities (Date as epoch millis, Boolean as 0/1, lists as JSON text) and the embedded Amount
 * (prefix + "number", prefix + "currencyCode"), which is null when both its columns are null.
 */
final class EntityColumns {
    /** Dates inside JSON columns are epoch millis too, so they read back exactly. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    /**
     * Static helpers only; never instantiated.
     */
    private EntityColumns() {
    }

    static void bind(SupportSQLiteStatement stmt, int index, String value) {
        // NULL rather than an empty string, so a null field reads back as null through string().
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    static void bind(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    static void bind(SupportSQLiteStatement stmt, int index, Integer value) {
        // Integers widen to long and share the Long path and its null handling.
        bind(stmt, index, value == null ? null : value.longValue());
    }

    static void bind(SupportSQLiteStatement stmt, int index, Float value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            // The float widens to double when bound; floatValue narrows it back on read.
            stmt.bindDouble(index, value);
        }
    }

    static void bind(SupportSQLiteStatement stmt, int index, Boolean value) {
        // true is stored as 1 and false as 0; bool() treats any non-zero value as true.
        bind(stmt, index, value == null ? null : value ? 1L : 0L);
    }

    static void bind(SupportSQLiteStatement stmt, int index, Date value) {
        // Stored as epoch milliseconds, e.g. a Date at 1500 ms stores 1500 and date() rebuilds the
        // same instant.
        bind(stmt, index, value == null ? null : value.getTime());
    }

    /** JSON of the value as the declared type, so that any List implementation is written alike. */
    static String toJson(Object value, Type type) {
        // Null is checked first because Gson would otherwise write the text "null".
        return value == null ? null : GSON.toJson(value, type);
    }

    static void bindJson(SupportSQLiteStatement stmt, int index, Object value, Type type) {
        // A null value binds NULL rather than text, so json() later returns null for it.
        bind(stmt, index, toJson(value, type));
    }

    /** Binds the two columns of an embedded Amount at index and index + 1. */
    static void bind(SupportSQLiteStatement stmt, int index, Amount value) {
        // A null Amount writes NULL into both columns, which amount() reads back as null; an
        // Amount whose number and currency code are both null is stored the same way and so also
        // comes back as null.
        bind(stmt, index, value == null ? null : value.getNumber());
        bind(stmt, index + 1, value == null ? null : value.getCurrencyCode());
    }

    static String string(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing from
        // the result, so a renamed column fails at once instead of reading as null.
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Long longValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    static Integer intValue(Cursor cursor, String column) {
        Long value = longValue(cursor, column);
        // Long.intValue keeps the low 32 bits, so only values inside int range round-trip exactly.
        return value == null ? null : value.intValue();
    }

    static Float floatValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getFloat(index);
    }

    static Boolean bool(Cursor cursor, String column) {
        Long value = longValue(cursor, column);
        // Any non-zero stored value, not just 1, reads as true.
        return value == null ? null : value != 0;
    }

    static Date date(Cursor cursor, String column) {
        Long value = longValue(cursor, column);
        return value == null ? null : new Date(value);
    }

    static <T> T json(Cursor cursor, String column, Type type) {
        String value = string(cursor, column);
        // Parsing with the declared Type makes list elements come back as their element class
        // rather than generic maps.
        return value == null ? null : GSON.<T>fromJson(value, type);
    }

    static Amount amount(Cursor cursor, String prefix) {
        Long number = longValue(cursor, prefix + "number");
        String currencyCode = string(cursor, prefix + "currencyCode");
        // Null only when both columns are NULL; if just one is set, the Amount is built with the
        // other part null.
        return number == null && currencyCode == null ? null : new Amount(number, currencyCode);
    }

    /** Builds one entity from the cursor's current row. */
    interface RowReader<T> {
        T read(Cursor cursor);
    }

    /**
     * Takes a pooled query sized to the argument count, so the SQL must contain exactly
     * args.length placeholders.
     */
    private static RoomSQLiteQuery acquire(String sql, Object[] args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // SQLite parameters are 1-based, hence i + 1.
            bindArg(query, i + 1, args[i]);
        }
        return query;
    }

    /**
     * Chooses the binder by runtime type in a fixed order; Boolean and Date are tested before
     * Number, and any other object binds as its toString() text.
     */
    private static void bindArg(androidx.sqlite.db.SupportSQLiteProgram program, int index, Object arg) {
        if (arg == null) {
            program.bindNull(index);
        } else if (arg instanceof Boolean) {
            program.bindLong(index, (Boolean) arg ? 1 : 0);
        } else if (arg instanceof Date) {
            program.bindLong(index, ((Date) arg).getTime());
        } else if (arg instanceof Number) {
            // Every Number becomes a long, so a Float or Double argument loses its fraction, e.g.
            // 2.7 binds as 2.
            program.bindLong(index, ((Number) arg).longValue());
        } else {
            program.bindString(index, arg.toString());
        }
    }

    private static <T> List<T> read(RoomDatabase db, RoomSQLiteQuery query, RowReader<T> reader) {
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // The row count presizes the list.
            List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(reader.read(cursor));
            }
            return result;
        } finally {
            // Closed in finally, so a RowReader that throws still releases the cursor.
            cursor.close();
        }
    }

    static <T> List<T> queryList(RoomDatabase db, RowReader<T> reader, String sql, Object... args) {
        // Room's guard against running this blocking query inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = acquire(sql, args);
        try {
            return read(db, query, reader);
        } finally {
            // Returns the query to Room's pool; the finally runs even when reading throws.
            query.release();
        }
    }

    static <T> T queryFirst(RoomDatabase db, RowReader<T> reader, String sql, Object... args) {
        List<T> rows = queryList(db, reader, sql, args);
        // Reads all matching rows and returns the first, or null when there are none.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Re-runs the query whenever one of the tables changes, while the LiveData is observed. */
    static <T> LiveData<List<T>> observeList(RoomDatabase db, String[] tables, RowReader<T> reader, String sql, Object... args) {
        // false marks the computation as not needing a transaction; the callable acquires a fresh
        // query on every run because each run releases its query when done.
        return db.getInvalidationTracker().createLiveData(tables, false, () -> {
            RoomSQLiteQuery query = acquire(sql, args);
            try {
                return read(db, query, reader);
            } finally {
                query.release();
            }
        });
    }

    static <T> LiveData<T> observeFirst(RoomDatabase db, String[] tables, RowReader<T> reader, String sql, Object... args) {
        return db.getInvalidationTracker().createLiveData(tables, false, () -> {
            RoomSQLiteQuery query = acquire(sql, args);
            try {
                List<T> rows = read(db, query, reader);
                // Null when no row matches, and LiveData passes that null on to observers.
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                query.release();
            }
        });
    }

    /** Runs an UPDATE or DELETE with bound parameters in a transaction; returns the rows changed. */
    static int update(RoomDatabase db, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        // The statement is compiled and bound before the transaction begins, with arguments bound
        // by the same rules as queries.
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            bindArg(stmt, i + 1, args[i]);
        }
        db.beginTransaction();
        try {
            int changed = stmt.executeUpdateDelete();
            // Marked successful only after execution returns, so an exception makes endTransaction
            // roll back; a DELETE with no WHERE returns the number of rows removed.
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
        }
    }
}
