package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adapts the store and callback to a database function; apply expects its argument to be an
 * SQLiteDatabase.
 */
public final class DatabaseTransactionCallback implements LocalEventStore.DatabaseFunction {
    public final LocalEventStore database;

    public final StoreCallback callback;

    public DatabaseTransactionCallback(LocalEventStore localEventStore, StoreCallback storeCallback) {
        this.database = localEventStore;
        this.callback = storeCallback;
    }

    public static LocalEventStore.DatabaseFunction create(LocalEventStore localEventStore, StoreCallback storeCallback) {
        return new DatabaseTransactionCallback(localEventStore, storeCallback);
    }

    @Override
    public Object apply(Object obj) {
        return LocalEventStore.applyToDatabase(this.database, this.callback, (SQLiteDatabase) obj);
    }
}
