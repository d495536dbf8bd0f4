/*
 * Drives a withdrawal screen with an account-number field, an amount field, a confirm button and a
 * balance toolbar. onCreate gets the balance LiveData once. onViewCreated wires the listeners,
 * restores the last account number from SharedPreferences, attaches and starts the presenter and
 * observes the balance; onDestroyView unsubscribes and removes that observer. A confirm click
 * passes the account number to the presenter's validate, whose answer arrives in showMessage.
 * Accepting the confirmation dialog calls withdraw and saves the account number, and
 * showWithdrawResult shows a success dialog that navigates back. updateConfirmButton recomputes
 * the button after every edit and balance update.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.api.model.WithdrawResponse;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.BalanceType;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.BalanceToolbarView;

import java.text.DecimalFormat;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Fragment that handles Withdrawals
 */
public final class WithdrawFragment extends BaseFragment implements WithdrawView {

    /**
     * Has no fields or methods besides its constructors.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The instance made here is not stored anywhere.
        new Companion(null);
    }

    public AppNavigator nav;

    public EventObserver helper;

    /**
     * Like the other dependency fields, this stays null until assigned from outside; its getter
     * throws while it is still null.
     */
    public WithdrawPresenter presenter;

    public BalanceRepository balanceRepository;

    /**
     * Set in onCreate, so it outlives view recreation; the observer is added in onViewCreated and
     * removed in onDestroyView.
     */
    public LiveData<Balance> balanceLiveData;

    public Analytics analytics;

    public SharedPreferences withdrawalSharedPref;

    public Session session;

    public DecimalFormat decimalFormat;

    public DecimalFormat balanceFormat;

    public ApiErrorHandler customerInfo;

    public AppNavigator navigator;

