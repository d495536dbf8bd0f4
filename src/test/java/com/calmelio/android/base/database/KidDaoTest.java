/*
 * Checks the kid DAO and the kid-transaction DAO against the in-memory database that the base
 * class opens before each test and closes after it. Kids are built by one helper, so comparing
 * whole objects shows that every field survives a write and a read. Plain queries are read
 * directly, and LiveData queries are read through observed, which idles the main looper before
 * taking the value.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmelio.android.base.entities.Amount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import unnamed.Kid;
import unnamed.KidDao;
import unnamed.KidTransaction;
import unnamed.KidTransactionDao;

@RunWith(RobolectricTestRunner.class)
public class KidDaoTest extends InMemoryStorage {

    /**
     * Builds a kid whose name fills two of the constructor's fields, with a fixed surname, status
     * and currency, so two kids are equal exactly when id, name and balance match.
     */
    private static Kid kid(String id, String name, long balance) {
        return new Kid(id, name, name, "Svensson", "ACTIVE", null, new Amount(balance, "SEK"), false);
    }

    @Test
    public void insertedKidIsReadBackAndReplacedOnSameId() {
        KidDao dao = db.kidDao();
        dao.insert(kid("k1", "Alva", 100));
        dao.insert(kid("k1", "Alva", 250));
        // The second insert under id k1 replaces the first rather than adding a row, so getAll
        // holds one kid with balance 250, not two.
        assertEquals(Collections.singletonList(kid("k1", "Alva", 250)), dao.getAll());
        assertEquals(kid("k1", "Alva", 250), observed(dao.observeById("k1")));
    }

    @Test
    public void replaceAllDropsKidsMissingFromTheNewList() {
        KidDao dao = db.kidDao();
        dao.insert(kid("k1", "Alva", 0));
        dao.insert(kid("k2", "Bo", 0));
        // replaceAll gets the current rows (k1 and k2) as the old list and only k2 as the new one,
        // so k1 is removed and k2's balance goes from 0 to 5.
        dao.replaceAll(dao.getAll(), Collections.singletonList(kid("k2", "Bo", 5)));
        assertNull(dao.getById("k1"));
        assertEquals(kid("k2", "Bo", 5), dao.getById("k2"));
    }

    @Test
    public void kidTransactionsAreReadPerKidAndOutliveTheKidsUpdates() {
        db.kidDao().insertAll(Arrays.asList(kid("k1", "Alva", 0), kid("k2", "Bo", 0)));
        KidTransactionDao dao = db.kidTransactionDao();
        // With an empty old list, replace only inserts both transactions.
        dao.replace(Collections.emptyList(), Arrays.asList(new KidTransaction("k1"), new KidTransaction("k2")));
        assertEquals(Collections.singletonList(new KidTransaction("k2")), dao.getTransactions("k2"));
        assertEquals(new KidTransaction("k1"), observed(dao.observeTransaction("k1", "STUB")));
        // Storing a kid again keeps its transactions (a REPLACE would cascade-delete them).
        db.kidDao().insert(kid("k1", "Alva", 300));
        // k1 still has exactly its one transaction after the kid row is written again with balance
        // 300.
        assertEquals(Collections.singletonList(new KidTransaction("k1")), dao.getTransactions("k1"));
    }
}
