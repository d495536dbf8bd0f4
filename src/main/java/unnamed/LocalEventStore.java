package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The transport's event store on SQLite (datatransport's SQLiteEventStore): what runs against its database.
 */
public final class LocalEventStore {
    public interface DatabaseFunction {
        Object apply(Object input);
    }

    /**
     * Runs the critical section in a transaction on the database; its changes stay only when it returns.
     */
    public static Object applyToDatabase(LocalEventStore store, SynchronizationGuard.CriticalSection<?> callback, SQLiteDatabase db) {
        // beginTransaction sits before try, so endTransaction runs only when a transaction was
        // begun.
        db.beginTransaction();
        try {
            // If execute throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // changes back.
            Object result = callback.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
