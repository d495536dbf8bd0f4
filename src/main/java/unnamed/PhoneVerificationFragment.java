/*
 * Runs the phone-verification screen. onViewCreated wires the toolbar back and support actions,
 * fills the description with the code length (six) and the stored phone number, hooks first-digit
 * and last-digit observers on the code input, attaches the fragment to the presenter and starts a
 * 60-second resend countdown. The resend link stays hidden until the countdown finishes; tapping
 * it restarts the countdown and asks the presenter for a new code. The injected fields must be set
 * before onViewCreated, because their getters throw while null. onDestroyView unsubscribes the
 * presenter and cancels the timer.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerificationFragment
        extends InjectableFragment
        implements PhoneVerificationView {

    /**
     * Injected before onViewCreated. analytics, navigation, presenter and store are read through
     * getters that throw UninitializedPropertyAccessException while the field is null.
     */
    public Analytics analytics;

    public Navigator navigation;

    public PhoneVerificationPresenter presenter;

    public ScreenRouter store;

    public EventObserver preferences;

    public ErrorHandler logger;

    static {
        new Companion(null);
    }

    /** The length of the code we want to enter from user */
    public final int codeLength = 6;

    /**
     * The amount of time in milliseconds before code resending will be possible. This is displayed by
     * the countdown on the screen
     */
    public final long countdownMillis = 60_000L;

    /**
     * The update interval of the countdown in milliseconds. This controls how often the UI countdown
     * updates
     */
    public final long tickMillis = 1_000L;

    /**
     * Created in onViewCreated. startCountdown and onDestroyView throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_enter_phone_verification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View toolbar = view.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Top insets go to the toolbar and bottom insets to the whole root view.
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        // Counts down countdownMillis in tickMillis steps, so with the defaults the user sees 60
        // one-second ticks before resend becomes available.
        this.countDownTimer = new CountDownTimer(this.countdownMillis, this.tickMillis) {
            @Override
            public void onFinish() {
                // Visibility 4 is INVISIBLE, which keeps the countdown row's space in the layout;
                // 0 is VISIBLE, which reveals the resend link.
                View nullable1 = getView();
                ((LinearLayout)nullable1.findViewById(ViewIds.llCountdown)).setVisibility(4);
                View nullable2 = getView();
                ((TextView)nullable2.findViewById(ViewIds.linkResend)).setVisibility(0);
                View nullable3 = getView();
                TextView textView = (TextView)nullable3.findViewById(ViewIds.tvCountdownValue);
                PhoneVerificationFragment fragment = PhoneVerificationFragment.this;
                // Resets the label to countdownMillis / tickMillis, 60000 / 1000 = 60, so the next
                // start shows the full count before its first tick.
                textView.setText(String.valueOf(getCountdownMillis(fragment) / getTickIntervalMillis(fragment)));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                View nullable = getView();
                TextView textView = (TextView)nullable.findViewById(ViewIds.tvCountdownValue);
                PhoneVerificationFragment fragment = PhoneVerificationFragment.this;
                // Rounds the remaining seconds up: 59,400 ms shows 59 + 1 = 60 and 400 ms shows 0
                // + 1 = 1, so the label never reads 0 while the timer runs.
                textView.setText(String.valueOf(millisUntilFinished / getTickIntervalMillis(fragment) + 1L));
            }
        };
        // Toolbar back action. It hides the keyboard, then hands off to the activity's back
        // handling; nothing happens when getActivity returns null because the fragment is
        // detached.
        final class NavigationClickListener extends Lambda implements Function1 {
            public final void onNavigationClicked(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                KeyboardUtils.hideKeyboard(it);
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object p1) {
                onNavigationClicked((View) p1);
                return Unit.INSTANCE;
            }

            public NavigationClickListener() {
                super(1);
            }
        }

        ((ToolbarView) view.findViewById(ViewIds.toolbar)).setOnNavigationClickListener(new NavigationClickListener());

        final class ActionClickListener extends Lambda implements Function1 {
            public final void onActionClicked(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Records the support tap, then hides the keyboard from the code input before
                // opening support. checkNotNullExpressionValue throws if the view or the input
                // cannot be found.
                getAnalytics().track(SupportTapped.INSTANCE);
                View nullable = getView();
                View digitsInput = nullable == null ? null : nullable.findViewById(ViewIds.inputVerificationCode);
                Intrinsics.checkNotNullExpressionValue(digitsInput, "inputVerificationCode");
                KeyboardUtils.hideKeyboard(digitsInput);

                Intercom intercom = Intercom.client();
                Intrinsics.checkNotNullExpressionValue(intercom, "client()");
                // Opens Intercom support tagged with a fixed registration topic.
                IntercomHelper.openSupport$default(intercom, "Registration: verification code", null, 2, null);
            }

            @Override
            public Object invoke(Object p1) {
                onActionClicked((View) p1);
                return Unit.INSTANCE;
            }

            public ActionClickListener() {
                super(1);
            }
        }

        ((ToolbarView) view.findViewById(ViewIds.toolbar)).setOnActionClickListener(new ActionClickListener());
        ((TextView) view.findViewById(ViewIds.tvDescription)).setText(
                getString(R.string.phone_verification_description_format,
                        this.codeLength, getStore().getPhoneNumber()));
        // Runs when the first digit is entered, only to record VerificationCodeStarted.
        final class FirstDigitListener extends Lambda implements Function0 {
            public final void onFirstDigitEntered() {
                getAnalytics().track(VerificationCodeStarted.INSTANCE);
            }

            @Override
            public Object invoke() {
                onFirstDigitEntered();
                return Unit.INSTANCE;
            }

            public FirstDigitListener() {
                super(0);
            }
        }

        ((DigitsInput) view.findViewById(ViewIds.inputVerificationCode))
                .setObserverFirstDigitEntered(new FirstDigitListener());

        // Runs when the last digit is entered and passes the whole entered string to the
        // presenter's verifyCode.
        final class LastDigitListener extends Lambda implements Function1 {
            public final void onLastDigitEntered(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getPresenter().verifyCode(it);
            }

            @Override
            public Object invoke(Object p1) {
                onLastDigitEntered((String) p1);
                return Unit.INSTANCE;
            }

            public LastDigitListener() {
                super(1);
            }
        }

        ((DigitsInput) view.findViewById(ViewIds.inputVerificationCode))
                .setObserverLastDigitEntered(new LastDigitListener());
        ((DigitsInput) view.findViewById(ViewIds.inputVerificationCode)).focusInput();
        // Attached after every listener is installed and before the countdown starts;
        // onDestroyView later unsubscribes it.
        getPresenter().attachView(this);
        ((TextView) view.findViewById(ViewIds.linkResend)).setOnClickListener((view1) -> {
            // Resend clicks go through the static onResendClicked, which restarts the countdown
            // and requests a new code.
            onResendClicked((PhoneVerificationFragment) this, view1);
        });
        // Runs last, once the timer field has been assigned earlier in this method.
        startCountdown();
    }

    /**
     * Swaps the resend link for the countdown row and starts the timer. The link is INVISIBLE
     * while counting and so takes no taps, which means a resend restart only happens after
     * onFinish has shown it again.
     */
    public final void startCountdown() {
        View nullable1 = getView();
        ((TextView) nullable1.findViewById(ViewIds.linkResend)).setVisibility(4);
        View nullable2 = getView();
        ((LinearLayout) nullable2.findViewById(ViewIds.llCountdown)).setVisibility(0);
        CountDownTimer countDownTimer = this.countDownTimer;
        // Throws UninitializedPropertyAccessException naming countDownTimer when onViewCreated has
        // not created it; the null assignment after it is never reached.
        if (countDownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
            countDownTimer = null;
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the presenter and cancels the timer, so no further tick or finish callback
        // reaches the destroyed view.
        getPresenter().unsubscribe();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
            countDownTimer = null;
        }
        countDownTimer.cancel();
    }

    @Override
    public void showInvalidCodeError() {
        // Clears the wrong code, shows the error on the input and refocuses it for a new attempt,
        // then records InvalidCodeEntered.
        View nullable1 = getView();
        ((DigitsInput) nullable1.findViewById(ViewIds.inputVerificationCode)).setText(null);
        View nullable2 = getView();
        ((DigitsInput) nullable2.findViewById(ViewIds.inputVerificationCode)).setError(
                getString(R.string.phone_verification_error_invalid_verification_code));
        View nullable3 = getView();
        ((DigitsInput) nullable3.findViewById(ViewIds.inputVerificationCode)).focusInput();
        getAnalytics().track(InvalidCodeEntered.INSTANCE);
    }

    @Override
    public void showProgress(boolean isProgressBarVisible) {
        // While loading, the resend link is disabled and the input shows its loading state; hiding
        // reverses both steps in the opposite order.
        if (isProgressBarVisible) {
            View nullable1 = getView();
            TextView textView = (TextView)nullable1.findViewById(ViewIds.linkResend);
            textView.setEnabled(false);
            View nullable2 = getView();
            ((DigitsInput)nullable2.findViewById(ViewIds.inputVerificationCode)).showLoading();
        } else {
            View nullable3 = getView();
            ((DigitsInput)nullable3.findViewById(ViewIds.inputVerificationCode)).hideLoading();
            View nullable4 = getView();
            TextView textView = (TextView)nullable4.findViewById(ViewIds.linkResend);
            textView.setEnabled(true);
        }
    }

    @Override
    public void onCodeVerified() {
        // A verified code moves the flow on to email entry.
        getNavigation().showEnterEmail();
    }

    /**
     * Static accessors let the anonymous timer read the fragment's fields through an explicit
     * fragment reference.
     */
    public static final long getTickIntervalMillis(PhoneVerificationFragment fragment) {
        return fragment.tickMillis;
    }

    public static final long getCountdownMillis(PhoneVerificationFragment fragment) {
        return fragment.countdownMillis;
    }

    /**
     * Restarts the countdown before asking the presenter for a new code, then records
     * ResendCodeTapped. this$0 must be non-null.
     */
    public static final void onResendClicked(PhoneVerificationFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startCountdown();
        this$0.getPresenter().resendCode();
        this$0.getAnalytics().track(ResendCodeTapped.INSTANCE);
    }

    /**
     * Returns the injected field or throws UninitializedPropertyAccessException naming it, so the
     * trailing return null is never reached. The getters below follow the same pattern.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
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

    public final PhoneVerificationPresenter getPresenter() {
        PhoneVerificationPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final ScreenRouter getStore() {
        ScreenRouter phoneStore = this.store;
        if (phoneStore != null) {
            return phoneStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        return null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
