/*
 * Adapts LocalEventStore.applyToDatabase to the DatabaseFunction interface. It keeps a store and a
 * CriticalSection, and apply casts its argument to SQLiteDatabase, forwards all three to that
 * static method and returns its result. An argument of any other type fails with
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

public final class DatabaseTransactionCallback implements LocalEventStore.DatabaseFunction {
    public final LocalEventStore database;

    public final CriticalSection callback;

    public DatabaseTransactionCallback(LocalEventStore localEventStore, CriticalSection storeCallback) {
        this.database = localEventStore;
        this.callback = storeCallback;
    }

    public static LocalEventStore.DatabaseFunction create(LocalEventStore localEventStore, CriticalSection storeCallback) {
        return new DatabaseTransactionCallback(localEventStore, storeCallback);
    }

    @Override
    public Object apply(Object obj) {
        return LocalEventStore.applyToDatabase(this.database, this.callback, (SQLiteDatabase) obj);
    }
}
