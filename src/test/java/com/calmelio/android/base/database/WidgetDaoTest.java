/*
 * Checks that the widget DAO's update swaps the stored set for a new list and that observeAll
 * orders the result. The first update starts from nothing, and the second passes in the stored
 * rows as the old list.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import unnamed.Widget;
import unnamed.WidgetDao;

@RunWith(RobolectricTestRunner.class)
public class WidgetDaoTest extends InMemoryStorage {

    @Test
    public void widgetsAreReplacedAndListedBalanceFirstThenByPosition() {
        WidgetDao dao = db.widgetDao();
        // An empty old list makes this first update a plain insert of budget and payday.
        dao.update(Collections.emptyList(), Arrays.asList(new Widget("budget", 0, null), new Widget("payday", 1, null)));
        // The old list comes from getAll. budget is not in the new list, and payday moves from
        // position 1 to position 0.
        dao.update(dao.getAll(), Arrays.asList(new Widget(), new Widget("small_widgets", 1, "[]"),
                new Widget("payday", 0, null)));
        // Expected order: the no-argument widget first, then payday at position 0, then
        // small_widgets at position 1. budget has been dropped.
        assertEquals(Arrays.asList(new Widget(), new Widget("payday", 0, null), new Widget("small_widgets", 1, "[]")),
                observed(dao.observeAll()));
    }
}
