/*
 * Runs the onboarding and sign-in flow. Hilt fills the injected fields before onCreate's body.
 * Their getters throw if a field is read before that. onCreate resolves deep links and either
 * checks for an app upgrade or shows the first screen. The presenter then reports back through the
 * OnboardingView methods. Most of these hide the login fragment's spinner and post a dialog or
 * navigation event to the event observer. BankID sign-in goes from authenticate() through the
 * launcher to collect(), and a success links the user. Branch sessions start in onStart and
 * restart on each new intent, and push-open extras are tracked from both paths.
 */
package com.calmelio.android.ui.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.calmelio.android.R;
import com.calmelio.android.api.model.BankIdUser;
import com.calmelio.android.api.model.PushEventOpenRequest;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.intercom.android.sdk.Intercom;

import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

import unnamed.AlertDialogFragment;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.ApiErrorHandler;
import unnamed.ApiResult;
import unnamed.AppSettings;
import unnamed.BankIdAppContract;
import unnamed.BankIdAuthenticator;
import unnamed.BankIdCallback;
import unnamed.BankIdResources;
import unnamed.BranchInitializer;
import unnamed.ClientSettings;
import unnamed.ContextExtensionsKt;
import unnamed.DialogEvents;
import unnamed.DialogPresenter;
import unnamed.DialogUtils;
import unnamed.EmailEvents;
import unnamed.EndpointProvider;
import unnamed.Event2;
import unnamed.EventHandler;
import unnamed.EventObserver;
import unnamed.FirebaseTokenProvider;
import unnamed.LinkEvents;
import unnamed.LoginFragment;
import unnamed.LoginMode;
import unnamed.MessageDialogFragment;
import unnamed.Navigator;
import unnamed.OnboardingCallbacks;
import unnamed.OnboardingView;
import unnamed.PhoneVerificationFragment;
import unnamed.ProvisioningInfo;
import unnamed.PushAndBankIdPresenter;
import unnamed.PushAnalyticsEvents;
import unnamed.SessionBuilder;
import unnamed.TokenObserver;
import unnamed.ViewExtensions;
import unnamed.ViewIds;
import unnamed.WindowUtils;

public final class OnboardingActivity extends Hilt_OnboardingActivity implements OnboardingView, BankIdCallback, OnboardingCallbacks, TokenObserver, EventHandler {
    public Analytics analytics;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity reaches STARTED. Its result always triggers onBankIdResult.
     */
    public final ActivityResultLauncher<String> bankIdLauncher;
    /**
     * One listener instance serves both Branch init in onStart and reInit in onNewIntent, so both
     * results go to onBranchResult.
     */
    public final Branch.BranchReferralInitListener branchCallback;

    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;

    public Navigator onboardingNavigation;

    public BankIdAuthenticator personalAuthenticator;
    public PushAndBankIdPresenter presenter;
    /**
     * Starts true and is then switched by onPause and onResume; read through getResumed.
     */
    public boolean resumed = true;
    public SessionBuilder sessionBuilder;

    public EndpointProvider sessionStore;

    public AppSettings sharedPreferences;

    /**
     * Null until onCreate assigns it, so showTermsAndConditions works only after onCreate has run.
     */
    public DialogPresenter dialogPresenter;
    /**
     * The ClientSettings instance is created or fetched from the activity's ViewModelStore on the
     * first getViewModel call, then cached.
     */
    public final ViewModelLazy<ClientSettings> viewModel;

    // Reports a push notification open, either from customer.io or from plain FCM.
    public final void handlePushIntent(Bundle extras) {
        String deliveryId = extras.getString("CIO-Delivery-ID");
        String deliveryToken = extras.getString("CIO-Delivery-Token");
        // Both delivery extras must be present for the first branch. Otherwise only the FCM
        // message id key is checked. With neither, nothing is tracked and the app-used flag stays
        // unchanged.
        if (deliveryId != null && deliveryToken != null) {
            // The open time is sent as Date.toString(), which uses the device's default time zone.
            String str = new Date().toString();
            Intrinsics.checkNotNullExpressionValue(str, "Date().toString()");
            getPresenter().trackPushOpenedCustomerIO(new PushEventOpenRequest(deliveryId, "opened", deliveryToken, str));
            getSharedPreferences().setAppUsed(true);
            Analytics analytics = getAnalytics();
            AnalyticsEvent analyticsEvent = PushAnalyticsEvents.pushOpened;
            analyticsEvent.getProperties().put("source", "customer.io");
            Unit unit = Unit.INSTANCE;
            analytics.track(analyticsEvent);
        } else if (extras.containsKey("google.message_id")) {
            getSharedPreferences().setAppUsed(true);
            getAnalytics().track(PushAnalyticsEvents.pushOpened);
        }
    }