    /**
     * Kept as one instance in a field so that onDestroyView can remove the exact object that
     * observeForever registered; a new lambda there would match nothing.
     */
    public final Observer<Balance> balanceObserver = balance -> WithdrawFragment.onBalanceChanged(WithdrawFragment.this, balance);

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming the field if it is still null,
     * so the return null after it is never reached; the getters below follow the same pattern.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final DecimalFormat getBalanceFormat() {
        DecimalFormat balanceFormat = this.balanceFormat;
        if (balanceFormat != null) {
            return balanceFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
        return null;
    }

    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository = this.balanceRepository;
        if (balanceRepository != null) {
            return balanceRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
        return null;
    }

    public final DecimalFormat getDecimalFormat() {
        DecimalFormat decimalFormat = this.decimalFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final WithdrawPresenter getPresenter() {
        WithdrawPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    public final SharedPreferences getWithdrawalSharedPref() {
        SharedPreferences withdrawalSharedPref = this.withdrawalSharedPref;
        if (withdrawalSharedPref != null) {
            return withdrawalSharedPref;
        }
        Intrinsics.throwUninitializedPropertyAccessException("withdrawalSharedPref");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched once per fragment instance, before any view exists, so later view recreations
        // reuse the same LiveData.
        balanceLiveData = getBalanceRepository().observeBalance(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_withdraw, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs on every view teardown. observeForever is not tied to a lifecycle, so without
        // removeObserver the balance callback would keep reaching a destroyed view.
        getPresenter().unsubscribe();

        if (balanceLiveData != null) {
            balanceLiveData.removeObserver(balanceObserver);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The toolbar takes the top inset and the scroll view the bottom inset.
        ViewExtensions.applyTopInsets((getView()==null?null:getView().findViewById(ViewIds2.toolbar)));
        ViewExtensions.applyBottomInsets((getView()==null?null:getView().findViewById(ViewIds2.scrollView)));

        ((BalanceToolbarView)(getView()==null?null:getView().findViewById(ViewIds2.toolbar))).setOnNavigationClickListener(new Function1() {

            // The keyboard is hidden before the back press so it does not stay open over the
            // previous screen; the back event is tracked afterwards even when no activity is
            // attached.
            public void onNavigationClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                KeyboardUtils.hideKeyboard(it);
                ComponentActivity activity = WithdrawFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                WithdrawFragment.this.getAnalytics().track(WithdrawBackClickedEvent.INSTANCE);
            }

            @Override
            public Object invoke(Object view) {
                onNavigationClick((View)(view));
                return Unit.INSTANCE;
            }
        });

        // Header and description are shown only for customers where hasDuo is true and are removed
        // from the layout otherwise.
        if (getSession().getCustomer().hasDuo()) {
            ((TextView)(getView()==null?null:getView().findViewById(ViewIds2.tvHeader))).setVisibility(View.VISIBLE);
            ((TextView)(getView()==null?null:getView().findViewById(ViewIds2.tvDescription))).setVisibility(View.VISIBLE);
        } else {
            ((TextView)(getView()==null?null:getView().findViewById(ViewIds2.tvHeader))).setVisibility(View.GONE);
            ((TextView)(getView()==null?null:getView().findViewById(ViewIds2.tvDescription))).setVisibility(View.GONE);
        }

        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).setText(getWithdrawalSharedPref().getString(Config.Companion.getAccountNumberKey(), ""));
        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).setObserverChange(new Function0() {

            // Every edit of the account number re-evaluates whether confirm may be pressed.
            public void onChanged() {
                WithdrawFragment.onInputChanged(WithdrawFragment.this);
            }

            @Override
            public Object invoke() {
                onChanged();
                return Unit.INSTANCE;
            }
        });
        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setFilters(new InputFilter[] { Util.Companion.createRegexFilter(Config.Companion.getAmountPattern()) });
        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setObserverChange(new Function0() {

            // Edits of the amount trigger the same button re-evaluation as the account field.
            public void onChanged() {
                WithdrawFragment.onInputChanged(WithdrawFragment.this);
            }

            @Override
            public Object invoke() {
                onChanged();
                return Unit.INSTANCE;
            }
        });

        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setObserverFirstDigitEntered(new Function0() {

            // Fires the amount-entered event when the field reports its first digit, not on each
            // keystroke.
            public void onFirstDigitEntered() {
                WithdrawFragment.this.getAnalytics().track(WithdrawAmountEnteredEvent.INSTANCE.getEvent());
            }

            @Override
            public Object invoke() {
                onFirstDigitEntered();
                return Unit.INSTANCE;
            }
        });

        // Runs once after the stored account number has been restored, so the button starts in the
        // right state before any edit.
        updateConfirmButton();

        ((Button)(getView()==null?null:getView().findViewById(ViewIds2.btnConfirm))).setOnClickListener(v -> WithdrawFragment.onConfirmClicked(WithdrawFragment.this, v));

        // attachView comes before the observer and start so that presenter callbacks and the first
        // balance delivery find the view attached. observeForever delivers an already held value
        // at once, which can run onBalanceChanged synchronously here.
        getAnalytics().track(WithdrawScreenViewedEvent.INSTANCE.getEvent());
        getPresenter().attachView(this);
        if (balanceLiveData != null) {
            balanceLiveData.observeForever(balanceObserver);
        }
        getPresenter().start();
    }

    /**
     * Presenter callback after validate. true clears both field errors and opens the confirmation
     * dialog; false marks the account number field as invalid.
     */
    @Override
    public void showMessage(boolean isValid, String firstname) {
        if (isValid) {
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).setError(null);
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setError(null);

            // Font resource handed to SpanHelper.formatText together with the two message
            // arguments.
            final int fontRes = R.font.typo_nittigrotesk_bold;
            final ConfirmDialogFragment.Builder builder = ConfirmDialogFragment.BUILDER;
            final String title = getString(R.string.confirm_withdraw_dialog_title);

            SpanHelper spanHelper = SpanHelper.INSTANCE;
            Context ctx = getContext();
            String[] messageArgs = new String[2];
            // Amount text is normalized, turned into a SEK amount, formatted with decimalFormat
            // and suffixed with " SEK"; the second argument is the raw account number text.
            messageArgs[0] = (Util.Companion.formatAmount(Amount.Companion.sekAmountFromNormalizedAmount(Amount.Companion.normalize(String.valueOf(((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).getText()))).getDecimalNumber(requireContext()), getDecimalFormat())) + " SEK";
            messageArgs[1] = (String.valueOf(((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).getText()));
            CharSequence message = spanHelper.formatText(ctx, R.string.confirm_withdraw_dialog_message, fontRes, messageArgs);

            // firstname from the presenter is filled into the additional message line.
            String additionalMessage = getString(R.string.confirm_withdraw_dialog_message_additional, firstname);
            final String positive = getString(R.string.confirm_withdraw_dialog_button_positive);
            final String negative = getString(R.string.confirm_withdraw_dialog_button_negative);

            // The mask 864 leaves the unset arguments at their default values
            ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults(builder, title, message, additionalMessage, positive, negative,
                    null, null, true, false, false, 864, null);

            // Both negative and cancelled only record a cancellation; only onPositive starts a
            // withdrawal.
            dialog.setListener(new ConfirmDialogFragment.Listener() {
                @Override
                public void onNegative(Bundle args) {
                    WithdrawFragment.this.getAnalytics().track(WithdrawConfirmationCancelledEvent.INSTANCE);
                }

                @Override
                @SuppressLint("ApplySharedPref")
                public void onPositive(Bundle args) {
                    // Reads both fields again at the moment of confirmation and passes the amount
                    // through the same normalize and SEK conversion as the dialog text.
                    WithdrawFragment.this.getPresenter().withdraw(
                            String.valueOf(((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).getText()),
                            Amount.Companion.sekAmountFromNormalizedAmount(Amount.Companion.normalize(String.valueOf(((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).getText()))));
                    WithdrawFragment.this.getAnalytics().track(WithdrawConfirmedEvent.INSTANCE);
                    // Saves the account number that onViewCreated restores on the next visit.
                    // commit writes synchronously, which is why the apply lint warning is
                    // suppressed.
                    WithdrawFragment.this.getWithdrawalSharedPref().edit().putString(
                            Config.Companion.getAccountNumberKey(),
                            String.valueOf(((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).getText()))
                    .commit();
                }

                @Override
                public void onCancelled(Bundle args) {
                    WithdrawFragment.this.getAnalytics().track(WithdrawConfirmationCancelledEvent.INSTANCE);
                }
            });
            // Shown under a fixed tag through DialogUtils, on the hosting activity.
            DialogUtils.show(requireActivity(), dialog, "TAG_WITHDRAW_CONFIRMATION_DIALOG");
        } else {
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).setError(getResources().getString(R.string.withdraw_error_invalid_account_number));
            // The invalid-account event is tracked on every failed validation, including repeated
            // ones.
            getAnalytics().track(WithdrawInvalidAccountEvent.INSTANCE);
        }
    }

    /**
     * A true flag disables the confirm button and locks both inputs; false enables the button and
     * unlocks both inputs.
     */
    @Override
    public void setButtonEnabled(boolean enabled) {
        ((Button)(getView()==null?null:getView().findViewById(ViewIds2.btnConfirm))).setEnabled(!enabled);

        if (enabled) {
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).lock();
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).lock();
        } else {
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).unlock();
            ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).unlock();
        }
    }

    /**
     * Sets the amount field error to the withdraw_error_higher_then_balance text; nothing else on
     * screen changes.
     */
    @Override
    public void showLoading() {
        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setError(getResources().getString(R.string.withdraw_error_higher_then_balance));
    }

    /**
     * Sets the amount field error to the withdraw_error_lower_then_1_sek text.
     */
    @Override
    public void hideLoading() {
        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setError(getResources().getString(R.string.withdraw_error_lower_then_1_sek));
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onWithdrawCancelled() {

    }

    /**
     * Sets the amount field error to the withdraw_error_upper_then_50000_sek text.
     */
    @Override
    public void onWithdrawStarted() {
        ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).setError(getResources().getString(R.string.withdraw_error_upper_then_50000_sek));
    }

    @Override
    public void showWithdrawResult(WithdrawResponse response) {
        // Kotlin null check on the parameter; a null response throws before any dialog is built.
        Intrinsics.checkNotNullParameter(response, "response");

        final int fontRes = R.font.typo_nittigrotesk_bold;
        final MessageDialogFragment.Companion builder = MessageDialogFragment.FACTORY;
        String title = getString(R.string.withdraw_success_dialog_title);

        SpanHelper spanHelper = SpanHelper.INSTANCE;
        Context ctx = getContext();
        String[] messageArgs = new String[2];
        // Formats with balanceFormat, not the decimalFormat used in the confirmation dialog, and
        // passes null to formatAmount when the response has no original amount.
        messageArgs[0] = Util.Companion.formatAmount(
                response.getOriginalAmount() == null ? null : response.getOriginalAmount().getDecimalNumber(requireContext()),
                        getBalanceFormat()) + " SEK";
        // Stays empty when the destination or its print name is null, so the second message
        // argument is never null.
        String nameMessage = "";
        if (response.getDestination() != null) {
            if (response.getDestination().getAccountNumberPrintName() != null) {
                nameMessage = response.getDestination().getAccountNumberPrintName();
            }
        }
        messageArgs[1] = nameMessage;
        CharSequence message = spanHelper.formatText(ctx, R.string.withdraw_success_dialog_message, fontRes, messageArgs);

        String additionalMessage = getString(R.string.withdraw_success_dialog_message_additional);
        String button = getString(R.string.withdraw_success_button);

        // The mask 240 leaves the unset arguments at their default values
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(builder, title, message, additionalMessage,
                button, null, false, false, false, 240, null);

        // Both closing paths navigate back; only the button press records the success event.
        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle args) {
                WithdrawFragment.this.getAnalytics().track(WithdrawalsSuccessEvent.INSTANCE);
                WithdrawFragment.this.getNav().goBack();
            }

            @Override
            public void onCancelled(Bundle args) {
                WithdrawFragment.this.getNav().goBack();
            }
        });
        DialogUtils.show(requireActivity(), dialog, "TAG_WITHDRAW_SUCCESS_CONFIRMATION_DIALOG");
    }

    /**
     * Static hop used by the input listeners to reach the instance method.
     */
    public static void onInputChanged(WithdrawFragment fragment) {
        fragment.updateConfirmButton();
    }

    /**
     * Balance observer body. It updates the toolbar, shows a banner and disables both inputs when
     * the amount is negative, and otherwise reverses that. A null balance or a fragment without a
     * context leaves everything unchanged.
     */
    public static void onBalanceChanged(WithdrawFragment fragment, Balance balance) {
        if (balance == null) {
            return;
        }

        Context context = fragment.getContext();
        if (context == null) {
            return;
        }

        ((BalanceToolbarView)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.toolbar)))
                .setBalance(balance.getAmount() == null ? null :
                        balance.getAmount().getUnSignedAmountString(fragment.getBalanceFormat(), context),
                        balance.getAmount() == null ? null : balance.getAmount().isNegative(),
                        Util.Companion.getAccountTypeTitle(
                                context,
                                fragment.getSession().getCustomer().hasDuo() ?
                                        BalanceType.SOLO :
                                        BalanceType.REGULAR));

        // A null amount counts as non-negative, so it takes the else branch and enables the
        // inputs.
        if (balance.getAmount() != null && balance.getAmount().isNegative()) {
            BalanceToolbarView toolbar = (BalanceToolbarView)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.toolbar));
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            // The banner shown here is what updateConfirmButton checks, so a negative balance also
            // keeps confirm disabled.
            toolbar.setInfoBanner(fragment.getString(R.string.withdraw_banner_negative_balance), null, null);

            ((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAccountNumber))).setEnabled(false);
            ((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAmount))).setEnabled(false);

            // Tracked on every negative emission, so repeated balance updates repeat the event.
            fragment.getAnalytics().track(WithdrawNegativeBalanceEvent.INSTANCE);
        } else {
            ((BalanceToolbarView)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.toolbar))).dismissInfoBanner();

            ((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAccountNumber))).setEnabled(true);
            ((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAmount))).setEnabled(true);
        }

        // Must run after the banner change, because updateConfirmButton reads whether the banner
        // is shown.
        fragment.updateConfirmButton();
    }

    /**
     * Clears old errors, hides the keyboard and asks the presenter to validate only the account
     * number. The result comes back through showMessage, which reads the amount field itself.
     */
    public static void onConfirmClicked(WithdrawFragment fragment, View it) {
        ((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAccountNumber))).setError(null);
        ((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAmount))).setError(null);

        KeyboardUtils.hideKeyboard(it);

        fragment.getPresenter().validate(String.valueOf(((TextInput)(fragment.getView()==null?null:fragment.getView().findViewById(ViewIds2.inputAccountNumber))).getText()));
        fragment.getAnalytics().track(WithdrawConfirmClickedEvent.INSTANCE);
    }

    /**
     * The button is enabled only when no info banner is shown and both fields hold non-blank text.
     * For example, with the banner hidden and an amount of "  ", isBlank is true, so the button is
     * disabled and the account check is skipped.
     */
    public final void updateConfirmButton() {
        Button button = (Button)(getView()==null?null:getView().findViewById(ViewIds2.btnConfirm));
        boolean enabled = !((BalanceToolbarView)(getView()==null?null:getView().findViewById(ViewIds2.toolbar))).isInfoBannerShown();
        if (enabled) {
            CharSequence amount = ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAmount))).getText();
            // A null amount text also counts as empty.
            enabled = amount != null && !StringsKt.isBlank(amount);
        }
        if (enabled) {
            CharSequence accountNumber = ((TextInput)(getView()==null?null:getView().findViewById(ViewIds2.inputAccountNumber))).getText();
            enabled = accountNumber != null && !StringsKt.isBlank(accountNumber);
        }
        button.setEnabled(enabled);
    }


}
