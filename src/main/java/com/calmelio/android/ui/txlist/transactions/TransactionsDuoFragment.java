/*
 * Lists the transactions of the customer's Duo account, which it reads from the session in
 * onCreate. When the list is empty, it overwrites the description text with a Duo-specific
 * message. The presenter field is not assigned in this class and is returned as-is to the base
 * class.
 */
package com.calmelio.android.ui.txlist.transactions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.base.model.Account;

import java.util.List;

import unnamed.FragmentExtensions;
import unnamed.TransactionsPresenter;
import unnamed.ViewIds2;

public final class TransactionsDuoFragment extends AbstractTransactionsFragment {

    public static final Companion Companion = new Companion();

    public TransactionsPresenter presenter;

    public Account account;

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public TransactionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showItems(List<?> transactions) {
        super.showItems(transactions);
        // Non-empty lists keep whatever description the base class set; only the empty case swaps
        // in the Duo wording.
        if (transactions.isEmpty()) {
            View view = getView();
            ((TextView) (view == null ? null : view.findViewById(ViewIds2.tvDescription)))
                    .setText(getString(R.string.empty_transaction_list_description_duo));
        }
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved after super.onCreate, so getAccount() returns null until this line runs.
        setAccount(getSession().getCustomer().getDuoAccount());
    }

    public static final class Companion {

        public Companion() {}

        /**
         * Creates a new instance of this Fragment using the provided parameters.
         */
        public final TransactionsDuoFragment newInstance(Boolean isChildFragment) {
            TransactionsDuoFragment fragment = new TransactionsDuoFragment();
            Bundle arguments = new Bundle();
            // A null argument is stored as false, so the fragment is then treated as not being a
            // child fragment.
            arguments.putBoolean("KEY_IS_CHILD_FRAGMENT", isChildFragment == null ? false : isChildFragment.booleanValue());
            // withArguments attaches the bundle to the new fragment before returning it.
            return FragmentExtensions.withArguments(fragment, arguments);
        }
    }
}
