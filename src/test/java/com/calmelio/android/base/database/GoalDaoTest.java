package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmelio.android.base.entities.Amount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import unnamed.GoalDao;

@RunWith(RobolectricTestRunner.class)
public class GoalDaoTest extends InMemoryStorage {

    private static Goal goal(String id, long saved) {
        GoalPreferences preferences = new GoalPreferences("Bike", new Date(1L), new Date(2L),
                new GoalAutomatedPreferences(true, new Amount(50L, "SEK")), new Amount(5000L, "SEK"), null, true, "acc");
        return new Goal(id, preferences, new GoalBalance(new Amount(saved, "SEK")));
    }

    @Test
    public void goalIsStoredAndObservedById() {
        db.goalDao().insert(goal("g1", 100L));
        db.goalDao().insert(new Goal());
        assertEquals(goal("g1", 100L), observed(db.goalDao().observeById("g1")));
        assertEquals(new Goal(), observed(db.goalDao().observeById("STUB")));
    }

    @Test
    public void updateChangesOnlyAStoredGoal() {
        GoalDao dao = db.goalDao();
        dao.insert(goal("g1", 100L));
        dao.update(goal("g1", 300L));
        dao.update(goal("g2", 1L));
        assertEquals(Collections.singletonList(goal("g1", 300L)), dao.getAll());
        dao.replaceAll(dao.getAll(), Collections.emptyList());
        assertNull(observed(dao.observeById("g1")));
    }
}
