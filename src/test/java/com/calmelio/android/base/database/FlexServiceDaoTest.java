/*
 * Checks that the flex service state reads as null on an empty table and comes back equal when
 * stored with its nested limits. A later state with no date, count or limits is then what the
 * LiveData query returns.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.FlexServiceLimits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import unnamed.FlexData;

@RunWith(RobolectricTestRunner.class)
public class FlexServiceDaoTest extends InMemoryStorage {

    @Test
    public void stateIsStoredWithOrWithoutLimits() {
        assertNull(db.flexServiceDao().getFlexLimitsState());
        Amount sek = new Amount(100L, "SEK");
        FlexServiceLimits limits = new FlexServiceLimits(new Amount(5000L, "SEK"), true, 30, sek, sek, sek, 18, sek, sek,
                0.25f, 0.3f, 0.1f, 0.02f, new Amount(1L, "SEK"));
        FlexData withLimits = new FlexData("DONE", "ACTIVE", new Date(5L), 12, limits);
        db.flexServiceDao().insert(withLimits);
        assertEquals(withLimits, db.flexServiceDao().getFlexLimitsState());

        // Every nullable field is left null, so nulls must round-trip as well as the nested limits
        // did.
        FlexData withoutLimits = new FlexData("PENDING", "INACTIVE", null, null, null);
        db.flexServiceDao().insert(withoutLimits);
        assertEquals(withoutLimits, observed(db.flexServiceDao().getLiveFlexLimitsState()));
    }
}
