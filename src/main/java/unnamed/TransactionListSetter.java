/*
 * setListener writes the given TransactionsPresenter into the fragment's presenter field,
 * replacing any earlier value.
 */
package unnamed;

import com.calmelio.android.ui.txlist.transactions.TransactionsDuoFragment;

public final class TransactionListSetter {
    public static void setListener(TransactionsDuoFragment transactionsDuoFragment,
                     TransactionsPresenter presenter) {
        transactionsDuoFragment.presenter = presenter;
    }
}