    public final void launchBankIdAuth() {
        // The token comes back asynchronously through onTokenReceived, because this activity is
        // passed as the TokenObserver.
        FirebaseTokenProvider.INSTANCE.fetchToken(this);
    }

    /**
     * Each injected-field getter below returns its field or throws
     * UninitializedPropertyAccessException naming the field. The following return null is never
     * reached, because that helper always throws.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if (apiErrorHandler != null) {
            return apiErrorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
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

    public final Navigator getOnboardingNavigation() {
        Navigator navigator = this.onboardingNavigation;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onboardingNavigation");
        return null;
    }

    public final BankIdAuthenticator getPersonalAuthenticator() {
        BankIdAuthenticator bankIdAuthenticator = this.personalAuthenticator;
        if (bankIdAuthenticator != null) {
            return bankIdAuthenticator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("personalAuthenticator");
        return null;
    }

    public final PushAndBankIdPresenter getPresenter() {
        PushAndBankIdPresenter pushAndBankIdPresenter = this.presenter;
        if (pushAndBankIdPresenter != null) {
            return pushAndBankIdPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final SessionBuilder getSessionBuilder() {
        SessionBuilder sessionBuilder = this.sessionBuilder;
        if (sessionBuilder != null) {
            return sessionBuilder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionBuilder");
        return null;
    }

    public final AppSettings getSharedPreferences() {
        AppSettings appSettings = this.sharedPreferences;
        if (appSettings != null) {
            return appSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public final ClientSettings getViewModel() {
        return (ClientSettings) this.viewModel.getValue();
    }

    public boolean getResumed() {
        return this.resumed;
    }

    @Override
    public void onBackRequested() {
        // After navigating back, any loading state left on the login fragment is cleared.
        getOnboardingNavigation().navigateBack();
        refreshLoginFragment();
    }

    @Override
    public void onBankIdSuccess(String orderRef, BankIdUser user) {
        Intrinsics.checkNotNullParameter(orderRef, "orderRef");
        // Auto-login is turned on before the link request, whatever the link outcome turns out to
        // be.
        getSharedPreferences().setAutoLogin(true);
        getPresenter().linkBankIdUser(orderRef, user);
    }

    @Override
    public void onClientIdReceived(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        getViewModel().setClientId(clientId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Edge-to-edge is set before the layout is inflated. The side insets are applied to the
        // content frame afterwards.
        WindowUtils.setEdgeToEdge(window);
        setContentView(R.layout.activity_onboarding);
        // The terms dialog sends its buttons' events to handle().
        this.dialogPresenter = new DialogPresenter(this, this);
        // Deep links are handled first, on every creation, before the start path is chosen.
        getPresenter().handleDeepLink(this);
        // With BankID available, this method only starts the upgrade check with the installed
        // version name. Otherwise the selected user id becomes the client id and the first screen
        // is shown right away.
        if (getPresenter().isBankIdAvailable()) {
            getPresenter().checkForUpgrade(ContextExtensionsKt.getVersionName(this));
        } else {
            onClientIdReceived(getPresenter().getSelectedUserId());
            showInitialScreen();
        }
        FrameLayout frameLayout = (FrameLayout) findViewById(ViewIds.contentFrame);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "contentFrame");
        // The frame keeps clear of side bars; each screen keeps its own top and bottom clear.
        ViewExtensions.applySideInsetsMargin(frameLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are dropped when the activity is destroyed, after the superclass
        // teardown.
        getPersonalAuthenticator().unsubscribe();
        getPresenter().unsubscribe();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replacing the stored intent makes the later getIntent() calls in showInitialScreen,
        // navigateToStart and onStart see the new extras and data.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(this.branchCallback).reInit();
        Bundle extras = intent.getExtras();
        // An intent without extras skips push tracking.
        if (extras != null) {
            handlePushIntent(extras);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setResumed(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setResumed(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, before Branch is initialised with the current intent's data URI.
        Intercom.client().handlePushMessage();
        Branch.sessionBuilder(this).withCallback(this.branchCallback).withData(getIntent().getData()).init();
    }

    @Override
    public boolean onSupportNavigateUp() {
        boolean z;
        try {
            // onBackPressed can throw IllegalStateException once the state has been saved. The
            // error is logged, and false tells the caller that the up navigation was not handled.
            onBackPressed();
            z = true;
        } catch (IllegalStateException unused) {
            Log.e("Betalo", "Cannot back after onSaveInstanceState has been called");
            z = false;
        }
        return z;
    }

    @Override
    public void onTokenReceived(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        String obj;
        // The first configured locale is sent, for example "en_US" from Locale.toString. An empty
        // locale list falls back to the fixed "sv_SE" string.
        if (ConfigurationCompat.getLocales(getResources().getConfiguration()).size() > 0) {
            obj = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0).toString();
            Intrinsics.checkNotNullExpressionValue(obj, "getLocales(resources.con\u2026ration).get(0).toString()");
        } else {
            obj = "sv_SE";
        }
        getPresenter().registerTokenOnStart(token, obj, "Android/11.0.2");
    }

    public void setResumed(boolean z) {
        this.resumed = z;
    }

    public OnboardingActivity() {
        // Both ViewModelLazy providers capture this activity, and nothing is resolved until
        // getViewModel is first called.
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ClientSettings.class), new ViewModelStoreProvider(this), factoryProvider);
        OnboardingActivity activity = this;
        // The BankID contract takes the auto-start token as input. Its Boolean result is ignored
        // by onBankIdResult.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new BankIdAppContract(), it -> onBankIdResult(activity, it));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026enticator.collect()\n    }");
        this.bankIdLauncher = registerForActivityResult;
        this.branchCallback = (jSONObject, branchError) -> onBranchResult(activity, jSONObject, branchError);
    }

    /**
     * Without an error, the referring parameters are logged and the presenter parses them. With an
     * error, its code and message are logged and reported to the error handler as an unexpected
     * error, and the presenter is not called.
     */
    public static final void onBranchResult(OnboardingActivity this$0, JSONObject jSONObject, BranchError branchError) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (branchError == null) {
            Log.d("BRANCH-INIT", String.valueOf(jSONObject));
            this$0.getPresenter().parseBranchIOReferringParamsAfterBranchInitializes();
            return;
        }
        Log.e("PFC", branchError.getErrorCode() + " " + branchError.getMessage());
        ApiErrorHandler.reportUnexpectedError$default(this$0.getErrorHandler(), null, 0, "BranchIO error", branchError.getErrorCode() + " " + branchError.getMessage(), null, 19, null);
    }

    @Override
    public void refreshLoginFragment() {
        // When no fragment has this tag, or it is not a LoginFragment, nothing happens. Many
        // presenter callbacks call this first to stop the login spinner.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("LoginFragment");
        LoginFragment loginFragment = findFragmentByTag instanceof LoginFragment ? (LoginFragment) findFragmentByTag : null;
        if (loginFragment != null) {
            loginFragment.hideLoading();
        }
    }

    @Override
    public void navigateToEvent(Event2 nextEvent) {
        Intrinsics.checkNotNullParameter(nextEvent, "nextEvent");
        getEventObserver().onEvent(nextEvent);
    }

    @Override
    public void navigateToFunction(Function0<Unit> nextFunc) {
        Intrinsics.checkNotNullParameter(nextFunc, "nextFunc");
        refreshLoginFragment();
        // Shows a suggested-upgrade dialog built with nextFunc, instead of running nextFunc
        // directly.
        getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createSuggestedUpgradeDialogWithCallback(this, nextFunc)));
    }

    @Override
    public void navigateToEventWithDialog(Event2 nextEvent) {
        Intrinsics.checkNotNullParameter(nextEvent, "nextEvent");
        refreshLoginFragment();
        // Shows a suggested-upgrade dialog built with nextEvent, instead of posting nextEvent
        // directly.
        getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createSuggestedUpgradeDialog(this, nextEvent)));
    }

    @Override
    public void showLinkFailure() {
        refreshLoginFragment();
        getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(this)));
    }

    @Override
    public void showApiError(ApiResult.ApiCallError<?> error) {
        refreshLoginFragment();
        // The error handler turns the API error into an event, which the event observer then
        // receives.
        getEventObserver().onEvent(getErrorHandler().toResult(error));
    }

    @Override
    public void startBankIdApp(String autoStartToken) {
        try {
            // If no installed app can handle the launch, ActivityNotFoundException is caught and a
            // not-installed dialog is shown instead.
            this.bankIdLauncher.launch(autoStartToken);
        } catch (ActivityNotFoundException unused) {
            refreshLoginFragment();
            getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createBankIdNotInstalledDialog(this, new ProvisioningInfo(R.string.bank_id_not_installed_dialog_title, R.string.bank_id_not_installed_dialog_message, BankIdResources.INSTANCE.getInstallIconRes()))));
        }
    }

    @Override
    public void showHasAccountButUnder18Error() {
        // A dialog with a title, a message and one button, shown under its own tag.
        MessageDialogFragment create = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.generic_error_dialog_title_something_unexpected), getString(R.string.create_session_error_dialog_message_has_account_but_under_18), null, getString(R.string.generic_error_dialog_button), null, true, false, false, 212, null);
        DialogUtils.show(this, create, "HasAccountButUnder18ErrorDialog");
    }

    @Override
    public void showTermsAndConditions() {
        refreshLoginFragment();
        // The terms dialog's button events come back to handle(), where accept continues the
        // sign-in.
        this.dialogPresenter.showTermsAndConditionsDialog();
    }

    @Override
    public void showInitialScreen() {
        // A logged-in user goes straight to the main activity with this intent's extras. Otherwise
        // the login screen is prepared and Branch is initialised. An unregistered user also starts
        // the token fetch, whose result registers the device.
        if (getSessionBuilder().isLoggedIn()) {
            getOnboardingNavigation().openMainActivity(false, false, getIntent().getExtras());
        } else {
            getPersonalAuthenticator().setDelegate(this);
            getOnboardingNavigation().showLoginFragment();
            getWindow().setBackgroundDrawableResource(R.color.base_0);
            BranchInitializer.INSTANCE.initialize(this, getErrorHandler());
            if (!getSharedPreferences().isRegisteredUser()) {
                launchBankIdAuth();
            }
        }
        // Push extras are tracked on both paths, after the screen has been chosen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            handlePushIntent(extras);
        }
    }

    @Override
    public void showNetworkError(ApiResult.ApiCallError<?> error) {
        refreshLoginFragment();
        getEventObserver().onEvent(getErrorHandler().toResult(error));
    }

    @Override
    public void showLoginError(ApiResult.ApiCallError<?> error) {
        refreshLoginFragment();
        getEventObserver().onEvent(getErrorHandler().toResult(error));
    }

    public static final void onBankIdResult(OnboardingActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Whatever the BankID app returns, the authenticator is asked to collect the result.
        this$0.getPersonalAuthenticator().collect();
    }

    @Override
    public void showClosedCustomerError() {
        // Same dialog layout as the under-18 error, with a different message and tag.
        MessageDialogFragment create = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.generic_error_dialog_title_something_unexpected), getString(R.string.create_session_error_dialog_message_closed_customer), null, getString(R.string.generic_error_dialog_button), null, true, false, false, 212, null);
        DialogUtils.show(this, create, "ClosedCustomerErrorDialog");
    }

    @Override
    public void showSuccess() {
        refreshLoginFragment();
        // After success, the flow goes to phone-number entry.
        getOnboardingNavigation().showEnterPhoneNumber();
    }

    @Override
    public void showForceUpgrade() {
        refreshLoginFragment();
        getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createForceUpgradeDialog(this)));
    }

    /**
     * The events of this screen's own steps: the login button starts BankID, the email step creates
     * the customer, accepted terms continue the sign-in, and the upgrade button opens the app's
     * page.
     */
    @Override
    public void handle(Event2 event) {
        if (event instanceof LoginMode.Event) {
            getPersonalAuthenticator().authenticate();
        } else if (event instanceof EmailEvents.Register) {
            EmailEvents.Register register = (EmailEvents.Register) event;
            getPresenter().registerUser(register.getPhoneNumber(), register.getEmail(), register.getNewsletter(), register.getPhoneOtp(), register.getErrorObserver());
        } else if (event == Event2.companion.accept()) {
            getPresenter().proceedFromTermsAndConditionsAccepted();
        } else if (event == LinkEvents.LinkClick.INSTANCE) {
            getOnboardingNavigation().showTermsAndConditions();
        } else if (event == DialogEvents.INSTANCE.upgradeEvent()) {
            getOnboardingNavigation().openAppSettings();
        }
    }

    @Override
    public void navigateToStart(boolean isLoggedIn, boolean isRestoringSession) {
        // The navigator gets the current intent's extras. The login spinner is cleared after
        // navigating.
        getOnboardingNavigation().openMainActivity(isLoggedIn, isRestoringSession, getIntent().getExtras());
        refreshLoginFragment();
    }

    @Override
    public void onBackPressed() {
        Fragment it;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        // Find the topmost visible fragment.
        ListIterator<Fragment> listIterator = fragments.listIterator(fragments.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                it = null;
                break;
            }
            it = listIterator.previous();
            Fragment fragment = (Fragment) it;
            if (fragment.isVisible()) {
                break;
            }
        }
        Fragment fragment2 = (Fragment) it;
        // The topmost visible fragment is null if none is visible, and then only the plain back
        // runs. For phone verification, the back navigation also asks the navigator to go back to
        // the "PhoneVerification" entry.
        if (fragment2 instanceof PhoneVerificationFragment) {
            super.onBackPressed();
            getOnboardingNavigation().navigateBackTo("PhoneVerification");
            return;
        }
        super.onBackPressed();
    }
}
