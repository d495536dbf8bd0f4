/*
 * Checks that CategoryTransactionDao.replace swaps one category's transactions without touching
 * another's, reading the LiveData queries through observed.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import unnamed.CategoryTransaction;
import unnamed.CategoryTransactionDao;

@RunWith(RobolectricTestRunner.class)
public class CategoryTransactionDaoTest extends InMemoryStorage {

    /**
     * Builds a card purchase whose first field joins category and id, so food and t1 give food_t1
     * and equal arguments give equal rows.
     */
    private static CategoryTransaction purchase(String categoryId, String id) {
        return new CategoryTransaction(categoryId + "_" + id, categoryId, id, "CARD", null, "DONE", null, null, "ICA",
                null, null, null, null, null, null, categoryId, null, null, true, Collections.emptyList(), null, null,
                null, null, null, null, null, null);
    }

    @Test
    public void replaceSwapsOneCategorysTransactions() {
        CategoryTransactionDao dao = db.categoryTransactionDao();
        dao.replace(Collections.emptyList(), Arrays.asList(purchase("food", "t1"), purchase("travel", "t2")));
        // Only food's rows are passed as old, so t1 goes, t3 comes in, and travel's t2 stays.
        dao.replace(dao.getTransactions("food"), Collections.singletonList(purchase("food", "t3")));
        assertEquals(Collections.singletonList(purchase("food", "t3")), observed(dao.observeTransactions("food")));
        assertEquals(purchase("travel", "t2"), observed(dao.observeTransaction("travel", "t2")));
        assertNull(observed(dao.observeTransaction("food", "t1")));
    }
}
