/*
 * Opens a fresh in-memory Room AppLocalStorage before each test, closes it after, and inspects it
 * through the raw SQLite handle. One test checks that the schema opens, that groupDao returns the
 * same generated implementation each time and that group_transaction starts empty. The other
 * checks that deleting a group row also removes its transactions.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLocalStorageTest {
    private AppLocalStorage db;

    @Before
    public void open() {
        // Main-thread queries are allowed because the tests call the DAOs and SQL directly on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppLocalStorage.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private long count(SupportSQLiteDatabase sql, String table) {
        // Table names are quoted with backticks because group is an SQL keyword, and
        // try-with-resources closes the cursor.
        try (Cursor c = sql.query("SELECT COUNT(*) FROM `" + table + "`")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void schemaIsCreatedAndPassesValidation() {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertTrue(sql.isOpen());
        assertTrue(db.groupDao() instanceof GroupDao_Impl);
        assertTrue(db.groupDao() == db.groupDao());
        assertEquals(0, count(sql, "group_transaction"));
    }

    @Test
    public void deletingGroupCascadesToItsTransactions() {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Rows are written with raw SQL, not through the DAOs, so the cascade below comes from the
        // schema itself.
        sql.execSQL("INSERT INTO `group` (id, ucid, name, iconName) VALUES ('g1', 'u', 'Trip', 'car')");
        sql.execSQL("INSERT INTO `group_transaction` (entityId, groupId, id, type, status, groups)"
                + " VALUES ('e1', 'g1', 't1', 'CARD', 'DONE', '[]')");
        assertEquals(1, count(sql, "group_transaction"));
        sql.execSQL("DELETE FROM `group` WHERE id = 'g1'");
        assertEquals(0, count(sql, "group_transaction"));
    }
}
