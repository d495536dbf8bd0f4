/*
 * Checks that the payday DAO holds at most one sticker. When the table is empty, observing it
 * yields null. A second insert takes the place of the first, so the observed sticker is always the
 * latest one written.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import unnamed.PayDayStickerModel;

@RunWith(RobolectricTestRunner.class)
public class PaydayDaoTest extends InMemoryStorage {

    @Test
    public void theOneStickerIsReplacedByTheNext() {
        // On an empty table the observed LiveData delivers null rather than an exception.
        assertNull(observed(db.paydayDao().observePayDaySticker()));
        db.paydayDao().insert(new PayDayStickerModel(3, new Date(86400000L), false));
        db.paydayDao().insert(new PayDayStickerModel(0, new Date(0L), true));
        // The sticker with offset 3 and a one-day date is gone, and only the later insert is
        // returned.
        assertEquals(new PayDayStickerModel(0, new Date(0L), true), observed(db.paydayDao().observePayDaySticker()));
    }
}
