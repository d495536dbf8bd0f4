/*
 * Lists the transactions of the customer's regular account, which it reads from the session in
 * onCreate. Unlike the Duo variant, it keeps the base class's empty-list text. It also offers a
 * static newInstance that forwards to the Companion factory.
 */
package com.calmelio.android.ui.txlist.transactions;

import android.os.Bundle;

import com.calmelio.android.base.model.Account;

import unnamed.FragmentExtensions;
import unnamed.TransactionsPresenter;

public final class TransactionsRegularFragment extends AbstractTransactionsFragment {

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

    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until onCreate runs, getAccount() returns null.
        setAccount(getSession().getCustomer().getRegularAccount());
    }

    /** The factory as Kotlin callers name it. */
    public static TransactionsRegularFragment newInstance(boolean isChildFragment) {
        // The primitive boolean is boxed and is never null here, so the Companion's null-to-false
        // fallback does not apply.
        return Companion.newInstance(isChildFragment);
    }

    public static final class Companion {

        public Companion() {}

        /**
         * Creates a new instance of this Fragment using the provided parameters.
         */
        public final TransactionsRegularFragment newInstance(Boolean isChildFragment) {
            TransactionsRegularFragment fragment = new TransactionsRegularFragment();
            Bundle arguments = new Bundle();
            // A null argument from other callers of the Companion factory is stored as false.
            arguments.putBoolean("KEY_IS_CHILD_FRAGMENT", isChildFragment == null ? false : isChildFragment.booleanValue());
            return FragmentExtensions.withArguments(fragment, arguments);
        }
    }
}
