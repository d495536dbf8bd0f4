/*
 * Lets a parent enter a child's personal number and connect the child with BankID. The Connect
 * button is enabled only while the input wholly matches the configured personal-number pattern. A
 * tap rejects the parent's own number and passes the rest to the presenter's startAddKid. When
 * launchBankId is called, it stores the order reference, which is kept across recreation in the
 * saved state, and starts the BankID app. The app's result then completes the order through
 * completeAddKid. The presenter is subscribed in onViewCreated and unsubscribed in onDestroyView,
 * and server error codes become specific dialogs or the generic one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.activity.result.ActivityResultLauncher;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;

import java.util.regex.Pattern;

public final class EnterKidPersonalNumberFragment extends BaseFragment implements EnterKidPersonalNumberView {
    /**
     * These fields are set from outside before use. Reading one through its getter while it is
     * still null throws UninitializedPropertyAccessException.
     */
    public EventObserver eventObserver;
    public ApiErrorHandler errorReporter;
        public Analytics analytics;
    public EnterKidPersonalNumberPresenter presenter;
    public Session session;
    /**
     * Holds the BankID order reference between launchBankId and the app's result, and is null when
     * nothing is pending. It is saved under ORDER_REF, so a recreated fragment can still complete
     * the order.
     */
    public String orderRef;
    /**
     * Set in onCreate from the debug_prefs file; onConnectClicked derives the auth method from it.
     */
    public SharedPreferences debugPrefs;
    /**
     * Registered in the constructor because AndroidX requires a result launcher to be registered
     * before the fragment is created. Each launch passes an auto-start token.
     */
    public final ActivityResultLauncher<String> bankIdLauncher;

    static {
        new EnterKidPersonalNumberFragment.Companion(null);
    }

    public EnterKidPersonalNumberFragment() {
        super(com.calmelio.android.R.layout.fragment_enter_kid_personal_number);
        EnterKidPersonalNumberFragment fragment = this;
        // The callback goes through the static onBankIdResult. It reads orderRef at return time,
        // so it also sees a reference that was restored after recreation.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new BankIdAppContract(),
                result -> onBankIdResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026ankID app\n        }\n    }");
        bankIdLauncher = launcher;
    }

    /**
     * Lets the input's change observer refresh the button.
     */
    public static final void callUpdateConnectButton(EnterKidPersonalNumberFragment fragment) {
        fragment.updateConnectButton();
    }

    /**
     * Handles the BankID app's return without reading the result flag. A pending order reference
     * is handed to the presenter to complete. With no reference nothing is pending, so loading
     * just stops.
     */
    public static final void onBankIdResult(EnterKidPersonalNumberFragment fragment, Boolean result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String pendingOrderRef = fragment.getOrderRef();
        if (pendingOrderRef != null) {
            // The reference is cleared before completing, so a second result without a new launch
            // takes the else branch and does not complete the same order twice.
            fragment.setOrderRef(null);
            fragment.getPresenter().completeAddKid(pendingOrderRef);
        } else {
            fragment.setLoading(false);
        }
    }

    /**
     * The tap is tracked first, and the number reaches the presenter only if
     * validatePersonalNumber accepts it.
     */
    public static final void onConnectClicked(EnterKidPersonalNumberFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalytics().track(ConnectClickedEvent.INSTANCE);
        if (fragment.validatePersonalNumber()) {
            EnterKidPersonalNumberPresenter presenter = fragment.getPresenter();
            View root = fragment.getView();
            SharedPreferences preferences = null;
            // validatePersonalNumber has already returned false for null text, so String.valueOf
            // never sends the word null to the presenter.
            String personalNumber = String.valueOf(((TextInput) (root == null ? null : root.findViewById(ViewIds.inputPersonalNumber)))
                    .getText());
            SharedPreferences debugPrefs = fragment.debugPrefs;
            // This throws UninitializedPropertyAccessException when onCreate has not run yet, so
            // only the else branch goes on to the presenter.
            if (debugPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("debugPrefs");
            } else {
                preferences = debugPrefs;
            }
            // The presenter gets the raw input text and the auth method that AuthMethod derives
            // from the debug preferences.
            presenter.startAddKid(personalNumber, AuthMethod.Companion.fromPreferences(preferences));
        }
    }

    @Override
    public void showDefaultError() {
        EventObserver observer = getEventObserver();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        observer.onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(context)));
    }

    @Override
    public void setLoading(boolean loading) {
        View view = getView();
        ((Button) (view == null ? null : view.findViewById(ViewIds.btnConnect))).setEnabled(!loading);
        if (loading) {
            View root = getView();
            ((TextInput) (root != null ? root.findViewById(ViewIds.inputPersonalNumber) : null)).setEnabled(false);
        } else {
            View root = getView();
            ((TextInput) (root != null ? root.findViewById(ViewIds.inputPersonalNumber) : null)).setEnabled(true);
        }
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached. The other injected getters follow the same pattern.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    @Override
    public void launchBankId(String autoStartToken, String orderRef) {
        Intrinsics.checkNotNullParameter(orderRef, "orderRef");
        this.orderRef = orderRef;
        try {
            bankIdLauncher.launch(autoStartToken);
        } catch (ActivityNotFoundException e) {
            setLoading(false);
            EventObserver observer = getEventObserver();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            observer.onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createBankIdNotInstalledDialog(context,
                    new ProvisioningInfo(com.calmelio.android.R.string.bank_id_not_installed_dialog_title,
                    com.calmelio.android.R.string.bank_id_not_installed_dialog_message, 0))));
        }
    }

    public final String getOrderRef() {
        return orderRef;
    }

    public final EnterKidPersonalNumberPresenter getPresenter() {
        EnterKidPersonalNumberPresenter presenter = this.presenter;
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

    public final void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    /**
     * Builds a message dialog whose button carries the connect-kid error text.
     */
    public final void showErrorDialog(String title, String message) {
        MessageDialogFragment dialog = MessageDialogFragment.Companion
                .newInstance$default(MessageDialogFragment.FACTORY, title, message, null,
                getString(com.calmelio.android.R.string.connect_kid_error_dialog_button), null,
                true, false, false, 212, null);
        // DialogManager shows nothing when the activity is finishing or has saved its state, so in
        // those cases this dialog is dropped rather than queued.
        DialogManager.showDialog(getActivity(), dialog, "SimpleDialogFragment");
    }

    /**
     * Runs on every change of the input. An empty input disables Connect without consulting the
     * pattern. Otherwise matches() requires the whole text to fit, so a valid number followed by
     * extra characters keeps the button off.
     */
    public final void updateConnectButton() {
        View view = getView();
        Button button = (Button) (view == null ? null : view.findViewById(ViewIds.btnConnect));
        View inputRoot = getView();
        boolean enabled;
        if (!TextUtils.isEmpty(((TextInput) (inputRoot == null ? null : inputRoot.findViewById(ViewIds.inputPersonalNumber)))
                .getText())) {
            Pattern pattern = AppConfig.INSTANCE.getPersonalNumberPattern();
            View textRoot = getView();
            CharSequence text = ((TextInput) (textRoot != null ? textRoot.findViewById(ViewIds.inputPersonalNumber) : null))
                    .getText();
            enabled = pattern.matcher(text == null ? "" : text).matches();
        } else {
            enabled = false;
        }
        button.setEnabled(enabled);
    }

    /**
     * The last gate before the presenter. Null text fails. A customer with no stored personal
     * number cannot be compared, so any text passes.
     */
    public final boolean validatePersonalNumber() {
        View view = getView();
        CharSequence text = ((TextInput) (view == null ? null : view.findViewById(ViewIds.inputPersonalNumber))).getText();
        if (text == null) {
            return false;
        }
        String personalNumber = getSession().getCustomer().getPersonalNumber();
        if (personalNumber == null) {
            return true;
        }
        // The parent may not connect their own personal number as a kid
        if (Intrinsics.areEqual(text.toString(), personalNumber)) {
            // The comparison is an exact string match, so text that differs from the stored number
            // only by a separator or spaces passes. On a match, the attempt is tracked and an
            // error dialog is shown.
            getAnalytics().track(OwnPersonalNumberEnteredEvent.INSTANCE);
            String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_kid_error_dialog_title)");
            String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_own_personal_number);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026sage_own_personal_number)");
            showErrorDialog(title, message);
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("debug_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getShar\u2026s\", Context.MODE_PRIVATE)");
        debugPrefs = sharedPreferences;
        // Restores a pending order saved by onSaveInstanceState. A first start has no bundle, so
        // there is no pending order.
        orderRef = bundle == null ? null : bundle.getString("ORDER_REF");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with subscribe in onViewCreated. The presenter is released with each view,
        // and every recreated view subscribes it again.
        getPresenter().unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saves the pending reference, even when it is null, so onCreate can restore it.
        outState.putString("ORDER_REF", orderRef);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View root = getView();
        View toolbar;
        if (root == null) {
            toolbar = null;
        } else {
            toolbar = root.findViewById(ViewIds.toolbar);
        }
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar takes the top system-bar inset and the root takes the bottom one.
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        View navigationRoot = getView();
        // The back arrow hides the keyboard and then uses the activity's back handling. Once the
        // fragment has no activity, the tap does nothing.
        final class NavigationClick extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                KeyboardUtils.hideKeyboard(it);
                ComponentActivity activity = EnterKidPersonalNumberFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public NavigationClick() {
                super(1);
            }
        }
        ((ToolbarView) (navigationRoot == null ? null : navigationRoot.findViewById(ViewIds.toolbar)))
                .setOnNavigationClickListener(new NavigationClick());
        View actionRoot = getView();
        // The support action is tracked, the keyboard is hidden from the input, and Intercom
        // support opens with a label naming this step.
        final class ActionClick extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EnterKidPersonalNumberFragment.this.getAnalytics().track(SupportClickedEvent.INSTANCE);
                View fragmentRoot = EnterKidPersonalNumberFragment.this.getView();
                View input;
                if (fragmentRoot == null) {
                    input = null;
                } else {
                    input = fragmentRoot.findViewById(ViewIds.inputPersonalNumber);
                }
                Intrinsics.checkNotNullExpressionValue(input, "inputPersonalNumber");
                KeyboardUtils.hideKeyboard(input);
                Intercom intercom = Intercom.client();
                Intrinsics.checkNotNullExpressionValue(intercom, "client()");
                IntercomHelper.openSupport$default(intercom, "Add kid: enter personal number", null, 2, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public ActionClick() {
                super(1);
            }
        }
        ((ToolbarView) (actionRoot == null ? null : actionRoot.findViewById(ViewIds.toolbar)))
                .setOnActionClickListener(new ActionClick());
        View firstDigitRoot = getView();
        // Tracks the first digit typed into the input.
        final class FirstDigitEntered extends Lambda implements Function0 {
            public final void onEntered() {
                EnterKidPersonalNumberFragment.this.getAnalytics().track(FirstDigitEnteredEvent.INSTANCE);
            }

            @Override
            public Object invoke() {
                onEntered();
                return Unit.INSTANCE;
            }

            public FirstDigitEntered() {
                super(0);
            }
        }
        ((TextInput) (firstDigitRoot == null ? null : firstDigitRoot.findViewById(ViewIds.inputPersonalNumber)))
                .setObserverFirstDigitEntered(new FirstDigitEntered());
        View changeRoot = getView();
        // Each change re-checks the Connect button through callUpdateConnectButton.
        final class PersonalNumberChanged extends Lambda implements Function0 {
            public final void onChanged() {
                EnterKidPersonalNumberFragment.callUpdateConnectButton(EnterKidPersonalNumberFragment.this);
            }

            @Override
            public Object invoke() {
                onChanged();
                return Unit.INSTANCE;
            }

            public PersonalNumberChanged() {
                super(0);
            }
        }
        ((TextInput) (changeRoot == null ? null : changeRoot.findViewById(ViewIds.inputPersonalNumber)))
                .setObserverChange(new PersonalNumberChanged());
        // The fragment subscribes itself as the presenter's view after its listeners are in place.
        getPresenter().subscribe(this);
        View buttonRoot = getView();
        View connectButton = buttonRoot == null ? null : buttonRoot.findViewById(ViewIds.btnConnect);
        EnterKidPersonalNumberFragment fragment = this;
        ((Button) connectButton).setOnClickListener(clicked -> onConnectClicked(fragment, clicked));
        View focusRoot = getView();
        ((TextInput) (focusRoot != null ? focusRoot.findViewById(ViewIds.inputPersonalNumber) : null)).resetInput();
    }

    /**
     * Maps error codes to dialogs that share the connect-kid title. The two already-registered
     * codes share one message, only child_under_age_limit gets its own title, and each known code
     * returns after showing its dialog.
     */
    @Override
    public void showError(String error) {
        if (error != null) {
            switch (error) {
                case "child_already_registered":
                case "personal_id_already_registered":
                    {
                        String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_kid_error_dialog_title)");
                        String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_child_already_registered);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026child_already_registered)");
                        showErrorDialog(title, message);
                        return;
                    }
                case "spar_relation_not_found":
                    {
                        String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_kid_error_dialog_title)");
                        String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_relation_not_found);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026ssage_relation_not_found)");
                        showErrorDialog(title, message);
                        return;
                    }
                case "child_over_age_limit":
                    {
                        String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_kid_error_dialog_title)");
                        String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_over_age_limit);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026g_message_over_age_limit)");
                        showErrorDialog(title, message);
                        return;
                    }
                case "invalid_personal_id":
                    {
                        String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_kid_error_dialog_title)");
                        String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_invalid_personal_number);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026_invalid_personal_number)");
                        showErrorDialog(title, message);
                        return;
                    }
                case "phone_number_already_registered":
                    {
                        String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_kid_error_dialog_title)");
                        String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_phone_already_registered);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026phone_already_registered)");
                        showErrorDialog(title, message);
                        return;
                    }
                case "child_under_age_limit":
                    {
                        String title = getString(com.calmelio.android.R.string.connect_kid_error_dialog_title_under_age_limit);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.conne\u2026og_title_under_age_limit)");
                        String message = getString(com.calmelio.android.R.string.connect_kid_error_dialog_message_under_age_limit);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conne\u2026_message_under_age_limit)");
                        showErrorDialog(title, message);
                        return;
                    }
                // Unknown codes fall through to the generic dialog. A null code does too, because
                // the null check skips the switch, and switching on a null String would throw.
                default:
                    break;
            }
        }
        // Unknown or missing error codes fall back to the generic error
        EventObserver observer = getEventObserver();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        observer.onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(context)));
    }

    /**
     * Has no members; the static block builds one instance and keeps no reference to it.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
