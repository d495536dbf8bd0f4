package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

/**
 * Database abstraction over {@link android.database.sqlite.SQLiteDatabase}.
 */
public interface SupportSQLiteDatabase extends Closeable {

    /**
     * Compiles an SQL statement into a reusable pre-compiled statement object.
     *
     * @param sql The sql statement to pre-compile
     *
     * @return The compiled statement.
     */
    SupportSQLiteStatement compileStatement(String sql);

    void F0();

    void c0();

    void k0();

    void m();

    /**
     * Runs the given query on this database.
     *
     * @param query      The sql query
     * @return the cursor from running the query
     */
    Cursor query(String query);

    boolean isOpen();

    boolean W0();

    String getPath();

    /**
     * Each pair describes one attached database.
     */
    List<Pair<String, String>> getAttachedDbs();

    Cursor query(SupportSQLiteQuery query);

    /**
     * Failures surface as SQLException.
     */
    void execSQL(String sql) throws SQLException;

    boolean e1();

    /**
     * Same as query(SupportSQLiteQuery), but it can be cancelled through the given signal while it
     * runs.
     */
    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);
}
