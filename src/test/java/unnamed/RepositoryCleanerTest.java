/*
 * Checks RepositoryCleaner on logout. It is built from real repositories over an in-memory Room
 * database and an Api pointed at BackendStandIn. The test seeds in-memory state and one group row,
 * calls cleanAll, checks the in-memory values at once, and polls the table until it is empty.
 * tearDown clears the base-URL property that StandInApi.create sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.base.entities.DuoWidgetState;
import com.calmelio.android.base.model.SubscriptionState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logout: RepositoryCleaner empties every user repository and, in the background, the database. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryCleanerTest {
    /**
     * Started for each test instance and stopped in tearDown.
     */
    private final BackendStandIn backend = BackendStandIn.start();
    /**
     * allowMainThreadQueries lets the test run its own SQL on the test thread; Room would
     * otherwise refuse it.
     */
    private final AppLocalStorage db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppLocalStorage.class)
            .allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
        backend.stop();
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY);
    }

    /**
     * Counts the rows in the group table. The name is quoted with backticks because GROUP is an
     * SQL keyword.
     */
    private long groups() {
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM `group`")) {
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds and yields 0 on an
            // empty table.
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void logoutLeavesNoUserDataBehind() throws InterruptedException {
        Api api = StandInApi.create(backend);
        // The session has no id and no expiry: nothing here needs a signed-in user.
        Session session = new Session(null, null);
        AntiStressRepository.Impl antiStress = new AntiStressRepository.Impl();
        BalanceRepository.Impl balance = new BalanceRepository.Impl(api, session);
        BannerRepository.Default banner = new BannerRepository.Default(api);
        BudgetRepository.Impl budget = new BudgetRepository.Impl();
        UserConfigurationHolder.DefaultUserConfigStore customer = new UserConfigurationHolder.DefaultUserConfigStore();
        SubscriptionRepository.Impl duo = new SubscriptionRepository.Impl();
        GoalsRepository.Default goals = new GoalsRepository.Default(api, db, banner, balance, budget, session);
        RepositoryCleaner cleaner = new RepositoryCleaner(db, antiStress, balance, banner, budget, customer, duo, goals,
                new PremiumSubscriptionRepository.Default(api, customer, goals));

        // Seeds each kind of state: an in-memory flag, an in-memory widget state and a database
        // row.
        antiStress.setActive(true);
        duo.setWidgetState(new DuoWidgetState(SubscriptionState.SUBSCRIBED, "Alex"));
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Raw SQL inserts exactly one row, so the count starts at 1.
        sql.execSQL("INSERT INTO `group` (id, ucid, name, iconName) VALUES ('g1', 'u', 'Trip', 'car')");

        cleaner.cleanAll();

        // In-memory state must already be reset when cleanAll returns.
        assertFalse(antiStress.isAntiStressOn().getValue());
        assertNull(duo.getWidgetState().getValue());
        // The database is emptied in the background, so this polls up to 100 times, 20 ms apart
        // (at most about 2 s), and stops early once the count reaches 0.
        for (int i = 0; i < 100 && groups() > 0; i++) Thread.sleep(20);
        assertEquals(0, groups());
    }
}
