/*
 * Checks GroupDao and GroupTransactionDao on the in-memory database. A group is read back with its
 * transactions. insertOrUpdate keeps a group's transactions, while a plain insert of the same id
 * removes them. sync drops the groups missing from the new list.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.entities.GroupCreditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import unnamed.GroupDao;
import unnamed.GroupTransaction;
import unnamed.GroupTransactionDao;
import unnamed.GroupWithTransactions;

@RunWith(RobolectricTestRunner.class)
public class GroupDaoTest extends InMemoryStorage {

    /**
     * The owner is u1, with u2 as the one contributor and creditor, and only the id and name vary,
     * so equal arguments give equal groups.
     */
    private static Group2 group(String id, String name) {
        Amount sek = new Amount(1200L, "SEK");
        GroupContributor owner = new GroupContributor("u1", "Ann", sek, new Amount(-300L, "SEK"));
        GroupContributor friend = new GroupContributor("u2", "Per", null, null);
        return new Group2(id, "u1", name, "car", new Date(1000L), new Date(2000L), sek, owner,
                Collections.singletonList(friend), Collections.singletonList(new GroupCreditor("u2", "Per", sek)), null);
    }

    @Test
    public void groupIsStoredAndObservedWithItsTransactions() {
        db.groupDao().insert(group("g1", "Trip"));
        // The transaction carries only its group id g1, which is enough to be joined to the group
        // below.
        db.groupTransactionDao().sync(Collections.emptyList(), Collections.singletonList(new GroupTransaction("g1")));
        assertEquals(Collections.singletonList(group("g1", "Trip")), db.groupDao().getAll());
        GroupWithTransactions observed = observed(db.groupDao().observeWithTransactions("g1"));
        assertEquals(group("g1", "Trip"), observed.group);
        assertEquals(Collections.singletonList(new GroupTransaction("g1")), observed.getTransactions());
    }

    @Test
    public void insertOrUpdateKeepsTransactionsWhileReplaceCascades() {
        GroupDao groups = db.groupDao();
        GroupTransactionDao transactions = db.groupTransactionDao();
        groups.insert(group("g1", "Trip"));
        transactions.sync(Collections.emptyList(), Collections.singletonList(new GroupTransaction("g1")));

        // insertOrUpdate changes the name in place, so the transactions pointing at g1 survive.
        groups.insertOrUpdate(group("g1", "Trip 2"));
        assertEquals("Trip 2", groups.getAll().get(0).name);
        assertEquals(1, transactions.getByGroupId("g1").size());

        // A plain insert of the same id replaces the row, and the test expects g1's transactions
        // to be removed with it.
        groups.insert(group("g1", "Trip 3"));
        assertTrue(transactions.getByGroupId("g1").isEmpty());
    }

    @Test
    public void syncRemovesGroupsGoneFromTheServerAndRenameChangesOnlyThatGroup() {
        GroupDao groups = db.groupDao();
        groups.insert(group("g1", "Trip"));
        groups.insert(group("g2", "Home"));
        // Both stored groups are passed as old and only g2 as new, so g1 is removed and g2 kept.
        groups.sync(groups.getAll(), Collections.singletonList(group("g2", "Home")));
        // rename sets the name and update time of g2 alone, and after the sync g2 is the only row,
        // so get(0) returns it.
        groups.rename("g2", "House", new Date(5000L));
        Group2 stored = groups.getAll().get(0);
        assertEquals(1, groups.getAll().size());
        assertEquals("House", stored.name);
        assertEquals(new Date(5000L), stored.updatedAt);
    }
}
