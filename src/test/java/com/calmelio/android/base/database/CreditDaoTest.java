/*
 * Checks the credit DAOs on the in-memory database. Credit details are listed by position and
 * replaced by id. The terms, service state and debt tables each hold one row that a later write
 * overwrites.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CreditInvoice;
import com.calmelio.android.base.entities.CreditInvoicesInfo;
import com.calmelio.android.base.entities.CreditServiceLimits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import unnamed.CreditDao;
import unnamed.CreditData;
import unnamed.CreditDebt;
import unnamed.CreditDetails;
import unnamed.CreditStatus;

@RunWith(RobolectricTestRunner.class)
public class CreditDaoTest extends InMemoryStorage {

    /**
     * Only the id, position and unpaid amount vary, so comparing a stored row with a fresh build
     * shows whether it came back unchanged.
     */
    private static CreditDetails credit(String id, Integer position, long unpaid) {
        Amount sek = new Amount(1000L, "SEK");
        CreditInvoicesInfo invoices = new CreditInvoicesInfo(
                Collections.singletonList(new CreditInvoice("PAID", "inv1", new Date(9L), sek)));
        return new CreditDetails(id, false, sek, new Amount(100L, "SEK"), new Amount(unpaid, "SEK"), null, 10, 4,
                invoices, "Elgiganten", "0701234567", true, new Date(8L), position);
    }

    @Test
    public void creditsAreListedByPositionAndAnItemIsReplacedById() {
        CreditDao dao = db.creditDao();
        // c2 at position 1 goes in before c1 at position 0, so the ordered read must put c1 first.
        dao.runInTransaction(Collections.emptyList(), Arrays.asList(credit("c2", 1, 500L), credit("c1", 0, 900L)));
        // Same id c2 with 400 unpaid instead of 500, so the row is replaced rather than added.
        dao.setItem(credit("c2", 1, 400L));
        assertEquals(Arrays.asList(credit("c1", 0, 900L), credit("c2", 1, 400L)), observed(dao.getAllLiveData()));
        // All stored rows are passed as old items, so c3, which has no position, ends up as the
        // only row.
        dao.runInTransaction(dao.getAllLive(), Collections.singletonList(credit("c3", null, 1L)));
        assertEquals(Collections.singletonList(credit("c3", null, 1L)), dao.getAllLive());
    }

    @Test
    public void termsServiceStateAndDebtKeepOneRowEach() {
        // The second setData has different values, and the single object read back must be the
        // second one.
        db.creditTermsDao().setData(new CreditStatus("secci-1", "general-1", null));
        db.creditTermsDao().setData(new CreditStatus("secci-2", "general-2", "personal-2"));
        db.creditServiceStateDao().setData(new CreditData("OPEN"));
        db.creditServiceStateDao().setData(new CreditData("CLOSED"));
        assertEquals(new CreditStatus("secci-2", "general-2", "personal-2"), observed(db.creditTermsDao().getAllLiveData()));
        assertEquals(new CreditData("CLOSED"), observed(db.creditServiceStateDao().getAllLiveData()));
        // The debt holds nested limits and a null field, so equality after the read shows both
        // round-trip.
        CreditDebt debt = new CreditDebt(new Amount(700L, "SEK"), null, new Date(3L),
                new CreditServiceLimits(new Amount(100L, "SEK"), new Amount(9000L, "SEK"), 30, null));
        db.creditDebtViewModel().setData(debt);
        assertEquals(debt, observed(db.creditDebtViewModel().getDataLive()));
    }
}
