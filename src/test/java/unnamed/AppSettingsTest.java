/*
 * The first test writes through one AppSettings and reads through a new one, so each value must
 * persist in shared preferences rather than in fields. The second seeds two old preference files
 * and then only constructs AppSettings. Construction must move their keys into defaultPrefs and
 * empty both files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesAreReadByTheNextInstance() {
        AppSettings settings = new AppSettings(context);
        settings.setAutoLogin(true);
        // Duo activation is kept per id: setting it for "42" leaves "43" false.
        settings.setDuoAlreadyActivated("42", true);
        settings.setJuniorRefreshToken("token");

        AppSettings next = new AppSettings(context);
        assertTrue(next.isAutoLogin());
        assertTrue(next.isDuoAlreadyActivated("42"));
        assertFalse(next.isDuoAlreadyActivated("43"));
        assertEquals("token", next.getJuniorRefreshToken());
    }

    @Test
    public void legacyCardAndAnalyticsFilesAreMovedAndCleared() {
        SharedPreferences card = context.getSharedPreferences("card-repository-prefs", Context.MODE_PRIVATE);
        SharedPreferences analytics = context.getSharedPreferences("analytics-prefs", Context.MODE_PRIVATE);
        // "other" has no known meaning, yet the card file must still end empty, so every key is
        // cleared, not only the moved ones.
        card.edit().putBoolean("KEY_RETRY_ACTIVATE_CARD", true).putString("other", "x").apply();
        analytics.edit().putString("KEY_BRANCH_IO_REFERRER", "friend").apply();

        // Nothing is called after construction, so the move and clearing happen in the
        // constructor.
        AppSettings settings = new AppSettings(context);

        assertEquals("friend", settings.getBranchIoReferrer());
        assertTrue(settings.defaultPrefs.getBoolean("KEY_RETRY_ACTIVATE_CARD", false));
        assertTrue(card.getAll().isEmpty());
        assertTrue(analytics.getAll().isEmpty());
    }
}
