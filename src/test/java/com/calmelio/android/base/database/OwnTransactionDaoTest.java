/*
 * Round-trips account transactions through the own-transaction DAO on the in-memory database. One
 * test writes a transaction with every constructor argument set and checks that it reads back
 * equal and that queries return only rows for the account asked for. The other test adds and
 * removes a group on a stored transaction.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;

import com.calmelio.android.base.entities.AccountOwner;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AutomatedSavings;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.base.entities.TransferParty;
import com.calmelio.android.base.model.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.AccountTransaction;
import unnamed.OwnTransactionDao;

@RunWith(RobolectricTestRunner.class)
public class OwnTransactionDaoTest extends InMemoryStorage {

    /**
     * Fills every constructor argument with a distinct value, including nested owners, parties,
     * accounts, savings and dates, plus a null owner and a null account type. Comparing the
     * read-back object to a fresh call then covers each stored column.
     */
    private static AccountTransaction transfer(String id, String accountId, List<GroupShort> groups) {
        AccountOwner ann = new AccountOwner("u1", "Ann");
        return new AccountTransaction(id, "TRANSFER", "ref", "DONE", new Amount(-500L, "SEK"), new Amount(-50L, "EUR"),
                "Shop", "Street 1", "SE", new Date(1000L), new Date(2000L), "10.5", "1", "food", "lunch", "123",
                true, groups, ann, ann, "tr1", new TransferParty(ann, new Account("a1", "REGULAR")),
                new TransferParty(null, new Account("a2", null)),
                new AutomatedSavings("s1", new Amount(5L, "SEK"), new Amount(100L, "SEK"), new Date(3000L)),
                "cref", "converted", accountId);
    }

    @Test
    public void everyColumnIsReadBackAndQueriesKeepToTheAccount() {
        OwnTransactionDao dao = db.ownTransactionDao();
        List<GroupShort> groups = Collections.singletonList(new GroupShort("g1", "Trip"));
        // The one-argument transaction is written next to t1. The queries below show that its
        // argument is the account id they filter on.
        dao.insertAll(Arrays.asList(transfer("t1", "a1", groups), new AccountTransaction("a2")));
        // Querying a1 returns only t1, in full, so the a2 row is left out.
        assertEquals(Collections.singletonList(transfer("t1", "a1", groups)), dao.getTransactions("a1"));
        assertEquals(Collections.singletonList(new AccountTransaction("a2")), observed(dao.observeTransactions("a2")));
    }

    @Test
    public void groupIsAssignedOnceAndRemoved() {
        OwnTransactionDao dao = db.ownTransactionDao();
        dao.insertAll(Collections.singletonList(transfer("t1", "a1", Collections.emptyList())));
        // The same group is assigned twice; the read-back list below holds it once, so a repeat
        // assignment adds no duplicate.
        dao.assignGroup("t1", "g1", "Trip");
        dao.assignGroup("t1", "g1", "Trip");
        assertEquals(Collections.singletonList(new GroupShort("g1", "Trip")), dao.getById("t1").getGroups());
        dao.removeGroup("t1", "g1");
        // After removeGroup the transaction keeps an empty list, not a null one.
        assertEquals(Collections.emptyList(), dao.getById("t1").getGroups());
    }
}
