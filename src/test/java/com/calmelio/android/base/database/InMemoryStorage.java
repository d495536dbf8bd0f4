package com.calmelio.android.base.database;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Opens the real AppLocalStorage in memory, with queries run on the calling thread. */
public abstract class InMemoryStorage {
    protected AppLocalStorage db;

    @Before
    public void open() {
        // Queries and transactions run on the calling thread, so every DAO call has finished
        // before the next assertion runs.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppLocalStorage.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run)
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    /** The value the LiveData holds once observed and the main looper has run. */
    protected static <T> T observed(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        // LiveData hands values to observers through the main looper. Without idling it first,
        // get() can still return null.
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }
}
