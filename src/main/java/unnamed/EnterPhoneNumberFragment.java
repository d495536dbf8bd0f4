/*
 * Collects a phone number and hands it to one of two presenters: the change-of-number presenter
 * when the arguments carry the change flag, otherwise the registration presenter. The same flag
 * decides which presenter is attached in onViewCreated, which one is given each tapped number, and
 * which one is unsubscribed in onDestroyView. It also decides which callback moves the flow on:
 * onVerificationStarted opens the change-phone verification, and showVerification opens the
 * registration one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;


import com.calmelio.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Step where the user enters a phone number; the presenter validates it and sends the SMS code,
 * then the verification step opens. Registration's step takes the first number; the one
 * AppNavigator opens (newInstance) is the profile's change of number, whose code step is
 * ChangePhoneVerificationFragment.
 */
public final class EnterPhoneNumberFragment extends BaseFragment implements EnterPhoneView, ChangePhoneView {
    /**
     * Argument flag that only newInstance sets, so a fragment created without arguments runs the
     * registration flow.
     */
    private static final String KEY_CHANGE_PHONE = "KEY_CHANGE_PHONE";
    public EnterPhoneContract presenter;
    public Navigator navigation;
    public ChangePhonePresenter changePhonePresenter;
    public AppNavigator nav;

    public static EnterPhoneNumberFragment newInstance() {
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_CHANGE_PHONE, true);
        return FragmentArgs.putArguments(new EnterPhoneNumberFragment(), arguments);
    }

    public final boolean isChangePhone() {
        // False when there are no arguments or the flag is absent. The attach, click and
        // unsubscribe paths all read this same flag, so they all reach the same presenter.
        return getArguments() != null && getArguments().getBoolean(KEY_CHANGE_PHONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_phone_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isChangePhone()) {
            changePhonePresenter.attachView(this);
        } else {
            getPresenter().attach(this);
        }
        view.findViewById(R.id.btnNext).setOnClickListener(clicked -> {
            // Surrounding spaces are trimmed before validation, so " 0701 " reaches the presenter
            // as "0701".
            String number = ((EditText) view.findViewById(R.id.inputPhone)).getText().toString().trim();
            if (isChangePhone()) {
                changePhonePresenter.validateNumber(number);
            } else {
                getPresenter().validateNumber(number);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isChangePhone()) {
            changePhonePresenter.unsubscribe();
        } else {
            getPresenter().unsubscribe();
        }
    }

    @Override
    public void clearErrors() {
        clearError();
    }

    @Override
    public void onVerificationStarted() {
        nav.openChangePhoneVerification();
    }

    @Override
    public void clearError() {
        ((EditText) requireView().findViewById(R.id.inputPhone)).setError(null);
    }

    /**
     * Disables both the button and the field while loading, so the number can't be edited or sent
     * again while a request is running.
     */
    @Override
    public void setLoading(boolean loading) {
        ((Button) requireView().findViewById(R.id.btnNext)).setEnabled(!loading);
        requireView().findViewById(R.id.inputPhone).setEnabled(!loading);
    }

    @Override
    public void showInvalidPhone() {
        ((EditText) requireView().findViewById(R.id.inputPhone)).setError(getString(R.string.enter_phone_error_invalid_phone));
    }

    @Override
    public void showVerification() {
        getNavigation().showPhoneVerification();
    }

    public final EnterPhoneContract getPresenter() {
        EnterPhoneContract enterPhoneContract = this.presenter;
        if (enterPhoneContract != null) {
            return enterPhoneContract;
        }
        // Throws when the presenter was never assigned, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Navigator getNavigation() {
        Navigator navigator = this.navigation;
        if (navigator != null) {
            return navigator;
        }
        // Throws the same way when navigation was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }
}
