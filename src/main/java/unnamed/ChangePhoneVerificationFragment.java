/*
 * Shows the screen where the user types the code sent to a changed phone number, and acts as the
 * view that the presenter drives. After the layout is inflated, onViewCreated builds a 60-second
 * countdown and wires the toolbar back and help actions. It fills the description with the code
 * length and the masked number, and connects the digit input so the first digit is tracked and the
 * last digit sends the whole code to the presenter. It then registers itself with the presenter
 * and starts the countdown, which keeps the resend link hidden while it runs. onDestroyView
 * unsubscribes the presenter and cancels the timer, undoing what onViewCreated set up.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.digitsinput.DigitsInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment for a screen with phone verification.
 */
public final class ChangePhoneVerificationFragment extends Hilt_ChangePhoneVerificationFragment
        implements ChangePhoneVerificationView {

    /**
     * Empty companion holder; the marker constructor just delegates to the no-argument one, and
     * the static block below creates one instance that is not kept.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Read only through getPhoneStore, which throws if this field was never set; it supplies the
     * masked number shown in the description.
     */
    public PhoneStore phoneStore;

    public ChangePhoneVerificationPresenter presenter;
    public Analytics analytics;
    public AppNavigator navigation;

    /**
     * Used only as an argument of the description text; the entered code is not checked against it
     * here.
     */
    public final int codeLength = 6;
    /**
     * With the one-second tick below, a run lasts 60000 / 1000 = 60 ticks, and onFinish writes
     * that quotient, 60, back into the countdown label.
     */
    public final long countdownDurationMillis = 60000L;
    public final long tickIntervalMillis = 1000L;

    /**
     * Created in onViewCreated; startCountdown and onDestroyView call it, so both rely on the view
     * having been created first.
     */
    public CountDownTimer countDownTimer;

    public ChangePhoneVerificationFragment() {

    }

    @Override public void close() {
        getNavigation().goBack();
    }

    /**
     * Calls goBack twice where close calls it once, so success moves back one step further than a
     * plain close.
     */
    @Override public void onSuccess() {
        getNavigation().goBack();
        getNavigation().goBack();
    }

    /**
     * Restarts the countdown first, so the resend link is hidden before the presenter sends a new
     * code and cannot be tapped again during the wait.
     */
    private void onResendClick(View view) {

        startCountdown();

        getPresenter().resendOtp();
        getAnalytics().track(ResendCodeTapped.INSTANCE);
    }

    /**
     * Clears the entered digits, shows the invalid-code error and refocuses the input so the user
     * can type the code again at once, then records the event.
     */
    @Override public void showInvalidCode() {
        ((DigitsInput) getView().findViewById(ViewIds.inputVerificationCode)).setText(null);
        ((DigitsInput) getView().findViewById(ViewIds.inputVerificationCode))
                .setError(getString(R.string.phone_verification_error_invalid_verification_code));
        ((DigitsInput) getView().findViewById(ViewIds.inputVerificationCode)).focusInput();
        getAnalytics().track(InvalidCodeEntered.INSTANCE);
    }

    @Override public void showPhoneAlreadyRegisteredError() {
        // 212 marks the arguments that are left at their defaults
        MessageDialogFragment dialog = MessageDialogFragment.Companion
                .newInstance$default(
                        MessageDialogFragment.FACTORY,
                        getString(R.string.phone_number_error_dialog_title_already_exists),
                        getString(R.string.phone_number_error_dialog_message_already_exists),
                        null,
                        getString(R.string.generic_error_dialog_button),
                        null,
                        true,
                        false,
                        false,
                        212,
                        null
                );
        // Shown on the hosting activity under a fixed tag.
        DialogManager.INSTANCE.show(getActivity(), dialog, "PhoneNumberAlreadyRegisteredErrorDialog");
    }

    @Override public void showSuccessMessage() {
        Toaster.Companion.show(getContext(), getString(R.string.change_phone_success),
                Toaster.Style.Success.INSTANCE);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_change_phone_verification, container, false);
    }

    /**
     * Cancelling the timer stops later onTick or onFinish calls, which call getView and would fail
     * once the view is gone.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unsubscribe();
        countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the toolbar for the top system inset and the scroll view for the bottom one.
        ViewExtensions.applyTopInsets(getView().findViewById(ViewIds.toolbar));
        ViewExtensions.applyBottomInsets(getView().findViewById(ViewIds.scrollView));

        countDownTimer = new CountDownTimer(countdownDurationMillis, tickIntervalMillis) {


            // Swaps the countdown row for the resend link and leaves 60 in the countdown label.
            @Override public void onFinish() {
                ((LinearLayout) getView().findViewById(ViewIds.llCountdown))
                        .setVisibility(View.INVISIBLE);
                ((TextView) getView().findViewById(ViewIds.linkResend))
                        .setVisibility(View.VISIBLE);
                ((TextView) getView().findViewById(ViewIds.tvCountdownValue))
                        .setText(
                                String.valueOf(countdownDurationMillis
                                        / tickIntervalMillis)
                        );
            }

            // Formats the remaining time as minutes:seconds; for example, 59500 ms gives 0 minutes
            // and 59 - 0 = 59 seconds, shown as 0:59, while 60000 ms gives 1:00.
            @Override public void onTick(long millisUntilFinished) {
                ((TextView) getView().findViewById(ViewIds.tvCountdownValue))
                        .setText(String.format("%01d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                        - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        ));

            }
        };

        // Toolbar back action; the arity 1 passed to Lambda matches the single View parameter of
        // invoke.
        final class NavigateBackListener extends Lambda<Unit> implements Function1<View, Unit> {
            @Override public Unit invoke(View o) {
                navigateBack(o);
                return Unit.INSTANCE;
            }

            /**
             * Hides the keyboard first, then triggers the activity's back handling; nothing
             * happens if the fragment is no longer attached to an activity.
             */
            public final void navigateBack(View it) {
                KeyboardUtils.hideKeyboard(it);
                final ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            public NavigateBackListener() {
                super(1);
            }
        }
        ((ToolbarView) getView().findViewById(ViewIds.toolbar))
                .setOnNavigationClickListener(new NavigateBackListener());

        final class HelpClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            @Override public Unit invoke(View o) {
                openHelp(o);
                return Unit.INSTANCE;
            }

            /**
             * Tracks the tap and hides the keyboard from the code input before opening the support
             * chat with a fixed label.
             */
            public final void openHelp(View it) {
                getAnalytics().track(EnterCodeHelpTappedEvent.INSTANCE);
                KeyboardUtils.hideKeyboard(getView().findViewById(ViewIds.inputVerificationCode));
                IntercomHelper.openSupport$default(Intercom.client(), "Registration: verification code", null,
                        2, null);
            }

            public HelpClickListener() {
                super(1);
            }
        }
        ((ToolbarView) getView().findViewById(ViewIds.toolbar))
                .setOnActionClickListener(new HelpClickListener());

        ((TextView) getView().findViewById(ViewIds.tvDescription))
                .setText(getString(R.string.phone_verification_description_format, codeLength,
                        getPhoneStore().maskedNumber())
                );

        // Runs when the input reports its first digit and only records that code entry began.
        final class FirstDigitListener extends Lambda<Unit> implements Function0<Unit> {
            @Override public Unit invoke() {
                trackFirstDigit();
                return Unit.INSTANCE;
            }

            public final void trackFirstDigit() {
                getAnalytics().track(VerificationCodeStarted.INSTANCE);
            }

            public FirstDigitListener() {
                super(0);
            }
        }
        ((DigitsInput) getView().findViewById(ViewIds.inputVerificationCode))
                .setObserverFirstDigitEntered(new FirstDigitListener());

        // Receives the code text when the input reports its last digit and passes it unchanged to
        // the presenter.
        final class LastDigitListener extends Lambda<Unit> implements Function1<String, Unit> {
            @Override public Unit invoke(String o) {
                submitCode(o);
                return Unit.INSTANCE;
            }

            public final void submitCode(String it) {
                getPresenter().verifyCode(it);
            }

            public LastDigitListener() {
                super(1);
            }
        }
        ((DigitsInput) getView().findViewById(ViewIds.inputVerificationCode))
                .setObserverLastDigitEntered(new LastDigitListener());

        ((DigitsInput) getView().findViewById(ViewIds.inputVerificationCode)).focusInput();
        // Registers this fragment with the presenter only after all listeners and texts are set
        // up.
        getPresenter().setView(this);

        ((TextView) getView().findViewById(ViewIds.linkResend)).setOnClickListener(
                view1 -> onResendClick(view1)
        );
        // Starts the first countdown as soon as the screen opens, so resending is possible only
        // after 60 seconds.
        startCountdown();
    }

    /**
     * While loading, resending is disabled and the input shows progress; when loading ends, the
     * same steps are undone in reverse order.
     */
    @Override public void setLoading(boolean isLoading) {
        if (isLoading) {
            ((TextView) getView().findViewById(ViewIds.linkResend)).setEnabled(false);
            ((DigitsInput) getView()
                    .findViewById(ViewIds.inputVerificationCode))
                    .showLoading();
        } else {
            ((DigitsInput) getView()
                    .findViewById(ViewIds.inputVerificationCode))
                    .hideLoading();
            ((TextView) getView().findViewById(ViewIds.linkResend)).setEnabled(true);
        }

    }

    /**
     * Like the three getters below, this turns an unset field into an
     * UninitializedPropertyAccessException that names the field, rather than returning null.
     */
    public final PhoneStore getPhoneStore() {
        PhoneStore phoneStore = this.phoneStore;
        if (phoneStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneStore");
        }
        return phoneStore;
    }

    public final ChangePhoneVerificationPresenter getPresenter() {
        ChangePhoneVerificationPresenter changePhoneVerificationPresenter = this.presenter;
        if (changePhoneVerificationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return changePhoneVerificationPresenter;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    public final AppNavigator getNavigation() {
        AppNavigator appNavigator = this.navigation;
        if (appNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
        }
        return appNavigator;
    }

    /**
     * Hides the resend link, shows the countdown row and starts the timer; it needs both the view
     * and the timer from onViewCreated.
     */
    public final void startCountdown() {
        ((TextView) getView().findViewById(ViewIds.linkResend))
                .setVisibility(View.INVISIBLE);
        ((LinearLayout) getView().findViewById(ViewIds.llCountdown))
                .setVisibility(View.VISIBLE);
        countDownTimer.start();
    }
}
