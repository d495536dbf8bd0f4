/*
 * Checks that the family subscription store reports the later of two inserts with the same id, and
 * that deleteAll leaves the observed value null.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmelio.android.base.entities.Amount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import unnamed.FamilySubscription;

@RunWith(RobolectricTestRunner.class)
public class FamilySubscriptionDaoTest extends InMemoryStorage {

    @Test
    public void theSubscriptionIsReplacedAndCleared() {
        FamilySubscription first = new FamilySubscription("s1", "JUNIOR", "ACTIVE", new Amount(4900L, "SEK"),
                new Date(10L), null, 1, false, true);
        FamilySubscription cancelled = new FamilySubscription("s1", "JUNIOR", "CANCELLED", null, null, new Date(20L),
                1, true, true);
        // Both carry id s1, and the cancelled one, written second, is expected to be what is
        // observed afterwards.
        db.familySubscriptionDao().insert(first);
        db.familySubscriptionDao().insert(cancelled);
        assertEquals(cancelled, observed(db.familySubscriptionDao().observe()));
        db.familySubscriptionDao().deleteAll();
        assertNull(observed(db.familySubscriptionDao().observe()));
    }
}
