/*
 * Checks GoalDao and GoalTransactionDao on the in-memory database. Goals are read back by id, a
 * goal is joined with the transactions filed under its id, and update changes only a goal that is
 * already stored.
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
import java.util.Date;

import unnamed.GoalDao;
import unnamed.GoalTransaction;
import unnamed.TransactionItem;

@RunWith(RobolectricTestRunner.class)
public class GoalDaoTest extends InMemoryStorage {

    /**
     * Goals differ only by id and saved amount, so equal arguments give equal goals.
     */
    private static Goal goal(String id, long saved) {
        GoalPreferences preferences = new GoalPreferences("Bike", new Date(1L), new Date(2L),
                new GoalAutomatedPreferences(true, new Amount(50L, "SEK")), new Amount(5000L, "SEK"), null, true, "acc");
        return new Goal(id, preferences, new GoalBalance(new Amount(saved, "SEK")));
    }

    @Test
    public void goalIsStoredAndObservedById() {
        db.goalDao().insert(goal("g1", 100L));
        // The no-argument Goal is stored under the id STUB, which is how the second assertion
        // finds it.
        db.goalDao().insert(new Goal());
        assertEquals(goal("g1", 100L), observed(db.goalDao().observeById("g1")));
        assertEquals(new Goal(), observed(db.goalDao().observeById("STUB")));
    }

    private static GoalTransaction deposit(String id, String goalId) {
        return new GoalTransaction(id, goalId, "DEPOSIT", "AUTOMATED", "ref", new Amount(50L, "SEK"), new Date(7L),
                null, null, null, null);
    }

    @Test
    public void goalIsObservedWithTheTransactionsOfItsAccount() {
        db.goalDao().insert(goal("g1", 100L));
        // t2 is filed under g2, so replacing g1's transactions below must leave it in place.
        db.goalTransactionDao().replaceAll(Collections.emptyList(), Arrays.asList(deposit("t1", "g1"), deposit("t2", "g2")));
        db.goalTransactionDao().replaceAll(db.goalTransactionDao().getByGoalId("g1"),
                Collections.singletonList(deposit("t3", "g1")));
        // The joined goal lists its transactions as TransactionItem, hence the typed
        // singletonList.
        assertEquals(Collections.<TransactionItem>singletonList(deposit("t3", "g1")),
                observed(db.goalDao().observeWithTransactions("g1")).getTransactions());
        assertEquals(Collections.singletonList(deposit("t2", "g2")), db.goalTransactionDao().getByGoalId("g2"));
    }

    @Test
    public void updateChangesOnlyAStoredGoal() {
        GoalDao dao = db.goalDao();
        dao.insert(goal("g1", 100L));
        dao.update(goal("g1", 300L));
        // g2 was never inserted, so this update adds nothing and getAll still returns only g1.
        dao.update(goal("g2", 1L));
        assertEquals(Collections.singletonList(goal("g1", 300L)), dao.getAll());
        // Every stored goal is passed as old with no new ones, which empties the table.
        dao.replaceAll(dao.getAll(), Collections.emptyList());
        assertNull(observed(dao.observeById("g1")));
    }
}
