/*
 * Runs the child-activation QR screen: onCreate reads the child's ucid and name from the arguments
 * and loads the debug preferences, and onViewCreated sets up the toolbar and help link, binds the
 * presenter and asks it for the QR code. The presenter answers through the QrView callbacks. When
 * it calls launchBankId, the order reference is kept in orderRef, survives recreation through the
 * saved state, and is handed back to the presenter once in the launcher callback. The presenter is
 * unbound in onDestroyView, and the shared view model is reset on back press.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;

import java.util.Arrays;

/**
 * Screen that shows a QR code for activating a child's account and can hand off to BankID; it is
 * the view side of GenerateQrContract.
 */
public final class GenerateQRFragment extends BaseFragment implements QrView {

    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment reaches the started state.
     */
    public final ActivityResultLauncher<String> bankIdLauncher;
    /**
     * One shared factory object; its marker constructor just runs the no-argument one.
     */
    public static final GenerateQRFragment.Companion companion = new GenerateQRFragment.Companion(null);

    /** What AppNavigator calls: the companion's create. */
    public static GenerateQRFragment newInstance(String ucid, String name) {
        return companion.create(ucid, name);
    }
    /**
     * The view model is scoped to the activity's store, so it is shared with other fragments of
     * the same activity and outlives this one.
     */
    public final Lazy viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(KidTransactionsViewModel.class), new FragmentViewModelStoreProducer(this), new FragmentViewModelFactoryProducer(this));
    /**
     * Set only in onCreate from the arguments; their getters throw while they are still null.
     */
    public String childUcid;
    public String childName;
    /**
     * Null means no BankID order is pending; launchBankId sets it, onSaveInstanceState saves it,
     * onCreate restores it and the launcher callback clears it.
     */
    public String orderRef;
    /**
     * These four are not assigned in this class, so they must be set before first use; each getter
     * throws while its field is null.
     */
    public GenerateQrContract presenter;
    public EventObserver eventObserver;
    public Analytics analytics;
    public AppNavigator nav;
    /**
     * Assigned in onCreate and read in onViewCreated to choose the auth method passed to the
     * presenter.
     */
    public SharedPreferences debugPrefs;

    public GenerateQRFragment() {
        super(R.layout.fragment_qr_generate);
        GenerateQRFragment fragment = this;
        // The callback passes this fragment and the launcher's result on to the static
        // onBankIdResult.
        bankIdLauncher = registerForActivityResult(new BankIdAppContract(), success -> onBankIdResult(fragment, success));
    }

    @Override
    public void onBackPressed() {
        // The shared view model is reset before leaving, so the next screen using it does not see
        // this flow's state.
        this.getViewModel().reset();
        this.getNav().goBack();
        // The global loader is dismissed on every back press, whether or not one is showing.
        this.setLoading(false);
    }

    public final KidTransactionsViewModel getViewModel() {
        // The lazy creates the view model on the first call; later calls return the same object.
        return (KidTransactionsViewModel)this.viewModel.getValue();
    }

    /**
     * Static bridge called by LinkClickHandler; it only opens the help dialog.
     */
    public static final void onLinkClicked(GenerateQRFragment fragment) {
        fragment.showJuniorHelpDialog();
    }

    /**
     * Called whenever the BankID app returns, whatever the result. A pending order is checked
     * exactly once: orderRef is cleared before checkOrder so a second callback cannot check it
     * again.
     */
    public static final void onBankIdResult(GenerateQRFragment this$0, Boolean success) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(BankIdResultEvent.INSTANCE);
        // The outcome depends only on orderRef, not on success; for example a false result with a
        // pending order still calls completeEnrollment.
        String orderRef = this$0.orderRef;
        if (orderRef != null) {
            this$0.orderRef = null;
            // The reference was copied to a local first, so clearing the field does not lose it.
            this$0.getPresenter().completeEnrollment(orderRef);
        } else {
            // With no pending order there is nothing to check, so only the loader is dismissed.
            this$0.setLoading(false);
        }

    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The image view is looked up on every call rather than kept, so it follows the current
        // view.
        View view = this.getView();
        ((ImageView)(view == null ? null : (ImageView) view.findViewById(ViewIds2.iv_qr))).setImageBitmap(bitmap);
    }

    @Override
    public void showLoginAttemptDialog(String deviceMetadata,
                                       Function0<Unit> onPositiveButtonClick) {
        Intrinsics.checkNotNullParameter(deviceMetadata, "deviceMetadata");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        ConfirmDialogFragment.Companion dialogCompanion = ConfirmDialogFragment.Companion;
        String title = this.getString(R.string.junior_attempt_login_dialog_title);
        String messageFormat = this.getString(R.string.junior_attempt_login_dialog_message);
        Intrinsics.checkNotNullExpressionValue(messageFormat, "getString(R.string.junio…mpt_login_dialog_message)");
        // The message format takes two arguments in order: the child's name, then the device
        // metadata.
        String body = String.format(messageFormat, Arrays.copyOf(new Object[]{this.getChildName(), deviceMetadata}, 2));
        Intrinsics.checkNotNullExpressionValue(body, "java.lang.String.format(format, *args)");
        String btnPositive = this.getString(R.string.junior_attempt_login_dialog_button_positive);
        String btnNegative = this.getString(R.string.junior_attempt_login_dialog_button_negative);
        // Here 868 is the default-argument bitmask for buildWithDefaults and must stay in step
        // with which arguments are passed as null or false.
        ConfirmDialogFragment dialog = ((ConfirmDialogFragment.Companion)null).buildWithDefaults(dialogCompanion, title, body, null, btnPositive, btnNegative, null, null, false, false, false, 868, null);
        // onPositiveButtonClick is not run here; it goes to the dialog's listener together with
        // the dialog and this fragment.
        dialog.setListener(new LoginAttemptCallback(onPositiveButtonClick, dialog, this));
        DialogManager.Companion.showConfirmDialog(this.getActivity(), dialog, "LoginAttemptDialog");
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The loader is shown and dismissed through the navigator, so it spans the activity and
        // not just this view.
        if (isLoading) {
            this.getNav().showGlobalLoader(com.calmelio.android.ui.components.dialog.GlobalLoaderDialog.LoaderStyle.RED_LOADER_LIGHT_PINK_BG, -1);
        } else {
            this.getNav().dismissGlobalLoader();
        }

    }

    /**
     * Same pattern as the other non-null getters here: a field still null throws an
     * uninitialized-property exception instead of returning null.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return analytics;
    }

    public final String getChildName() {
        String childName = this.childName;
        if (childName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childName");
        }

        return childName;
    }

    public final String getChildUcid() {
        String childUcid = this.childUcid;
        if (childUcid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childUcid");
        }

        return childUcid;
    }

    @Override
    public void launchBankId(String url, String orderRef) {
        Intrinsics.checkNotNullParameter(orderRef, "orderRef");
        // Stored before launching, so the launcher callback finds the order to complete, even
        // after recreation.
        this.orderRef = orderRef;

        try {
            this.bankIdLauncher.launch(url);
        } catch (ActivityNotFoundException e) {
            this.setLoading(false);
            EventObserver observer = this.getEventObserver();
            AlertDialogFragment.Companion dialogCompanion = AlertDialogFragment.COMPANION;
            DialogPresenter.DialogFactory dialogFactory = DialogPresenter.factory;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // orderRef keeps the new reference on this path; only the launcher callback clears it,
            // or the next launchBankId replaces it.
            observer.onEvent(dialogCompanion.newInstance(dialogFactory.createBankIdNotInstalledDialog(context, new ProvisioningInfo(R.string.bank_id_not_installed_dialog_title, R.string.bank_id_not_installed_dialog_message, 0))));
        }

    }

    public final SharedPreferences getDebugPrefs() {
        SharedPreferences debugPrefs = this.debugPrefs;
        if (debugPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("debugPrefs");
        }

        return debugPrefs;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        }

        return eventObserver;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nav");
        }

        return nav;
    }

    /**
     * The only accessors without a null check, because a null orderRef is a normal value meaning
     * nothing is pending.
     */
    public final String getOrderRef() {
        return this.orderRef;
    }

    public final GenerateQrContract getPresenter() {
        GenerateQrContract presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    /**
     * Setters reject null, so after onCreate has run with arguments the getters for these fields
     * no longer throw.
     */
    public final void setChildName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.childName = value;
    }

    public final void setChildUcid(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.childUcid = value;
    }

    public final void setDebugPrefs(SharedPreferences value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.debugPrefs = value;
    }

    public final void setOrderRef(String value) {
        this.orderRef = value;
    }

    public final void showJuniorHelpDialog() {
        // Here 212 is the default-argument bitmask for createWithDefaults and matches the
        // arguments left as null.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(R.string.junior_mode_help_dialog_title), this.getString(R.string.junior_mode_help_dialog_message), null, this.getString(R.string.junior_mode_help_dialog_button), null, true, false, false, 212, null);
        DialogManager.Companion.showMessageDialog(this.getActivity(), dialog, "JuniorModeHelpDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, childUcid and childName stay unset, and the later getters throw an
        // UninitializedPropertyAccessException.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing key yields a placeholder string rather than null, so the presenter is
            // still bound with some value.
            String value = arguments.getString("KEY_UCID", "invalid child ucid");
            Intrinsics.checkNotNullExpressionValue(value, "getString(KEY_UCID, \"invalid child ucid\")");
            this.setChildUcid(value);
            value = arguments.getString("KEY_NAME", "invalid child name");
            Intrinsics.checkNotNullExpressionValue(value, "getString(KEY_NAME, \"invalid child name\")");
            this.setChildName(value);
        }

        // Mode 0 is Context.MODE_PRIVATE; the preferences are read here so they are ready when
        // onViewCreated picks the auth method.
        SharedPreferences prefs = this.requireContext().getSharedPreferences("debug_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "requireContext().getShar…s\", Context.MODE_PRIVATE)");
        this.setDebugPrefs(prefs);
        // This restores the pending BankID order after process death or recreation, so the result
        // callback can still check it.
        this.orderRef = savedInstanceState == null ? null : savedInstanceState.getString("ORDER_REF");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops presenter work tied to this view, because the presenter is bound again in each
        // onViewCreated.
        this.getPresenter().unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Written after super under ORDER_REF, the key onCreate reads; a null reference is stored
        // and restored as null.
        outState.putString("ORDER_REF", this.orderRef);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View rootView = this.getView();
        View toolbarView = rootView == null ? null : rootView.findViewById(ViewIds2.toolbar);
        // In onViewCreated getView() already returns the view passed in, so these lookups search
        // the new layout.
        Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
        ViewExtensions.applyTopInsets(toolbarView);
        ViewExtensions.applyBottomInsets(view);
        rootView = this.getView();
        ToolbarView toolbar = (ToolbarView) (rootView == null ? null : rootView.findViewById(ViewIds2.toolbar));

        String title = this.getString(R.string.junior_activate_title);
        toolbar.setTitle(title);

        Function1 listener = new NavigationClickHandler();
        // The navigation icon only goes back, without the view model reset and loader dismissal
        // that onBackPressed does.
        toolbar.setOnNavigationClickListener(listener);
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable actionDrawable = ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_faq);

        toolbar.setActionDrawable(actionDrawable);
        listener = new ActionClickHandler();
        toolbar.setOnActionClickListener(listener);

        rootView = this.getView();
        View linkView = rootView == null ? null : rootView.findViewById(ViewIds2.link);
        Intrinsics.checkNotNullExpressionValue(linkView, "link");
        TextView link = (TextView) linkView;

        CharSequence linkText = this.getText(R.string.junior_activate_link);

        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        int linkColor = ContextExtensionsKt.resolveColor(context, R.color.base_3);

        Function0 onLinkClick = new LinkClickHandler();
        // The link text is coloured base_3, and tapping it opens the junior help dialog through
        // LinkClickHandler.
        DrawableHelper.setClickableText(link, linkText, linkColor, onLinkClick);
        // Binding must come after the views are set up and before start(), because start can call
        // back into showQrCode and setLoading.
        this.getPresenter().attach(this, this.getChildUcid(), AuthMethod.Companion.fromPreferences(this.getDebugPrefs()));
        // setupQr is also what both error dialogs call from their button to try again.
        this.getPresenter().setupQr();
    }

    @Override
    public void showEnrollmentError() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(R.string.junior_enrollment_error_dialog_title), this.getString(R.string.junior_enrollment_error_dialog_message), null, this.getString(R.string.junior_enrollment_error_dialog_button_text), null, true, false, false, 212, null);
        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onCancelled(Bundle inputData) {
                // Cancelling the enrollment error leaves the screen. The button restarts the
                // presenter.
                GenerateQRFragment.this.setLoading(false);
                GenerateQRFragment.this.getNav().goBack();
            }

            @Override
            public void onButtonClicked(Bundle inputData) {
                GenerateQRFragment.this.getPresenter().setupQr();
            }
        });
        DialogManager.Companion.showMessageDialog(this.getActivity(), dialog, "EnrollmentErrorDialogFragment");
    }

    @Override
    public void showBankIdError() {
        // Built like the enrollment error dialog, differing only in its strings, its tag and its
        // cancel handling.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(R.string.junior_enrollment_bankid_error_dialog_title), this.getString(R.string.junior_enrollment_bankid_error_dialog_message), null, this.getString(R.string.junior_enrollment_bankid_error_dialog_button_text), null, true, false, false, 212, null);
        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle inputData) {
                GenerateQRFragment.this.getPresenter().setupQr();
            }

            // Cancelling the BankID error does nothing, so the screen stays as it is.
            @Override
            public void onCancelled(Bundle inputData) {
            }
        });
        DialogManager.Companion.showMessageDialog(this.getActivity(), dialog, "EnrollmentBankIdErrorDialogFragment");
    }

    /**
     * Adapts the link tap to the Function0 that applyLinkText expects.
     */
    final class LinkClickHandler extends Lambda implements Function0 {
        public final void onLinkTapped() {
            GenerateQRFragment.onLinkClicked(GenerateQRFragment.this);
        }

        @Override
        public Object invoke() {
            onLinkTapped();
            return Unit.INSTANCE;
        }

        /**
         * super(0) gives the lambda arity zero to match Function0; the two toolbar handlers pass 1
         * for Function1.
         */
        LinkClickHandler() {
            super(0);
        }
    }

    /**
     * Toolbar FAQ action; it logs to Intercom and to analytics but opens nothing itself.
     */
    final class ActionClickHandler extends Lambda implements Function1 {
        public final void onActionClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Intercom.client() returns the SDK's shared client, on which the helper logs the
            // Generate QR event.
            Intercom intercom = Intercom.client();
            Intrinsics.checkNotNullExpressionValue(intercom, "client()");
            IntercomHelper.logEvent$default(intercom, "Generate QR", null, 2, null);
            GenerateQRFragment.this.getAnalytics().track(FaqClickEvent.INSTANCE);
        }

        @Override
        public Object invoke(Object o) {
            onActionClick((View) o);
            return Unit.INSTANCE;
        }

        ActionClickHandler() {
            super(1);
        }
    }

    final class NavigationClickHandler extends Lambda implements Function1 {
        public final void onNavigationClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            GenerateQRFragment.this.getNav().goBack();
        }

        @Override
        public Object invoke(Object o) {
            onNavigationClick((View) o);
            return Unit.INSTANCE;
        }

        NavigationClickHandler() {
            super(1);
        }
    }

    /**
     * The factory keeps the keys in step with what onCreate reads: KEY_UCID and KEY_NAME.
     */
    public static final class Companion {
        /**
         * A null ucid or name throws before any fragment exists, so fragments made here always
         * carry both keys and never get onCreate's placeholders.
         */
        public final GenerateQRFragment create(String ucid, String name) {
            Intrinsics.checkNotNullParameter(ucid, "ucid");
            Intrinsics.checkNotNullParameter(name, "name");
            GenerateQRFragment fragment = new GenerateQRFragment();
            Bundle args = new Bundle();
            args.putString("KEY_UCID", ucid);
            args.putString("KEY_NAME", name);
            return FragmentExtensions.withArguments(fragment, args);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
