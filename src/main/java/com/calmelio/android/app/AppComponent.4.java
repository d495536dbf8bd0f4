/*
 * Wires the app's object graph. AppComponent holds application-wide provider fields, and its
 * nested builders and ActivityCImpl build narrower scopes on top of it. Each builder collects one
 * required value (a saved-state handle, a View or an Activity) and null-checks it in its setter.
 * It checks the value again in build() and then constructs the matching component, passing along
 * the parent AppComponent and the retained component it was given. ActivityCImpl fills its
 * per-activity providers in initialize and then initializeMore at construction. Its new* factory
 * methods and its inject methods for MainActivity and OnboardingActivity combine those providers
 * with application-wide objects reached through static AppComponent accessors on parent.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.RequestInterceptor;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.main.MainActivity;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import unnamed.AccountBalancePresenterImpl;
import unnamed.AccountDetailsPresenter;
import unnamed.AccountDetailsPresenterImpl;
import unnamed.AccountLinkInteractor;
import unnamed.AccountRepository;
import unnamed.AccountTransactionsPresenter;
import unnamed.ActivityErrorHandler;
import unnamed.ActivityScopeBuilder;
import unnamed.Analytics;
import unnamed.AppActivityComponent;
import unnamed.AppContextFactory;
import unnamed.AppInstanceFactory;
import unnamed.AppLifecycleObserver;
import unnamed.AppPreferences;
import unnamed.AppSingletonComponent;
import unnamed.AppViewComponent;
import unnamed.AppViewModelComponent;
import unnamed.AppViewWithFragmentComponent;
import unnamed.AuthManager;
import unnamed.BankConnectPresenterImpl;
import unnamed.BankRepository;
import unnamed.BankSelectionPresenter;
import unnamed.BankSyncPresenter;
import unnamed.BudgetAlertsPresenter;
import unnamed.BudgetCategoryPresenter;
import unnamed.BudgetCategoryPresenterImpl;
import unnamed.BudgetEditorPresenter;
import unnamed.BudgetOverviewPresenter;
import unnamed.BudgetRepository;
import unnamed.BudgetSetupPresenter;
import unnamed.CacheManager;
import unnamed.CardPresenter;
import unnamed.CardRepository;
import unnamed.CategoryBudgetPresenter;
import unnamed.CategoryPresenterImpl;
import unnamed.CategoryRepository;
import unnamed.Checks;
import unnamed.ConfigRepository;
import unnamed.ConfirmationPresenter;
import unnamed.ConsentRepository;
import unnamed.DeviceInfo;
import unnamed.DoubleCheckedProvider;
import unnamed.ErrorReporter;
import unnamed.ExpensePresenter;
import unnamed.FeedbackInteractor;
import unnamed.FragmentScopeBuilder;
import unnamed.GoalDeletionPresenter;
import unnamed.GoalDetailsPresenter;
import unnamed.GoalDetailsPresenterImpl;
import unnamed.GoalEditorPresenter;
import unnamed.GoalHistoryPresenter;
import unnamed.GoalHistoryPresenterImpl;
import unnamed.GoalListPresenterImpl;
import unnamed.GoalOverviewPresenter;
import unnamed.GoalOverviewPresenterImpl;
import unnamed.GoalProgressCalculator;
import unnamed.GoalRepository;
import unnamed.GoalSetupPresenter;
import unnamed.GoalSharingPresenterImpl;
import unnamed.GoalTransferPresenter;
import unnamed.GoalTransferPresenterImpl;
import unnamed.HistoryPresenter;
import unnamed.HistoryRepository;
import unnamed.HomePresenter;
import unnamed.InstanceProvider;
import unnamed.LaunchTracker;
import unnamed.LockManager;
import unnamed.MainActivityInjector;
import unnamed.NotificationOnboardingPresenter;
import unnamed.NotificationRepository;
import unnamed.OnboardingActivityInjector;
import unnamed.OnboardingNavigator;
import unnamed.OnboardingPresenter;
import unnamed.OnboardingTracker;
import unnamed.PaymentRepository;
import unnamed.PermissionPresenter;
import unnamed.PinManager;
import unnamed.ProfileLoader;
import unnamed.PushTokenStore;
import unnamed.RatingPrompter;
import unnamed.ReferralInviteSender;
import unnamed.ReferralPresenter;
import unnamed.ReferralRepository;
import unnamed.RemoteSettings;
import unnamed.RetainedState;
import unnamed.RewardsLoader;
import unnamed.RewardsRepository;
import unnamed.SavingsRepository;
import unnamed.SavingsRulePresenter;
import unnamed.SavingsSummaryPresenter;
import unnamed.SavingsTransferPresenter;
import unnamed.SecureStorage;
import unnamed.SessionGuard;
import unnamed.SingleCheckedProvider;
import unnamed.SubscriptionPresenter;
import unnamed.SubscriptionRepository;
import unnamed.TokenAuthenticator;
import unnamed.TransactionCategoryPresenter;
import unnamed.TransactionCategoryPresenterImpl;
import unnamed.TransactionDetailsPresenter;
import unnamed.TransactionDetailsPresenterImpl;
import unnamed.TransactionExporter;
import unnamed.TransactionFilterPresenter;
import unnamed.TransactionFilterPresenterImpl;
import unnamed.TransactionListPresenter;
import unnamed.TransactionListPresenterImpl;
import unnamed.TransactionRepository;
import unnamed.TransactionSearchPresenterImpl;
import unnamed.UserRepository;
import unnamed.VerificationRepository;
import unnamed.ViewModelFactoryCreator;
import unnamed.ViewModelFactorySupport;
import unnamed.ViewModelScopeBuilder;
import unnamed.ViewModelStateHandle;
import unnamed.ViewScopeBuilder;
import unnamed.WalletRepository;

/**
 * Application-level root of the graph. Nested components keep one instance of it as parent and
 * reach its bindings through static accessors such as
 * AppComponent.getGoalRepositoryProvider(parent), never by reading these fields themselves in the
 * code shown.
 */
