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
 * Registration step where the user enters a phone number; the presenter validates it and sends the
 * SMS code, then the verification step opens.
 */
public final class EnterPhoneNumberFragment extends BaseFragment implements EnterPhoneView {
    public EnterPhoneContract presenter;
    public Navigator navigation;

    public static EnterPhoneNumberFragment newInstance() {
        return new EnterPhoneNumberFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_phone_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attach(this);
        view.findViewById(R.id.btnNext).setOnClickListener(clicked ->
                getPresenter().validateNumber(((EditText) view.findViewById(R.id.inputPhone)).getText().toString().trim()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unsubscribe();
    }

    @Override
    public void clearError() {
        ((EditText) requireView().findViewById(R.id.inputPhone)).setError(null);
    }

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
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Navigator getNavigation() {
        Navigator navigator = this.navigation;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }
}