public final class AppComponent extends AppSingletonComponent {
    /**
     * One provider per application-wide binding. Most repositories have two fields, one typed to
     * the Impl class and one to the interface, so a consumer can ask for either view of the same
     * binding. WalletRepository has only its Impl field here.
     */
    public InstanceProvider<ConfigRepository> configRepositoryProvider;
    public InstanceProvider<RewardsRepository.Impl> rewardsRepositoryImplProvider;
    public InstanceProvider<RewardsRepository> rewardsRepositoryProvider;
    public InstanceProvider<CardRepository.Impl> cardRepositoryImplProvider;
    public InstanceProvider<CardRepository> cardRepositoryProvider;
    public InstanceProvider<PaymentRepository.Impl> paymentRepositoryImplProvider;
    public InstanceProvider<PaymentRepository> paymentRepositoryProvider;
    public InstanceProvider<BudgetRepository.Impl> budgetRepositoryImplProvider;
    public InstanceProvider<BudgetRepository> budgetRepositoryProvider;
    public InstanceProvider<SubscriptionRepository.Impl> subscriptionRepositoryImplProvider;
    public InstanceProvider<SubscriptionRepository> subscriptionRepositoryProvider;
    public InstanceProvider<RemoteSettings> remoteSettingsProvider;
    public InstanceProvider<Analytics> analyticsProvider;
    public InstanceProvider<EventBus> eventBusProvider;
    public InstanceProvider<AppPreferences> appPreferencesProvider;
    public InstanceProvider<SecureStorage> secureStorageProvider;
    public InstanceProvider<ConsentRepository.Impl> consentRepositoryImplProvider;
    public InstanceProvider<ConsentRepository> consentRepositoryProvider;
    public InstanceProvider<VerificationRepository.Impl> verificationRepositoryImplProvider;
    public InstanceProvider<VerificationRepository> verificationRepositoryProvider;
    public InstanceProvider<PinManager> pinManagerProvider;
    /**
     * Five providers share the DecimalFormat type, so each needs its own field to be told apart.
     * The activity-level factories below ask for a DecimalFormat through
     * getDecimalFormatProvider(parent), and that accessor decides which of these five they
     * receive.
     */
    public InstanceProvider<DecimalFormat> moneyFormatProvider;
    public InstanceProvider<DecimalFormat> wholeNumberFormatProvider;
    public InstanceProvider<DecimalFormat> percentFormatProvider;
    public InstanceProvider<DecimalFormat> compactFormatProvider;
    public InstanceProvider<DecimalFormat> rateFormatProvider;
    public InstanceProvider<SavingsRepository.Impl> savingsRepositoryImplProvider;
    public InstanceProvider<SavingsRepository> savingsRepositoryProvider;
    public InstanceProvider<CacheManager> cacheManagerProvider;
    public InstanceProvider<CategoryRepository.Impl> categoryRepositoryImplProvider;
    /**
     * Many presenters and interactors in ActivityCImpl take the Session from this binding, through
     * getSessionProvider(parent), so all of them see whatever object this provider returns.
     */
    public InstanceProvider<Session> sessionProvider;
    public InstanceProvider<CategoryRepository> categoryRepositoryProvider;
    public InstanceProvider<DeviceInfo> deviceInfoProvider;
    public InstanceProvider<AccountRepository.Impl> accountRepositoryImplProvider;
    public InstanceProvider<AuthManager> authManagerProvider;
    public InstanceProvider<AccountRepository> accountRepositoryProvider;
    public InstanceProvider<SharedPreferences> sharedPreferencesProvider;
    public InstanceProvider<UserRepository.Impl> userRepositoryImplProvider;
    public InstanceProvider<LaunchTracker> launchTrackerProvider;
    public InstanceProvider<UserRepository> userRepositoryProvider;
    /**
     * The HTTP pieces each have their own provider so they can be requested separately: the
     * request interceptor, cache directory, logger, logging interceptor, token authenticator,
     * OkHttp builder and client, the com.google.gson.c binding and the Api. In ActivityCImpl only
     * the Api is pulled directly, by the loaders, interactors and the onboarding, bank-connect and
     * bank-sync presenters.
     */
    public InstanceProvider<RequestInterceptor> requestInterceptorProvider;
    public InstanceProvider<File> cacheDirProvider;
    public InstanceProvider<HttpLoggingInterceptor.Logger> httpLoggerProvider;
    public InstanceProvider<TransactionRepository.Impl> transactionRepositoryImplProvider;
    public InstanceProvider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public InstanceProvider<TransactionRepository> transactionRepositoryProvider;
    public InstanceProvider<TokenAuthenticator> tokenAuthenticatorProvider;
    public InstanceProvider<NotificationRepository.Impl> notificationRepositoryImplProvider;
    public InstanceProvider<NotificationRepository> notificationRepositoryProvider;
    public InstanceProvider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    public InstanceProvider<WalletRepository.Impl> walletRepositoryImplProvider;
    public InstanceProvider<OkHttpClient> okHttpClientProvider;
    public InstanceProvider<com.google.gson.c> gsonProvider;
    public InstanceProvider<HistoryRepository.Impl> historyRepositoryImplProvider;
    public InstanceProvider<HistoryRepository> historyRepositoryProvider;
    public InstanceProvider<Api> apiProvider;
    public InstanceProvider<GoalRepository.Impl> goalRepositoryImplProvider;
    public InstanceProvider<LockManager> lockManagerProvider;
    public InstanceProvider<GoalRepository> goalRepositoryProvider;
    public InstanceProvider<ErrorReporter> errorReporterProvider;
    public InstanceProvider<PushTokenStore> pushTokenStoreProvider;
    public InstanceProvider<AppLocalStorage> appLocalStorageProvider;
    public InstanceProvider<ReferralRepository.Impl> referralRepositoryImplProvider;
    public InstanceProvider<ReferralRepository> referralRepositoryProvider;
    public InstanceProvider<AppLifecycleObserver> lifecycleObserverProvider;
    public InstanceProvider<Handler> mainHandlerProvider;
    public InstanceProvider<BankRepository.Impl> bankRepositoryImplProvider;
    public InstanceProvider<BankRepository> bankRepositoryProvider;
    public InstanceProvider<ConfigRepository.Impl> configRepositoryImplProvider;
    /**
     * Final reference to this instance, set at construction, so it always equals this.
     */
    public final AppComponent self = this;

    public static final class ViewWithFragmentCImpl extends AppViewWithFragmentComponent {
        public ViewWithFragmentCImpl(AppComponent parent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View view) {}
    }

    /**
     * Collects the ViewModelStateHandle that a view-model component needs, then builds a
     * ViewModelCImpl tied to the same parent and retained component. ActivityCImpl creates a new
     * one of these on every getViewModelFactoryFactory call.
     */
    public static final class ViewModelCBuilder implements ViewModelScopeBuilder {
        /**
         * Stays null until savedStateHandle() is called. build() hands it to
         * Checks.checkBuilderRequirement before use, so the setter must run before build().
         */
        public ViewModelStateHandle savedStateHandle;
        public final AppComponent parent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public AppViewModelComponent build() {
            // The required input is checked before any component exists. The same builder may call
            // build() more than once, and each call constructs a separate ViewModelCImpl sharing
            // the stored handle.
            Checks.checkBuilderRequirement(savedStateHandle, ViewModelStateHandle.class);
            return new ViewModelCImpl(parent, activityRetainedCImpl, savedStateHandle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(ViewModelStateHandle handle) {
            // The argument is null-checked as it arrives, and the builder is returned so calls
            // chain, as in builder.savedStateHandle(h).build(). A second call replaces the handle
            // stored by the first.
            savedStateHandle = Checks.checkNotNull(handle);
            return this;
        }

        /**
         * parent and activityRetainedCImpl are fixed for the builder's life and passed unchanged
         * to every component it builds.
         */
        public ViewModelCBuilder(AppComponent parent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.parent = parent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builder for the view scope. It takes one View and passes it, together with the app, retained
     * and activity components it was created with, into a new ViewCImpl.
     * ActivityCImpl.viewComponentBuilder returns a fresh builder on each call, so builders are not
     * shared between views.
     */
    public static final class ViewCBuilder implements ViewScopeBuilder {
        public View view;
        public final AppComponent parent;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        @Override
        public AppViewComponent build() {
            // view must be supplied through view(View) before build(), and it is checked here
            // before ViewCImpl is constructed.
            Checks.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(parent, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Null-checked as it arrives, and the builder is returned for chaining. Calling it
            // again overwrites the earlier view.
            this.view = Checks.checkNotNull(view);
            return this;
        }

        /**
         * The three enclosing components are final, so a builder stays bound to the activity
         * component that created it.
         */
        public ViewCBuilder(AppComponent parent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.parent = parent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builder for the activity scope. The single Activity it collects is the one passed into the
     * ActivityCImpl constructor, together with the parent and retained components captured here.
     */
    public static final class ActivityCBuilder implements ActivityScopeBuilder {
        public Activity activity;
        public final AppComponent parent;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null-checked at once and returned for chaining. Only the last Activity set before
            // build() reaches the component.
            this.activity = Checks.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Checked before construction. Each build() call produces a new ActivityCImpl, which
            // means a new set of per-activity providers, because the constructor runs initialize
            // again.
            Checks.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(parent, activityRetainedCImpl, activity);
        }

        /**
         * Both references are final, so every ActivityCImpl built from this builder shares the
         * same parent and retained component.
         */
        public ActivityCBuilder(AppComponent parent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.parent = parent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Activity-scope component. It keeps parent to reach application-wide objects and creates its
     * per-activity providers once, at construction. Every new* method constructs a fresh object on
     * each call, mixing app-level bindings with this component's own providers.
     */
    public static final class ActivityCImpl extends AppActivityComponent {
        /**
         * Each *ImplProvider field holds the unwrapped SwitchingProvider for a binding, and the
         * matching interface-typed field holds the DoubleCheckedProvider wrapped around that same
         * SwitchingProvider, as set up in initialize. For example, index 13 is stored raw in
         * transactionFilterPresenterImplProvider and wrapped in
         * transactionFilterPresenterProvider.
         */
        public InstanceProvider<TransactionFilterPresenterImpl> transactionFilterPresenterImplProvider;
        public InstanceProvider<GoalOverviewPresenterImpl> goalOverviewPresenterImplProvider;
        public InstanceProvider<TransactionFilterPresenter> transactionFilterPresenterProvider;
        public InstanceProvider<GoalOverviewPresenter> goalOverviewPresenterProvider;
        public InstanceProvider<TransactionCategoryPresenterImpl> transactionCategoryPresenterImplProvider;
        public InstanceProvider<GoalTransferPresenterImpl> goalTransferPresenterImplProvider;
        public InstanceProvider<TransactionCategoryPresenter> transactionCategoryPresenterProvider;
        public InstanceProvider<GoalTransferPresenter> goalTransferPresenterProvider;
        public InstanceProvider<TransactionListPresenterImpl> transactionListPresenterImplProvider;
        public InstanceProvider<GoalDetailsPresenterImpl> goalDetailsPresenterImplProvider;
        public InstanceProvider<TransactionListPresenter> transactionListPresenterProvider;
        public InstanceProvider<GoalDetailsPresenter> goalDetailsPresenterProvider;
        public InstanceProvider<TransactionDetailsPresenterImpl> transactionDetailsPresenterImplProvider;
        public InstanceProvider<GoalHistoryPresenterImpl> goalHistoryPresenterImplProvider;
        public InstanceProvider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;
        public InstanceProvider<GoalHistoryPresenter> goalHistoryPresenterProvider;
        public InstanceProvider<BudgetCategoryPresenterImpl> budgetCategoryPresenterImplProvider;
        public InstanceProvider<GoalListPresenterImpl> goalListPresenterImplProvider;
        public InstanceProvider<BudgetCategoryPresenter> budgetCategoryPresenterProvider;
        public InstanceProvider<CategoryPresenterImpl> categoryPresenterImplProvider;
        public InstanceProvider<ExpensePresenter> expensePresenterProvider;
        /**
         * Wraps SwitchingProvider index 4. Most presenters below call errorHandlerProvider.get()
         * themselves, so they all go through this one wrapper rather than building their own
         * handler.
         */
        public InstanceProvider<ActivityErrorHandler> errorHandlerProvider;
        public InstanceProvider<CardPresenter> cardPresenterProvider;
        public InstanceProvider<AccountDetailsPresenterImpl> accountDetailsPresenterImplProvider;
        public InstanceProvider<AccountDetailsPresenter> accountDetailsPresenterProvider;
        public InstanceProvider<BankConnectPresenterImpl> bankConnectPresenterImplProvider;
        public InstanceProvider<BankSelectionPresenter> bankSelectionPresenterProvider;
        public InstanceProvider<SavingsRulePresenter> savingsRulePresenterProvider;
        public InstanceProvider<GoalSharingPresenterImpl> goalSharingPresenterImplProvider;
        public InstanceProvider<TransactionSearchPresenterImpl> transactionSearchPresenterImplProvider;
        /**
         * Assigned first in the constructor, because every SwitchingProvider created in initialize
         * and every factory method reads it.
         */
        public final AppComponent parent;

        /**
         * parent must be assigned before initialize runs, since each SwitchingProvider receives
         * the parent value when it is created; with the two steps swapped they would get null.
         * initialize covers indices 0 to 51 and initializeMore covers 52 to 65, so both must
         * finish before any provider field is read.
         */
        public ActivityCImpl(AppComponent parent, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.parent = parent;
            initialize(activity);
            initializeMore(activity);
        }

        /**
         * Draws the goal repository, session, application context and a DecimalFormat from parent.
         * Nothing is cached here, so two calls return two presenters over whatever the app-level
         * providers hand out.
         */
        public final GoalDetailsPresenterImpl newGoalDetailsPresenterImpl() {
            return new GoalDetailsPresenterImpl((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(),
                    AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (DecimalFormat) AppComponent.getDecimalFormatProvider(parent).get());
        }

        /**
         * Needs only the app-level goal repository, with no error handler or session.
         */
        public final GoalListPresenterImpl newGoalListPresenterImpl() {
            return new GoalListPresenterImpl((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get());
        }

        /**
         * Like the list presenter, it depends solely on the goal repository and gets a new
         * instance per call.
         */
        public final GoalEditorPresenter newGoalEditorPresenter() {
            return new GoalEditorPresenter((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get());
        }

        /**
         * Builds the home presenter from app-level repositories, preferences, reporter, session
         * and config, plus four helpers made by this component's own new* methods: dashboard
         * loader, card status checker, rewards loader and banner loader. Those helpers are created
         * again on every call, while the error handler comes from the shared index-4 wrapper.
         */
        public final HomePresenter newHomePresenter() {
            return new HomePresenter((UserRepository) AppComponent.getUserRepositoryProvider(parent).get(),
                    (BankRepository) AppComponent.getBankRepositoryProvider(parent).get(), newDashboardLoader(),
                    newCardStatusChecker(), newRewardsLoader(),
                    (AppPreferences) AppComponent.getAppPreferencesProvider(parent).get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(), newBannerLoader(),
                    (RewardsRepository) AppComponent.getRewardsRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ConfigRepository) AppComponent.getConfigRepositoryProvider(parent).get());
        }

        // The index given to each SwitchingProvider selects the binding it builds.
        public final void initialize(Activity activity) {
            // Indices 0 and 2 are wrapped in SingleCheckedProvider, and every other index in this
            // method uses DoubleCheckedProvider. Index 1 is also kept unwrapped in
            // stepNavigatorImplProvider, while indices 0, 2, 3 and 4 keep only their wrapped form.
            navigatorProvider = SingleCheckedProvider.of(new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 0));
            permissionHelperProvider = SingleCheckedProvider.of(new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 2));
            stepNavigatorProvider = DoubleCheckedProvider.of(stepNavigatorImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 1));
            biometricHelperProvider = DoubleCheckedProvider.of(new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 3));
            // The error handler has no unwrapped field, so index 4 is reachable only through this
            // wrapper, which every presenter built below shares.
            errorHandlerProvider = DoubleCheckedProvider.of(new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 4));
            // From here to the end of initializeMore, each line stores the raw SwitchingProvider
            // in an *ImplProvider field and the wrapped one in the interface-typed field. Changing
            // an index therefore changes what both fields produce.
            cardPresenterProvider = DoubleCheckedProvider.of(cardPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 5));
            loginPresenterProvider = DoubleCheckedProvider.of(loginPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 6));
            accountDetailsPresenterProvider = DoubleCheckedProvider.of(accountDetailsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 7));
            bankConnectPresenterProvider = DoubleCheckedProvider.of(bankConnectPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 8));
            bankSelectionPresenterProvider = DoubleCheckedProvider.of(bankSelectionPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 9));
            accountBalancePresenterProvider = DoubleCheckedProvider.of(accountBalancePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 10));
            pinSetupPresenterProvider = DoubleCheckedProvider.of(pinSetupPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 11));
            transactionSearchPresenterProvider = DoubleCheckedProvider.of(transactionSearchPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 12));
            transactionFilterPresenterProvider = DoubleCheckedProvider.of(transactionFilterPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 13));
            transactionCategoryPresenterProvider = DoubleCheckedProvider.of(transactionCategoryPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 14));
            transactionListPresenterProvider = DoubleCheckedProvider.of(transactionListPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 15));
            transactionDetailsPresenterProvider = DoubleCheckedProvider.of(transactionDetailsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 16));
            budgetCategoryPresenterProvider = DoubleCheckedProvider.of(budgetCategoryPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 17));
            merchantPresenterProvider = DoubleCheckedProvider.of(merchantPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 18));
            spendingChartPresenterProvider = DoubleCheckedProvider.of(spendingChartPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 19));
            categoryPresenterProvider = DoubleCheckedProvider.of(categoryPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 20));
            recurringPaymentsPresenterProvider = DoubleCheckedProvider.of(recurringPaymentsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 21));
            billReminderPresenterProvider = DoubleCheckedProvider.of(billReminderPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 22));
            incomePresenterProvider = DoubleCheckedProvider.of(incomePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 23));
            cashFlowPresenterProvider = DoubleCheckedProvider.of(cashFlowPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 24));
            expensePresenterProvider = DoubleCheckedProvider.of(expensePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 25));
            savingsPlanPresenterProvider = DoubleCheckedProvider.of(savingsPlanPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 26));
            roundUpPresenterProvider = DoubleCheckedProvider.of(roundUpPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 27));
            autoSavePresenterProvider = DoubleCheckedProvider.of(autoSavePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 28));
            accountListPresenterProvider = DoubleCheckedProvider.of(accountListPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 29));
            accountSettingsPresenterProvider = DoubleCheckedProvider.of(accountSettingsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 30));
            profilePresenterProvider = DoubleCheckedProvider.of(profilePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 31));
            emailChangePresenterProvider = DoubleCheckedProvider.of(emailChangePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 32));
            phoneChangePresenterProvider = DoubleCheckedProvider.of(phoneChangePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 33));
            passwordChangePresenterProvider = DoubleCheckedProvider.of(passwordChangePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 34));
            savingsRulePresenterProvider = DoubleCheckedProvider.of(savingsRulePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 35));
            goalSharingPresenterProvider = DoubleCheckedProvider.of(goalSharingPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 36));
            goalReminderPresenterProvider = DoubleCheckedProvider.of(goalReminderPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 37));
            goalInvitePresenterProvider = DoubleCheckedProvider.of(goalInvitePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 38));
            goalOverviewPresenterProvider = DoubleCheckedProvider.of(goalOverviewPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 39));
            goalTransferPresenterProvider = DoubleCheckedProvider.of(goalTransferPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 40));
            goalDetailsPresenterProvider = DoubleCheckedProvider.of(goalDetailsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 41));
            goalHistoryPresenterProvider = DoubleCheckedProvider.of(goalHistoryPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 42));
            goalListPresenterProvider = DoubleCheckedProvider.of(goalListPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 43));
            goalImagePresenterProvider = DoubleCheckedProvider.of(goalImagePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 44));
            goalDepositPresenterProvider = DoubleCheckedProvider.of(goalDepositPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 45));
            goalWithdrawalPresenterProvider = DoubleCheckedProvider.of(goalWithdrawalPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 46));
            subscriptionPlansPresenterProvider = DoubleCheckedProvider.of(subscriptionPlansPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 47));
            paymentMethodPresenterProvider = DoubleCheckedProvider.of(paymentMethodPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 48));
            invoicePresenterProvider = DoubleCheckedProvider.of(invoicePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 49));
            supportPresenterProvider = DoubleCheckedProvider.of(supportPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 50));
            faqPresenterProvider = DoubleCheckedProvider.of(faqPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 51));
        }

        /**
         * Pulls seven dependencies, all from parent: budget and bank repositories, analytics, a
         * DecimalFormat, the application context, the EventBus and the session. It uses no
         * activity-level provider.
         */
        public final BudgetOverviewPresenter newBudgetOverviewPresenter() {
            return new BudgetOverviewPresenter((BudgetRepository) AppComponent.getBudgetRepositoryProvider(parent).get(),
                    (BankRepository) AppComponent.getBankRepositoryProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    (DecimalFormat) AppComponent.getDecimalFormatProvider(parent).get(),
                    AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (EventBus) AppComponent.getEventBusProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Picks up at index 52, where initialize stopped at 51. The constructor calls it right
         * after initialize, and the providers it sets are not ready until it has run.
         */
        public final void initializeMore(Activity activity) {
            newsFeedPresenterProvider = DoubleCheckedProvider.of(newsFeedPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 52));
            offersPresenterProvider = DoubleCheckedProvider.of(offersPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 53));
            rewardsPresenterProvider = DoubleCheckedProvider.of(rewardsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 54));
            challengePresenterProvider = DoubleCheckedProvider.of(challengePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 55));
            achievementsPresenterProvider = DoubleCheckedProvider.of(achievementsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 56));
            insightsPresenterProvider = DoubleCheckedProvider.of(insightsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 57));
            // Wraps the same index-57 SwitchingProvider as insightsPresenterProvider, but in a
            // separate DoubleCheckedProvider. The two fields are distinct wrappers over one
            // binding, and no new index is used for this one, so the next index, 58, goes to the
            // report presenter.
            insightsSummaryProvider = DoubleCheckedProvider.of(insightsPresenterImplProvider);
            reportPresenterProvider = DoubleCheckedProvider.of(reportPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 58));
            statementPresenterProvider = DoubleCheckedProvider.of(statementPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 59));
            exportPresenterProvider = DoubleCheckedProvider.of(exportPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 60));
            privacySettingsPresenterProvider = DoubleCheckedProvider.of(privacySettingsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 61));
            securitySettingsPresenterProvider = DoubleCheckedProvider.of(securitySettingsPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 62));
            notificationPreferencesPresenterProvider = DoubleCheckedProvider.of(notificationPreferencesPresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 63));
            languagePresenterProvider = DoubleCheckedProvider.of(languagePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 64));
            themePresenterProvider = DoubleCheckedProvider.of(themePresenterImplProvider = new SwitchingProvider<>(parent, activityRetainedCImpl, activityCImpl, 65));
        }

        /**
         * Takes the application context and the shared index-4 error handler alongside the
         * transaction repository, reporter and analytics from parent.
         */
        public final TransactionListPresenterImpl newTransactionListPresenterImpl() {
            return new TransactionListPresenterImpl(AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Sets five fields on an already-created MainActivity through MainActivityInjector and
         * returns that same activity. navigatorProvider.get() is called for both the navigator and
         * the screen router, so whether they receive one object is decided by the
         * SingleCheckedProvider around index 0.
         */
        public final MainActivity injectMainActivityFields(MainActivity activity) {
            MainActivityInjector.injectNavigator(activity, navigatorProvider.get());
            MainActivityInjector.injectLockManager(activity, (LockManager) AppComponent.getLockManagerProvider(parent).get());
            MainActivityInjector.injectScreenRouter(activity, navigatorProvider.get());
            MainActivityInjector.injectEventBus(activity, (EventBus) AppComponent.getEventBusProvider(parent).get());
            MainActivityInjector.injectAppPreferences(activity, (AppPreferences) AppComponent.getAppPreferencesProvider(parent).get());
            return activity;
        }

        /**
         * Same shape as the transaction list presenter, but backed by the history repository
         * instead of the transaction repository.
         */
        public final HistoryPresenter newHistoryPresenter() {
            return new HistoryPresenter(AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (HistoryRepository) AppComponent.getHistoryRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Injects nine fields into an existing OnboardingActivity. Three come from this component:
         * the step navigator (index 1), the biometric helper (index 3) and the permission helper
         * (index 2). The other six come from parent.
         */
        public final OnboardingActivity injectOnboardingActivityFields(OnboardingActivity activity) {
            OnboardingActivityInjector.injectStepNavigator(activity, stepNavigatorProvider.get());
            OnboardingActivityInjector.injectPinManager(activity, (PinManager) AppComponent.getPinManagerProvider(parent).get());
            OnboardingActivityInjector.injectBiometricHelper(activity, biometricHelperProvider.get());
            OnboardingActivityInjector.injectErrorReporter(activity, (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get());
            OnboardingActivityInjector.injectPermissionHelper(activity, permissionHelperProvider.get());
            OnboardingActivityInjector.injectSecureStorage(activity, (SecureStorage) AppComponent.getSecureStorageProvider(parent).get());
            OnboardingActivityInjector.injectAnalytics(activity, (Analytics) AppComponent.getAnalyticsProvider(parent).get());
            OnboardingActivityInjector.injectLaunchTracker(activity, (LaunchTracker) AppComponent.getLaunchTrackerProvider(parent).get());
            OnboardingActivityInjector.injectAppPreferences(activity, (AppPreferences) AppComponent.getAppPreferencesProvider(parent).get());
            return activity;
        }

        /**
         * A new goal validator is made by newGoalValidator on each call, so the validator is never
         * shared between setup presenters, while the session and goal repository come from parent.
         */
        public final GoalSetupPresenter newGoalSetupPresenter() {
            return new GoalSetupPresenter((Session) AppComponent.getSessionProvider(parent).get(),
                    (GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get(), newGoalValidator(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Takes only the category repository, the shared error handler and the reporter.
         */
        public final CategoryPresenterImpl newCategoryPresenterImpl() {
            return new CategoryPresenterImpl((CategoryRepository) AppComponent.getCategoryRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get());
        }

        /**
         * Combines the goal and account repositories, since a transfer touches both, with
         * analytics and the session. It takes no error handler.
         */
        public final GoalTransferPresenterImpl newGoalTransferPresenterImpl() {
            return new GoalTransferPresenterImpl((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get(),
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Uses the same index-2 permission helper that OnboardingNavigator, OnboardingPresenter
         * and the onboarding activity injection also obtain from permissionHelperProvider.
         */
        public final PermissionPresenter newPermissionPresenter() {
            return new PermissionPresenter(permissionHelperProvider.get());
        }

        /**
         * Takes no app-level object directly. Both inputs, a PIN verifier and a card status
         * checker, are built fresh by this component's own new* methods on each call.
         */
        public final ConfirmationPresenter newConfirmationPresenter() {
            return new ConfirmationPresenter(newPinVerifier(), newCardStatusChecker());
        }

        /**
         * Gets notification, preference, consent, secure-storage and analytics bindings from
         * parent, plus a consent checker built anew per call by newConsentChecker.
         */
        public final NotificationOnboardingPresenter newNotificationOnboardingPresenter() {
            return new NotificationOnboardingPresenter((NotificationRepository) AppComponent.getNotificationRepositoryProvider(parent).get(),
                    (AppPreferences) AppComponent.getAppPreferencesProvider(parent).get(),
                    (ConsentRepository) AppComponent.getConsentRepositoryProvider(parent).get(),
                    (SecureStorage) AppComponent.getSecureStorageProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(), newConsentChecker());
        }

        /**
         * Needs only the savings repository.
         */
        public final SavingsSummaryPresenter newSavingsSummaryPresenter() {
            return new SavingsSummaryPresenter((SavingsRepository) AppComponent.getSavingsRepositoryProvider(parent).get());
        }

        /**
         * Draws on three repositories (category, notification and account) plus the context, error
         * handler, reporter, a DecimalFormat and the session.
         */
        public final CategoryBudgetPresenter newCategoryBudgetPresenter() {
            return new CategoryBudgetPresenter(AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (CategoryRepository) AppComponent.getCategoryRepositoryProvider(parent).get(),
                    (NotificationRepository) AppComponent.getNotificationRepositoryProvider(parent).get(),
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (DecimalFormat) AppComponent.getDecimalFormatProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Besides the account repository, it takes the bank repository and a DecimalFormat, and
         * uses the shared error handler from index 4.
         */
        public final AccountDetailsPresenterImpl newAccountDetailsPresenterImpl() {
            return new AccountDetailsPresenterImpl(AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (DecimalFormat) AppComponent.getDecimalFormatProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(),
                    (BankRepository) AppComponent.getBankRepositoryProvider(parent).get());
        }

        /**
         * Talks to the Api directly, with no repository in between.
         */
        public final ProfileLoader newProfileLoader() {
            return new ProfileLoader((Api) AppComponent.getApiProvider(parent).get());
        }

        /**
         * Needs the Api and the session, and nothing from this activity scope.
         */
        public final AccountLinkInteractor newAccountLinkInteractor() {
            return new AccountLinkInteractor((Api) AppComponent.getApiProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Tied to this component's activity and the index-0 navigator. This factory is separate
         * from errorHandlerProvider, which is built through SwitchingProvider index 4.
         */
        public final ActivityErrorHandler newActivityErrorHandler() {
            return new ActivityErrorHandler(activity, navigatorProvider.get());
        }

        /**
         * The RetainedState comes from the retained component through
         * ActivityRetainedCImpl.getRetainedStateProvider, not from parent or this component, so it
         * is resolved at the retained scope.
         */
        public final BankConnectPresenterImpl newBankConnectPresenterImpl() {
            return new BankConnectPresenterImpl((Api) AppComponent.getApiProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (RetainedState) ActivityRetainedCImpl.getRetainedStateProvider(activityRetainedCImpl).get());
        }

        /**
         * One of the few factories that passes the activity itself, alongside analytics and the
         * session.
         */
        public final RatingPrompter newRatingPrompter() {
            return new RatingPrompter((Analytics) AppComponent.getAnalyticsProvider(parent).get(), activity,
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Like the bank-connect presenter, it takes RetainedState from the retained component. It
         * also needs the session and analytics.
         */
        public final BankSyncPresenter newBankSyncPresenter() {
            return new BankSyncPresenter((Api) AppComponent.getApiProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (RetainedState) ActivityRetainedCImpl.getRetainedStateProvider(activityRetainedCImpl).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Needs only the goal repository and the session.
         */
        public final GoalSharingPresenterImpl newGoalSharingPresenterImpl() {
            return new GoalSharingPresenterImpl((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Pairs the account and transaction repositories with the shared error handler, reporter
         * and analytics.
         */
        public final AccountTransactionsPresenter newAccountTransactionsPresenter() {
            return new AccountTransactionsPresenter((AccountRepository) AppComponent.getAccountRepositoryProvider(parent).get(),
                    (TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Needs the Api, the session and analytics, all from parent.
         */
        public final FeedbackInteractor newFeedbackInteractor() {
            return new FeedbackInteractor((Api) AppComponent.getApiProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Same inputs as the account details presenter, minus the bank repository.
         */
        public final AccountBalancePresenterImpl newAccountBalancePresenterImpl() {
            return new AccountBalancePresenterImpl(AppContextFactory.provideContext(AppComponent.getContextModule(parent)),
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (DecimalFormat) AppComponent.getDecimalFormatProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * Takes the activity, the index-1 step navigator, the index-2 permission helper and the
         * app-level PIN manager, the same objects the onboarding activity injection uses.
         */
        public final OnboardingNavigator newOnboardingNavigator() {
            return new OnboardingNavigator(activity, stepNavigatorProvider.get(), permissionHelperProvider.get(),
                    (PinManager) AppComponent.getPinManagerProvider(parent).get());
        }

        /**
         * The context comes last here, unlike most presenters. Argument order must match the
         * BudgetEditorPresenter constructor, not other factories.
         */
        public final BudgetEditorPresenter newBudgetEditorPresenter() {
            return new BudgetEditorPresenter((BudgetRepository) AppComponent.getBudgetRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    AppContextFactory.provideContext(AppComponent.getContextModule(parent)));
        }

        /**
         * Needs the activity and analytics.
         */
        public final OnboardingTracker newOnboardingTracker() {
            return new OnboardingTracker(activity, (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Transaction repository, error handler and reporter, the same trio as the filter, details
         * and category presenters below.
         */
        public final TransactionSearchPresenterImpl newTransactionSearchPresenterImpl() {
            return new TransactionSearchPresenterImpl((TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get());
        }

        /**
         * Has the widest onboarding dependency set: launch tracker, secure storage, analytics,
         * Api, reporter, preferences, the index-2 permission helper, consent and verification
         * repositories, and a fresh consent checker.
         */
        public final OnboardingPresenter newOnboardingPresenter() {
            return new OnboardingPresenter((LaunchTracker) AppComponent.getLaunchTrackerProvider(parent).get(),
                    (SecureStorage) AppComponent.getSecureStorageProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    (Api) AppComponent.getApiProvider(parent).get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (AppPreferences) AppComponent.getAppPreferencesProvider(parent).get(), permissionHelperProvider.get(),
                    (ConsentRepository) AppComponent.getConsentRepositoryProvider(parent).get(),
                    (VerificationRepository) AppComponent.getVerificationRepositoryProvider(parent).get(), newConsentChecker());
        }

        /**
         * Every call makes a new ViewModelCBuilder bound to parent and the retained component, and
         * pairs it with the application and getViewModelKeys(), so view models built through this
         * factory live under the retained scope rather than this activity's.
         */
        @Override
        public ViewModelFactorySupport.FactoryFactory getViewModelFactoryFactory() {
            return ViewModelFactoryCreator.create(AppInstanceFactory.provideApplication(AppComponent.getContextModule(parent)),
                    getViewModelKeys(), new ViewModelCBuilder(parent, activityRetainedCImpl));
        }

        /**
         * Same dependency trio as the search presenter.
         */
        public final TransactionFilterPresenterImpl newTransactionFilterPresenterImpl() {
            return new TransactionFilterPresenterImpl((TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get());
        }

        /**
         * Needs the referral repository, session, shared error handler, reporter and analytics.
         */
        public final ReferralPresenter newReferralPresenter() {
            return new ReferralPresenter((ReferralRepository) AppComponent.getReferralRepositoryProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(), errorHandlerProvider.get(),
                    (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Delegates to injectMainActivityFields and drops the activity it returns, since the
         * caller already holds that activity.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityFields(activity);
        }

        /**
         * Needs only the transaction repository.
         */
        public final TransactionExporter newTransactionExporter() {
            return new TransactionExporter((TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get());
        }

        /**
         * Also takes the index-0 navigator, the same provider MainActivity injection and the
         * activity error handler use.
         */
        public final ReferralInviteSender newReferralInviteSender() {
            return new ReferralInviteSender((ReferralRepository) AppComponent.getReferralRepositoryProvider(parent).get(),
                    navigatorProvider.get(), (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Delegates to injectOnboardingActivityFields and discards the returned activity.
         */
        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
            injectOnboardingActivityFields(activity);
        }

        /**
         * Same dependency trio as the filter presenter.
         */
        public final TransactionDetailsPresenterImpl newTransactionDetailsPresenterImpl() {
            return new TransactionDetailsPresenterImpl((TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get());
        }

        /**
         * Touches four repositories (subscription, user, account and card) plus analytics and the
         * EventBus, all from parent.
         */
        public final SubscriptionPresenter newSubscriptionPresenter() {
            return new SubscriptionPresenter((SubscriptionRepository) AppComponent.getSubscriptionRepositoryProvider(parent).get(),
                    (UserRepository) AppComponent.getUserRepositoryProvider(parent).get(),
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(parent).get(),
                    (CardRepository) AppComponent.getCardRepositoryProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    (EventBus) AppComponent.getEventBusProvider(parent).get());
        }

        /**
         * A new builder on every call, bound to this activity component, so each view gets its own
         * ViewCImpl.
         */
        @Override
        public ViewScopeBuilder viewComponentBuilder() {
            return new ViewCBuilder(parent, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Same dependency trio as the details presenter.
         */
        public final TransactionCategoryPresenterImpl newTransactionCategoryPresenterImpl() {
            return new TransactionCategoryPresenterImpl((TransactionRepository) AppComponent.getTransactionRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get());
        }

        /**
         * Needs only the session.
         */
        public final SessionGuard newSessionGuard() {
            return new SessionGuard((Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * A new FragmentCBuilder on every call, bound to the same parent, retained and activity
         * components.
         */
        @Override
        public FragmentScopeBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(parent, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Takes the context last, after the config repository.
         */
        public final BudgetSetupPresenter newBudgetSetupPresenter() {
            return new BudgetSetupPresenter((BudgetRepository) AppComponent.getBudgetRepositoryProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    (ConfigRepository) AppComponent.getConfigRepositoryProvider(parent).get(),
                    AppContextFactory.provideContext(AppComponent.getContextModule(parent)));
        }

        /**
         * Each call makes a new loader. newHomePresenter calls this too, so every home presenter
         * gets its own rewards loader.
         */
        public final RewardsLoader newRewardsLoader() {
            return new RewardsLoader((Api) AppComponent.getApiProvider(parent).get());
        }

        /**
         * Needs only the goal repository.
         */
        public final GoalProgressCalculator newGoalProgressCalculator() {
            return new GoalProgressCalculator((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get());
        }

        /**
         * Needs the goal repository, shared error handler, reporter and analytics.
         */
        public final GoalDeletionPresenter newGoalDeletionPresenter() {
            return new GoalDeletionPresenter((GoalRepository) AppComponent.getGoalRepositoryProvider(parent).get(),
                    errorHandlerProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get());
        }

        /**
         * Takes no error handler: only the budget repository, analytics and the session.
         */
        public final BudgetAlertsPresenter newBudgetAlertsPresenter() {
            return new BudgetAlertsPresenter((BudgetRepository) AppComponent.getBudgetRepositoryProvider(parent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(parent).get(),
                    (Session) AppComponent.getSessionProvider(parent).get());
        }

        /**
         * A new transfer validator comes from newTransferValidator on each call, and it is passed
         * first, ahead of the savings and bank repositories.
         */
        public final SavingsTransferPresenter newSavingsTransferPresenter() {
            return new SavingsTransferPresenter(newTransferValidator(),
                    (SavingsRepository) AppComponent.getSavingsRepositoryProvider(parent).get(),
                    (BankRepository) AppComponent.getBankRepositoryProvider(parent).get());
        }
    }
}
