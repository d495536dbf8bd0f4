/*
 * Wires the application's dependency graph by hand: AppComponent holds the application-wide
 * providers, and SwitchingProvider creates each of their values by numeric id. Nested builders
 * create narrower components for retained state, view models, fragments and views, and each one
 * passes its parent components down. A builder takes its one required input (a
 * ViewModelStateHandle, View or Fragment) through a chaining setter, and build() checks that the
 * input was set. RetainedComponentImpl fills its providers in initialize(), which its constructor
 * calls. ViewModelComponentImpl builds use cases and view models on every call, taking services
 * from AppComponent and signing and top-up state from the retained component.
 */
package com.calmelio.android.app;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.AuthInterceptor;
import com.calmelio.android.api.RetryInterceptor;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.budget.BudgetDetailsViewModel;
import com.calmelio.android.ui.budget.BudgetSetupViewModel;
import com.calmelio.android.ui.card.details.MarqetaCardDetailsViewModel;
import com.calmelio.android.ui.card.order.MarqetaOrderCardViewModel;
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardBackViewModel;
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardSuccessViewModel;
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardWebViewViewModel;
import com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel;
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionViewModel;
import com.calmelio.android.ui.cardordering.MarqetaOrderCardSuccessViewModel;
import com.calmelio.android.ui.cardordering.SveaChildContractViewModel;
import com.calmelio.android.ui.cardordering.SveaContractViewModel;
import com.calmelio.android.ui.cardordering.SveaKycViewModel;
import com.calmelio.android.ui.deals.DealsDetailViewModel;
import com.calmelio.android.ui.deals.DealsViewModel;
import com.calmelio.android.ui.duo.addparticipant.AddDuoParticipantSuccessViewModel;
import com.calmelio.android.ui.duo.addparticipant.AddDuoParticipantViewModel;
import com.calmelio.android.ui.duo.details.DuoSubscriptionDetailsViewModel;
import com.calmelio.android.ui.duo.invitation.DuoInvitationViewModel;
import com.calmelio.android.ui.duo.offer.DuoSubscriptionOfferViewModel;
import com.calmelio.android.ui.family.offer.JuniorSubscriptionOfferViewModel;
import com.calmelio.android.ui.milestones.MilestonesViewModel;
import com.calmelio.android.ui.referral.ReferralShareViewModel;
import com.calmelio.android.ui.topup.TopUpViewModel;
import com.calmelio.android.ui.topup.pages.TopUpPageViewModel;
import com.calmelio.android.ui.txgroups.TransactionGroupsViewModel;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.AccountRepository;
import unnamed.ActivatedKidMarqetaCardUseCase;
import unnamed.AddDuoParticipantInitUseCase;
import unnamed.AddDuoParticipantProceedUseCase;
import unnamed.AmountFormatModule;
import unnamed.AnalyticsModule;
import unnamed.AnalyticsTracker;
import unnamed.AntiStressRepository;
import unnamed.AppActivityComponentBuilder;
import unnamed.AppContextFactory;
import unnamed.AppContextModule;
import unnamed.AppFragmentComponent;
import unnamed.AppFragmentComponentBuilder;
import unnamed.AppRetainedComponent;
import unnamed.AppRetainedComponentBuilder;
import unnamed.AppSingletonComponent;
import unnamed.AppViewComponent;
import unnamed.AppViewComponentBuilder;
import unnamed.AppViewModelComponent;
import unnamed.AppViewModelComponentBuilder;
import unnamed.AppViewWithFragmentComponent;
import unnamed.AppViewWithFragmentComponentBuilder;
import unnamed.BalanceRepository;
import unnamed.BankIdRepository;
import unnamed.BudgetCategoryRepository;
import unnamed.BudgetRepository;
import unnamed.CardDetailsUseCase;
import unnamed.CardRepository;
import unnamed.CheckMultipleNamesUseCase;
import unnamed.Checks;
import unnamed.CompleteSveaBankIdSigningUseCase;
import unnamed.CreateSveaContractUseCase;
import unnamed.CreditRepository;
import unnamed.CurrencyFormatModule;
import unnamed.CurrencyRepository;
import unnamed.DatabaseModule;
import unnamed.DecimalFormatModule;
import unnamed.DispatcherModule;
import unnamed.DuoInvitationRepository;
import unnamed.EnvironmentConfig;
import unnamed.ExtraPreferencesFactory;
import unnamed.FeatureFlags;
import unnamed.FlexRepository;
import unnamed.GoalsRepository;
import unnamed.GroupRepository;
import unnamed.GsonModule;
import unnamed.HttpClientBuilderModule;
import unnamed.MainHandlerModule;
import unnamed.MilestoneRepository;
import unnamed.NumberFormatModule;
import unnamed.PercentFormatModule;
import unnamed.PreferenceStore;
import unnamed.PreferencesFactory;
import unnamed.PushTokenRegistrar;
import unnamed.RemoteConfig;
import unnamed.RequestHeadersInterceptor;
import unnamed.RetainedCoordinator;
import unnamed.RetainedCoordinatorImpl;
import unnamed.RetainedLifecycle;
import unnamed.RetainedLifecycleModule;
import unnamed.RetainedStateHolder;
import unnamed.ScopedProvider;
import unnamed.SessionCache;
import unnamed.SessionManager;
import unnamed.SessionModule;
import unnamed.SessionRefresher;
import unnamed.SessionTimeoutWatcher;
import unnamed.SetCardAccountUseCase;
import unnamed.SetPreferredNameUseCase;
import unnamed.SetupBudgetUseCase;
import unnamed.SharedPreferenceStore;
import unnamed.StartSveaSigningUseCase;
import unnamed.SubscriptionRepository;
import unnamed.SveaSigningState;
import unnamed.ToggleAntiStressUseCase;
import unnamed.ToggleMarqetaAtmWithdrawalsUseCase;
import unnamed.ToggleMarqetaCardUseCase;
import unnamed.ToggleOnlinePurchasesUseCase;
import unnamed.TopUpStatusRepository;
import unnamed.TransactionRepository;
import unnamed.TransferRepository;
import unnamed.UserConfigRepository;
import unnamed.ValueProvider;
import unnamed.ViewModelStateHandle;
import unnamed.WidgetRepository;

/**
 * Root component of the graph. Each field holds the provider for one application-wide binding, and
 * the nested components reach these through AppComponent's static accessors instead of holding
 * their own copies. Builder.build() creates it and exposes it only as the base type
 * AppSingletonComponent.
 */
public final class AppComponent extends AppSingletonComponent {
    /**
     * Many repositories appear twice, once as a provider typed by the Impl class and once typed by
     * the interface. SwitchingProvider constructs the Impl values, while ViewModelComponentImpl
     * reads the interface-typed ones, such as accountRepositoryProvider and
     * budgetRepositoryProvider.
     */
    public ValueProvider<UserConfigRepository> userConfigRepositoryProvider;
    public ValueProvider<BudgetCategoryRepository.Impl> budgetCategoryRepositoryImplProvider;
    public ValueProvider<BudgetCategoryRepository> budgetCategoryRepositoryProvider;
    public ValueProvider<CurrencyRepository> currencyRepositoryProvider;
    public ValueProvider<CardRepository.Impl> cardRepositoryImplProvider;
    public ValueProvider<CardRepository> cardRepositoryProvider;
    public ValueProvider<GoalsRepository.Impl> goalsRepositoryImplProvider;
    public ValueProvider<GoalsRepository> goalsRepositoryProvider;
    public ValueProvider<BudgetRepository.Impl> budgetRepositoryImplProvider;
    public ValueProvider<BudgetRepository> budgetRepositoryProvider;
    public ValueProvider<RemoteConfig> remoteConfigProvider;
    public ValueProvider<AnalyticsTracker> analyticsTrackerProvider;
    public ValueProvider<org.greenrobot.eventbus.a> eventBusProvider;
    public ValueProvider<SessionTimeoutWatcher> sessionTimeoutWatcherProvider;
    public ValueProvider<BalanceRepository.Impl> balanceRepositoryImplProvider;
    public ValueProvider<BalanceRepository> balanceRepositoryProvider;
    public ValueProvider<TransactionRepository.Impl> transactionRepositoryImplProvider;
    public ValueProvider<TransactionRepository> transactionRepositoryProvider;
    public ValueProvider<PushTokenRegistrar> pushTokenRegistrarProvider;
    /**
     * Four providers share the DecimalFormat type, so a caller picks a format by field, not by
     * type. SwitchingProvider has one case for each of the amount, decimal, percent and currency
     * format modules (ids 34 to 37).
     */
    public ValueProvider<DecimalFormat> amountFormatProvider;
    public ValueProvider<DecimalFormat> decimalFormatProvider;
    public ValueProvider<DecimalFormat> percentFormatProvider;
    public ValueProvider<DecimalFormat> currencyFormatProvider;
    public ValueProvider<SubscriptionRepository.Impl> subscriptionRepositoryImplProvider;
    public ValueProvider<SubscriptionRepository> subscriptionRepositoryProvider;
    public ValueProvider<GroupRepository.Impl> groupRepositoryImplProvider;
    /**
     * The Session value is passed into TopUpStatusRepository, SetCardAccountUseCase,
     * SetupBudgetUseCase and AddDuoParticipantSuccessViewModel below.
     */
    public ValueProvider<Session> sessionProvider;
    public ValueProvider<GroupRepository> groupRepositoryProvider;
    public ValueProvider<SessionManager> sessionManagerProvider;
    public ValueProvider<TransferRepository.Impl> transferRepositoryImplProvider;
    public ValueProvider<SessionRefresher> sessionRefresherProvider;
    public ValueProvider<TransferRepository> transferRepositoryProvider;
    /**
     * These are the application-level preferences, the ones AddDuoParticipantViewModel receives.
     * The retained component keeps its own preferencesProvider and extraPreferencesProvider, which
     * it builds from the application context through separate factories.
     */
    public ValueProvider<SharedPreferences> sharedPreferencesProvider;
    public ValueProvider<BankIdRepository.Impl> bankIdRepositoryImplProvider;
    public ValueProvider<EnvironmentConfig> environmentConfigProvider;
    public ValueProvider<BankIdRepository> bankIdRepositoryProvider;
    public ValueProvider<AuthInterceptor> authInterceptorProvider;
    public ValueProvider<File> cacheDirProvider;
    public ValueProvider<HttpLoggingInterceptor.Logger> loggerProvider;
    public ValueProvider<CreditRepository.Impl> creditRepositoryImplProvider;
    public ValueProvider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public ValueProvider<CreditRepository> creditRepositoryProvider;
    public ValueProvider<RequestHeadersInterceptor> requestHeadersInterceptorProvider;
    public ValueProvider<MilestoneRepository.Impl> milestoneRepositoryImplProvider;
    public ValueProvider<RetryInterceptor> retryInterceptorProvider;
    public ValueProvider<MilestoneRepository> milestoneRepositoryProvider;
    /**
     * SwitchingProvider builds the client builder with HttpClientBuilderModule (id 12) and the
     * client with provideOkHttpClient (id 13). The interceptors and the logger have ids 7 to 11.
     */
    public ValueProvider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    public ValueProvider<WidgetRepository.Impl> widgetRepositoryImplProvider;
    public ValueProvider<OkHttpClient> okHttpClientProvider;
    public ValueProvider<com.google.gson.c> gsonProvider;
    public ValueProvider<FlexRepository.Impl> flexRepositoryImplProvider;
    /**
     * Every use case built in ViewModelComponentImpl takes the value of this provider as its first
     * constructor argument, and so does TopUpViewModel.
     */
    public ValueProvider<Api> apiProvider;
    public ValueProvider<SessionCache> sessionCacheProvider;
    public ValueProvider<FeatureFlags> featureFlagsProvider;
    public ValueProvider<DuoInvitationRepository> duoInvitationRepositoryProvider;
    public ValueProvider<AppLocalStorage> appLocalStorageProvider;
    public ValueProvider<AntiStressRepository> antiStressRepositoryProvider;
    public ValueProvider<AccountRepository.Impl> accountRepositoryImplProvider;
    public ValueProvider<AccountRepository> accountRepositoryProvider;
    public ValueProvider<UserConfigRepository.Impl> userConfigRepositoryImplProvider;
    /**
     * RetainedComponentImpl reads this field through appContextModuleOf to get the Context that
     * its two SharedPreferences factories need.
     */
    public final AppContextModule appContextModule;

    /**
     * Only the context module is stored here. The final parameter is not read, and Builder.build()
     * passes null for it.
     */
    public AppComponent(AppContextModule appContextModule, AccessProvider tag) {
        this.appContextModule = appContextModule;
    }

    /**
     * A view component tied to both an activity and a fragment.
     * ViewWithFragmentComponentBuilderImpl creates it once a View has been supplied.
     */
    public static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
        /**
         * Forwards to the five-argument constructor and drops the tag.
         */
        public ViewWithFragmentComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view,
                AccessProvider tag) {
            this(appComponent, retainedComponent, activityComponent, fragmentComponent, view);
        }

        public ViewWithFragmentComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {}
    }

    /**
     * Collects the ViewModelStateHandle for one view-model component. The parent components are
     * fixed when the builder is created, so the handle is the only input set afterwards.
     */
    public static final class ViewModelComponentBuilderImpl implements AppViewModelComponentBuilder {
        /**
         * Stays null until stateHandle(...) is called, and build() checks for that.
         */
        public ViewModelStateHandle stateHandle;
        public final AppComponent appComponent;
        public final RetainedComponentImpl retainedComponent;

        /**
         * Forwards to the two-argument constructor and ignores the tag.
         */
        public ViewModelComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                AccessProvider tag) {
            this(appComponent, retainedComponent);
        }

        @Override
        public AppViewModelComponent build() {
            // The handle has to be set first, as in builder.stateHandle(h).build(). Skipping the
            // setter makes Checks.requireSet refuse the build. The null passed below fills the tag
            // slot of the four-argument constructor.
            Checks.requireSet(stateHandle, ViewModelStateHandle.class);
            return new ViewModelComponentImpl(appComponent, retainedComponent, stateHandle, null);
        }

        @Override
        public ViewModelComponentBuilderImpl stateHandle(ViewModelStateHandle handle) {
            // Rejects a null handle here, at the setter, so a bad value fails early and not later
            // in build(). The method returns this so that the build call can be chained.
            stateHandle = Checks.requireNonNull(handle);
            return this;
        }

        public ViewModelComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Builds a view component under an activity and a retained component. The View is the only
     * input set after construction.
     */
    public static final class ViewComponentBuilderImpl implements AppViewComponentBuilder {
        public View view;
        public final AppComponent appComponent;
        public final RetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        public ViewComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, AccessProvider tag) {
            this(appComponent, retainedComponent, activityComponent);
        }

        @Override
        public AppViewComponent build() {
            // Same order as the other builders: view(v) must come before build(), or the
            // requireSet check fails.
            Checks.requireSet(view, View.class);
            return new ViewComponentImpl(appComponent, retainedComponent, activityComponent, view, null);
        }

        @Override
        public ViewComponentBuilderImpl view(View view) {
            // Null is rejected when the view is set, and the builder is returned for chaining.
            this.view = Checks.requireNonNull(view);
            return this;
        }

        public ViewComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Same shape as ViewComponentBuilderImpl, but it also carries the fragment component, so the
     * resulting component can use fragment-level bindings as well as activity-level ones.
     */
    public static final class ViewWithFragmentComponentBuilderImpl implements AppViewWithFragmentComponentBuilder {
        public View view;
        public final AppComponent appComponent;
        public final RetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        public ViewWithFragmentComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, AccessProvider tag) {
            this(appComponent, retainedComponent, activityComponent, fragmentComponent);
        }

        @Override
        public AppViewWithFragmentComponent build() {
            // A View is required here too. The builder forwards all four parent components
            // together with it to ViewWithFragmentComponentImpl.
            Checks.requireSet(view, View.class);
            return new ViewWithFragmentComponentImpl(appComponent, retainedComponent, activityComponent,
                    fragmentComponent, view, null);
        }

        @Override
        public ViewWithFragmentComponentBuilderImpl view(View view) {
            this.view = Checks.requireNonNull(view);
            return this;
        }

        public ViewWithFragmentComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Builds a fragment component under an activity and a retained component. The Fragment is the
     * only input set after construction.
     */
    public static final class FragmentComponentBuilderImpl implements AppFragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final RetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, AccessProvider tag) {
            this(appComponent, retainedComponent, activityComponent);
        }

        @Override
        public AppFragmentComponent build() {
            // fragment(f) must be called before build(). The new component receives the same
            // application, retained and activity components this builder was created with.
            Checks.requireSet(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment, null);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // Null is rejected when the fragment is set, and the builder is returned for chaining.
            this.fragment = Checks.requireNonNull(fragment);
            return this;
        }

        public FragmentComponentBuilderImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Needs no input beyond the application component, so build() can be called right away.
     */
    public static final class RetainedComponentBuilderImpl implements AppRetainedComponentBuilder {
        public final AppComponent appComponent;

        public RetainedComponentBuilderImpl(AppComponent appComponent, AccessProvider tag) {
            this(appComponent);
        }

        @Override
        public AppRetainedComponent build() {
            // Each build() call constructs a new RetainedComponentImpl, and that constructor runs
            // initialize(). Two builds therefore give two separate sets of retained providers.
            return new RetainedComponentImpl(appComponent, null);
        }

        public RetainedComponentBuilderImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Entry point for building the graph: set the context module, then call build(), for example
     * new Builder().appContextModule(m).build().
     */
    public static final class Builder {
        public AppContextModule appContextModule;

        public Builder(AccessProvider tag) {
            this();
        }

        public Builder appContextModule(AppContextModule module) {
            // A null module is rejected at the setter, so build() only needs to check that the
            // setter was called at all.
            appContextModule = Checks.requireNonNull(module);
            return this;
        }

        public AppSingletonComponent build() {
            // Calling build() without first calling appContextModule(...) fails this check,
            // because the field is still null.
            Checks.requireSet(appContextModule, AppContextModule.class);
            return new AppComponent(appContextModule, null);
        }

        public Builder() {}
    }

    // Creates the application-scoped binding selected by id.
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
        /**
         * The component is stored so that the provide* factory methods can be passed the whole
         * graph.
         */
        public final AppComponent appComponent;
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        public T get() {
            // SwitchingProvider keeps nothing between calls, so each get() runs the selected
            // factory again. For example, two get() calls with id 19 construct two
            // AntiStressRepository.Impl objects. The cast to T is unchecked, so a provider whose
            // id does not match its declared type only fails where the value is used.
            switch (id) {
                case 0:
                    // Cases that call a module's provide() pass no arguments and so depend on
                    // nothing in this graph. Cases that call AppComponent.provide*(appComponent)
                    // hand over the component, so they can depend on other bindings.
                    return (T) SessionModule.provide();
                case 1:
                    return (T) AppComponent.provideSessionCache(appComponent);
                case 2:
                    return (T) MainHandlerModule.provide();
                case 3:
                    return (T) AppComponent.provideSessionManager(appComponent);
                case 4:
                    return (T) AppComponent.provideSessionRefresher(appComponent);
                case 5:
                    return (T) AppComponent.provideSharedPreferences(appComponent);
                case 6:
                    return (T) AppComponent.provideEnvironmentConfig(appComponent);
                case 7:
                    // Ids 7 to 13 make up the HTTP stack: the auth interceptor, the logger, the
                    // header, retry and logging interceptors, then the OkHttp builder and client.
                    return (T) AppComponent.provideAuthInterceptor(appComponent);
                case 8:
                    return (T) AppComponent.provideLogger(appComponent);
                case 9:
                    return (T) AppComponent.provideRequestHeadersInterceptor(appComponent);
                case 10:
                    return (T) AppComponent.provideRetryInterceptor(appComponent);
                case 11:
                    return (T) AppComponent.provideLoggingInterceptor(appComponent);
                case 12:
                    return (T) HttpClientBuilderModule.provide();
                case 13:
                    return (T) AppComponent.provideOkHttpClient(appComponent);
                case 14:
                    return (T) GsonModule.provide();
                case 15:
                    return (T) DatabaseModule.provide();
                case 16:
                    // Id 16 yields the Api that the repositories, use cases and the retained
                    // TopUpStatusRepository all consume.
                    return (T) AppComponent.provideApi(appComponent);
                case 17:
                    return (T) AppComponent.provideDuoInvitationRepository(appComponent);
                case 18:
                    return (T) AppComponent.provideAppLocalStorage(appComponent);
                case 19:
                    return (T) new AntiStressRepository.Impl();
                case 20:
                    return (T) AppComponent.provideAccountRepositoryImpl(appComponent);
                case 21:
                    return (T) AppComponent.provideUserConfigRepositoryImpl(appComponent);
                case 22:
                    return (T) new BudgetCategoryRepository.Impl();
                case 23:
                    return (T) new CurrencyRepository.Impl();
                case 24:
                    return (T) new CardRepository.Impl();
                case 25:
                    return (T) AppComponent.provideGoalsRepositoryImpl(appComponent);
                case 26:
                    return (T) AppComponent.provideBudgetRepositoryImpl(appComponent);
                case 27:
                    return (T) AppComponent.provideRemoteConfig(appComponent);
                case 28:
                    return (T) AnalyticsModule.provide();
                case 29:
                    return (T) AppComponent.provideEventBus(appComponent);
                case 30:
                    return (T) AppComponent.provideSessionTimeoutWatcher(appComponent);
                case 31:
                    return (T) AppComponent.provideBalanceRepositoryImpl(appComponent);
                case 32:
                    return (T) AppComponent.provideTransactionRepositoryImpl(appComponent);
                case 33:
                    return (T) AppComponent.providePushTokenRegistrar(appComponent);
                case 34:
                    return (T) AmountFormatModule.provide();
                case 35:
                    return (T) DecimalFormatModule.provide();
                case 36:
                    return (T) PercentFormatModule.provide();
                case 37:
                    return (T) CurrencyFormatModule.provide();
                case 38:
                    return (T) NumberFormatModule.provide();
                case 39:
                    return (T) AppComponent.provideSubscriptionRepositoryImpl(appComponent);
                case 40:
                    return (T) AppComponent.provideGroupRepositoryImpl(appComponent);
                case 41:
                    return (T) AppComponent.provideTransferRepositoryImpl(appComponent);
                case 42:
                    return (T) AppComponent.provideBankIdClient(appComponent);
                case 43:
                    return (T) AppComponent.provideBankIdRepositoryImpl(appComponent);
                case 44:
                    return (T) AppComponent.provideCacheDir(appComponent);
                case 45:
                    return (T) AppComponent.provideCreditRepositoryImpl(appComponent);
                case 46:
                    return (T) AppComponent.provideMilestoneRepositoryImpl(appComponent);
                case 47:
                    return (T) AppComponent.provideWidgetRepositoryImpl(appComponent);
                case 48:
                    return (T) AppComponent.provideImageLoader(appComponent);
                case 49:
                    return (T) AppComponent.provideFlexRepositoryImpl(appComponent);
                case 50:
                    return (T) AppComponent.provideFeatureFlags(appComponent);
                case 51:
                    return (T) DispatcherModule.provide();
                default:
                    // Valid ids run from 0 to 51. Any other value, for example 52, means a
                    // provider was created with an id this switch has no case for, and it fails
                    // with an AssertionError that carries the id.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Component for state that is kept across recreation of its children. It owns the preference
     * stores, the Svea signing state and the top-up status repository. It also hands out activity
     * component builders that point back to it.
     */
    public static final class RetainedComponentImpl extends AppRetainedComponent {
        /**
         * Declared as a raw type, which is why retainedLifecycle() casts the result of get().
         */
        public ValueProvider retainedLifecycleProvider;
        public ValueProvider<RetainedStateHolder> retainedStateHolderProvider;
        public ValueProvider<RetainedCoordinatorImpl> retainedCoordinatorImplProvider;
        public ValueProvider<RetainedCoordinator> retainedCoordinatorProvider;
        public ValueProvider<SharedPreferences> preferencesProvider;
        public ValueProvider<SharedPreferenceStore> sharedPreferenceStoreProvider;
        public ValueProvider<PreferenceStore> preferenceStoreProvider;
        public ValueProvider<SharedPreferences> extraPreferencesProvider;
        public ValueProvider<SveaSigningState> sveaSigningStateProvider;
        public ValueProvider<TopUpStatusRepository> topUpStatusRepositoryProvider;
        /**
         * Self-reference, passed to RetainedSwitchingProvider and ActivityComponentBuilderImpl so
         * they keep a handle on this exact component.
         */
        public final RetainedComponentImpl retainedComponent = this;
        public final AppComponent appComponent;

        public RetainedComponentImpl(AppComponent appComponent, AccessProvider tag) {
            this(appComponent);
        }

        /**
         * The static accessors below let RetainedSwitchingProvider and ViewModelComponentImpl
         * reach these members. The provider accessors return a raw ValueProvider, so callers cast
         * the result of get(). sveaChildContractViewModel does this for SveaSigningState.
         */
        public static ValueProvider sveaSigningStateProviderOf(RetainedComponentImpl component) {
            return component.sveaSigningStateProvider;
        }

        public static ValueProvider topUpStatusRepositoryProviderOf(RetainedComponentImpl component) {
            return component.topUpStatusRepositoryProvider;
        }

        /**
         * The method accessors call the factory methods directly, not through the wrapped
         * providers, so each call builds a new object. RetainedSwitchingProvider ids 3, 4, 5 and 7
         * go through them.
         */
        public static SharedPreferenceStore sharedPreferenceStoreOf(RetainedComponentImpl component) {
            return component.sharedPreferenceStore();
        }

        public static SharedPreferences preferencesOf(RetainedComponentImpl component) {
            return component.preferences();
        }

        public static SharedPreferences extraPreferencesOf(RetainedComponentImpl component) {
            return component.extraPreferences();
        }

        public static TopUpStatusRepository topUpStatusRepositoryOf(RetainedComponentImpl component) {
            return component.topUpStatusRepository();
        }

        public static ValueProvider retainedStateHolderProviderOf(RetainedComponentImpl component) {
            return component.retainedStateHolderProvider;
        }

        public static ValueProvider retainedCoordinatorProviderOf(RetainedComponentImpl component) {
            return component.retainedCoordinatorProvider;
        }

        public static ValueProvider preferenceStoreProviderOf(RetainedComponentImpl component) {
            return component.preferenceStoreProvider;
        }

        public static ValueProvider extraPreferencesProviderOf(RetainedComponentImpl component) {
            return component.extraPreferencesProvider;
        }

        @Override
        public RetainedLifecycle retainedLifecycle() {
            return (RetainedLifecycle) retainedLifecycleProvider.get();
        }

        @Override
        public AppActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(appComponent, retainedComponent, null);
        }

        /**
         * Assigns every retained provider field, each one a RetainedSwitchingProvider with a fixed
         * id passed to ScopedProvider.wrap. The constructor calls this method, so no field is
         * still null once construction returns.
         */
        public final void initialize() {
            retainedLifecycleProvider = ScopedProvider.wrap(new RetainedSwitchingProvider<>(appComponent, retainedComponent, 0));
            retainedStateHolderProvider = ScopedProvider.wrap(new RetainedSwitchingProvider<>(appComponent, retainedComponent, 1));
            // The unwrapped id-2 provider is kept in retainedCoordinatorImplProvider, and only the
            // wrapped one in retainedCoordinatorProvider. A get() through the Impl field therefore
            // constructs a new RetainedCoordinatorImpl each time.
            retainedCoordinatorProvider = ScopedProvider.wrap(retainedCoordinatorImplProvider = new RetainedSwitchingProvider<>(appComponent, retainedComponent, 2));
            // sharedPreferenceStore() reads this field when it runs. If id 3 were resolved while
            // the field was still null, that call would throw NullPointerException. The field is
            // also assigned one line before the id-3 provider is created.
            preferencesProvider = ScopedProvider.wrap(new RetainedSwitchingProvider<>(appComponent, retainedComponent, 4));
            // Same split as the coordinator: sharedPreferenceStoreProvider holds the unwrapped
            // id-3 provider, and preferenceStoreProvider exposes the wrapped one typed as the
            // PreferenceStore interface.
            preferenceStoreProvider = ScopedProvider.wrap(sharedPreferenceStoreProvider = new RetainedSwitchingProvider<>(appComponent, retainedComponent, 3));
            extraPreferencesProvider = ScopedProvider.wrap(new RetainedSwitchingProvider<>(appComponent, retainedComponent, 5));
            // The three Svea view models all fetch their SveaSigningState through this provider,
            // which keeps signing progress in the retained component instead of in any single view
            // model.
            sveaSigningStateProvider = ScopedProvider.wrap(new RetainedSwitchingProvider<>(appComponent, retainedComponent, 6));
            topUpStatusRepositoryProvider = ScopedProvider.wrap(new RetainedSwitchingProvider<>(appComponent, retainedComponent, 7));
        }

        public final SharedPreferences preferences() {
            // Gets the Context from the application's context module and hands it to
            // PreferencesFactory. extraPreferences() takes the same path with
            // ExtraPreferencesFactory, which yields a second SharedPreferences binding of the same
            // type.
            return PreferencesFactory.provide(AppContextFactory.provideContext(AppComponent.appContextModuleOf(appComponent)));
        }

        public final SharedPreferenceStore sharedPreferenceStore() {
            // Goes through preferencesProvider instead of calling preferences(), so the store
            // wraps whatever the wrapped id-4 provider returns.
            return new SharedPreferenceStore(preferencesProvider.get());
        }

        public final TopUpStatusRepository topUpStatusRepository() {
            // Builds a new repository on each call from four application bindings: the main
            // Handler, Api, AnalyticsTracker and Session. Each binding is read through its
            // AppComponent accessor and cast, because those accessors are raw.
            return new TopUpStatusRepository((Handler) AppComponent.mainHandlerProviderOf(appComponent).get(),
                    (Api) AppComponent.apiProviderOf(appComponent).get(),
                    (AnalyticsTracker) AppComponent.analyticsTrackerProviderOf(appComponent).get(),
                    (Session) AppComponent.sessionProviderOf(appComponent).get());
        }

        public final SharedPreferences extraPreferences() {
            return ExtraPreferencesFactory.provide(AppContextFactory.provideContext(AppComponent.appContextModuleOf(appComponent)));
        }

        /**
         * appComponent is assigned before initialize() runs, so every RetainedSwitchingProvider
         * created there can pass it along.
         */
        public RetainedComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        // Creates the retained-scope binding selected by id.
        public static final class RetainedSwitchingProvider<T> implements ValueProvider<T> {
            /**
             * Only the retained component is kept. Application bindings that id 7 needs are
             * reached through that component's appComponent field.
             */
            public final RetainedComponentImpl retainedComponent;
            public final int id;

            public RetainedSwitchingProvider(AppComponent appComponent, RetainedComponentImpl retainedComponent, int id) {
                this.retainedComponent = retainedComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // Ids 1, 2 and 6 construct objects directly. Ids 3, 4, 5 and 7 delegate to the
                // retained component's factory methods. Id 0 calls RetainedLifecycleModule. Any
                // other id, for example 8, throws AssertionError(8).
                switch (id) {
                    case 0:
                        return (T) RetainedLifecycleModule.provide();
                    case 1:
                        return (T) new RetainedStateHolder();
                    case 2:
                        return (T) new RetainedCoordinatorImpl();
                    case 3:
                        return (T) RetainedComponentImpl.sharedPreferenceStoreOf(retainedComponent);
                    case 4:
                        return (T) RetainedComponentImpl.preferencesOf(retainedComponent);
                    case 5:
                        return (T) RetainedComponentImpl.extraPreferencesOf(retainedComponent);
                    case 6:
                        return (T) new SveaSigningState();
                    case 7:
                        return (T) RetainedComponentImpl.topUpStatusRepositoryOf(retainedComponent);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for a single view model. Each factory method builds its view model and that view
     * model's use cases on every call, taking application services from AppComponent and signing
     * and top-up state from RetainedComponentImpl.
     */
    public static final class ViewModelComponentImpl extends AppViewModelComponent {
        public ValueProvider<TopUpPageViewModel> topUpPageViewModelProvider;
        public ValueProvider<TopUpViewModel> topUpViewModelProvider;
        public ValueProvider<TransactionGroupsViewModel> transactionGroupsViewModelProvider;
        public ValueProvider<AddDuoParticipantSuccessViewModel> addDuoParticipantSuccessViewModelProvider;
        public ValueProvider<AddDuoParticipantViewModel> addDuoParticipantViewModelProvider;
        public ValueProvider<BudgetDetailsViewModel> budgetDetailsViewModelProvider;
        public ValueProvider<BudgetSetupViewModel> budgetSetupViewModelProvider;
        public ValueProvider<DealsDetailViewModel> dealsDetailViewModelProvider;
        public ValueProvider<DealsViewModel> dealsViewModelProvider;
        public ValueProvider<DuoInvitationViewModel> duoInvitationViewModelProvider;
        public ValueProvider<DuoSubscriptionDetailsViewModel> duoSubscriptionDetailsViewModelProvider;
        public ValueProvider<DuoSubscriptionOfferViewModel> duoSubscriptionOfferViewModelProvider;
        public ValueProvider<JuniorSubscriptionOfferViewModel> juniorSubscriptionOfferViewModelProvider;
        public ValueProvider<MarqetaActivateCardBackViewModel> marqetaActivateCardBackViewModelProvider;
        public ValueProvider<MarqetaActivateCardSuccessViewModel> marqetaActivateCardSuccessViewModelProvider;
        public ValueProvider<MarqetaActivateCardWebViewViewModel> marqetaActivateCardWebViewViewModelProvider;
        public ValueProvider<MarqetaCardDetailsViewModel> marqetaCardDetailsViewModelProvider;
        public ValueProvider<MarqetaConfirmDetailsViewModel> marqetaConfirmDetailsViewModelProvider;
        public ValueProvider<MarqetaNameSelectionViewModel> marqetaNameSelectionViewModelProvider;
        public ValueProvider<MarqetaOrderCardSuccessViewModel> marqetaOrderCardSuccessViewModelProvider;
        public ValueProvider<MarqetaOrderCardViewModel> marqetaOrderCardViewModelProvider;
        public ValueProvider<MilestonesViewModel> milestonesViewModelProvider;
        public ValueProvider<ReferralShareViewModel> referralShareViewModelProvider;
        public ValueProvider<SveaChildContractViewModel> sveaChildContractViewModelProvider;
        public ValueProvider<SveaContractViewModel> sveaContractViewModelProvider;
        public ValueProvider<SveaKycViewModel> sveaKycViewModelProvider;
        /**
         * Self-reference, kept in the same way as RetainedComponentImpl.retainedComponent.
         */
        public final ViewModelComponentImpl viewModelComponent = this;
        public final AppComponent appComponent;
        public final RetainedComponentImpl retainedComponent;

        public ViewModelComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ViewModelStateHandle stateHandle, AccessProvider tag) {
            this(appComponent, retainedComponent, stateHandle);
        }

        public ViewModelComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                ViewModelStateHandle stateHandle) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * These static accessors wrap the instance factory methods so that code holding only the
         * component can create a view model. Every call constructs a new instance.
         */
        public static TopUpPageViewModel topUpPageViewModelOf(ViewModelComponentImpl component) {
            return component.topUpPageViewModel();
        }

        public static TopUpViewModel topUpViewModelOf(ViewModelComponentImpl component) {
            return component.topUpViewModel();
        }

        public static TransactionGroupsViewModel transactionGroupsViewModelOf(ViewModelComponentImpl component) {
            return component.transactionGroupsViewModel();
        }

        public static AddDuoParticipantSuccessViewModel addDuoParticipantSuccessViewModelOf(ViewModelComponentImpl component) {
            return component.addDuoParticipantSuccessViewModel();
        }

        public static AddDuoParticipantViewModel addDuoParticipantViewModelOf(ViewModelComponentImpl component) {
            return component.addDuoParticipantViewModel();
        }

        public static BudgetDetailsViewModel budgetDetailsViewModelOf(ViewModelComponentImpl component) {
            return component.budgetDetailsViewModel();
        }

        public static BudgetSetupViewModel budgetSetupViewModelOf(ViewModelComponentImpl component) {
            return component.budgetSetupViewModel();
        }

        public static DealsDetailViewModel dealsDetailViewModelOf(ViewModelComponentImpl component) {
            return component.dealsDetailViewModel();
        }

        public static DealsViewModel dealsViewModelOf(ViewModelComponentImpl component) {
            return component.dealsViewModel();
        }

        public static DuoInvitationViewModel duoInvitationViewModelOf(ViewModelComponentImpl component) {
            return component.duoInvitationViewModel();
        }

        public static DuoSubscriptionDetailsViewModel duoSubscriptionDetailsViewModelOf(ViewModelComponentImpl component) {
            return component.duoSubscriptionDetailsViewModel();
        }

        public static DuoSubscriptionOfferViewModel duoSubscriptionOfferViewModelOf(ViewModelComponentImpl component) {
            return component.duoSubscriptionOfferViewModel();
        }

        public static JuniorSubscriptionOfferViewModel juniorSubscriptionOfferViewModelOf(ViewModelComponentImpl component) {
            return component.juniorSubscriptionOfferViewModel();
        }

        public static MarqetaActivateCardBackViewModel marqetaActivateCardBackViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaActivateCardBackViewModel();
        }

        public static MarqetaActivateCardSuccessViewModel marqetaActivateCardSuccessViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaActivateCardSuccessViewModel();
        }

        public static MarqetaActivateCardWebViewViewModel marqetaActivateCardWebViewViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaActivateCardWebViewViewModel();
        }

        public static MarqetaCardDetailsViewModel marqetaCardDetailsViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaCardDetailsViewModel();
        }

        public static MarqetaConfirmDetailsViewModel marqetaConfirmDetailsViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaConfirmDetailsViewModel();
        }

        public static MarqetaNameSelectionViewModel marqetaNameSelectionViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaNameSelectionViewModel();
        }

        public static MarqetaOrderCardSuccessViewModel marqetaOrderCardSuccessViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaOrderCardSuccessViewModel();
        }

        public static MarqetaOrderCardViewModel marqetaOrderCardViewModelOf(ViewModelComponentImpl component) {
            return component.marqetaOrderCardViewModel();
        }

        public static MilestonesViewModel milestonesViewModelOf(ViewModelComponentImpl component) {
            return component.milestonesViewModel();
        }

        public static ReferralShareViewModel referralShareViewModelOf(ViewModelComponentImpl component) {
            return component.referralShareViewModel();
        }

        public static SveaChildContractViewModel sveaChildContractViewModelOf(ViewModelComponentImpl component) {
            return component.sveaChildContractViewModel();
        }

        public static SveaContractViewModel sveaContractViewModelOf(ViewModelComponentImpl component) {
            return component.sveaContractViewModel();
        }

        public static SveaKycViewModel sveaKycViewModelOf(ViewModelComponentImpl component) {
            return component.sveaKycViewModel();
        }

        /**
         * Built from four application bindings. The Session and AccountRepository instances are
         * whatever their providers return at the moment this method runs.
         */
        public final SetCardAccountUseCase setCardAccountUseCase() {
            return new SetCardAccountUseCase((Api) AppComponent.apiProviderOf(appComponent).get(),
                    (AccountRepository) AppComponent.accountRepositoryProviderOf(appComponent).get(),
                    (Session) AppComponent.sessionProviderOf(appComponent).get(),
                    (AnalyticsTracker) AppComponent.analyticsTrackerProviderOf(appComponent).get());
        }

        public final SetPreferredNameUseCase setPreferredNameUseCase() {
            return new SetPreferredNameUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        /**
         * Nests a budget use case inside the setup use case. BudgetSetupViewModel gets that use
         * case only through SetupBudgetUseCase, while budgetDetailsViewModel is handed it
         * directly.
         */
        public final SetupBudgetUseCase setupBudgetUseCase() {
            return new SetupBudgetUseCase((Api) AppComponent.apiProviderOf(appComponent).get(), getBudgetUseCase(),
                    (Session) AppComponent.sessionProviderOf(appComponent).get());
        }

        public final ActivatedKidMarqetaCardUseCase activatedKidMarqetaCardUseCase() {
            return new ActivatedKidMarqetaCardUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        public final StartSveaSigningUseCase startSveaSigningUseCase() {
            return new StartSveaSigningUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        public final AddDuoParticipantInitUseCase addDuoParticipantInitUseCase() {
            return new AddDuoParticipantInitUseCase((Api) AppComponent.apiProviderOf(appComponent).get(),
                    (AnalyticsTracker) AppComponent.analyticsTrackerProviderOf(appComponent).get());
        }

        /**
         * The signing state comes from the retained provider, while the three use cases are built
         * on this call. Signing progress stored in SveaSigningState is reachable by the other Svea
         * view models through the same provider.
         */
        public final SveaChildContractViewModel sveaChildContractViewModel() {
            return new SveaChildContractViewModel(
                    (SveaSigningState) RetainedComponentImpl.sveaSigningStateProviderOf(retainedComponent).get(),
                    startSveaSigningUseCase(), completeSveaBankIdSigningUseCase(), getSveaStatusUseCase());
        }

        public final AddDuoParticipantProceedUseCase addDuoParticipantProceedUseCase() {
            return new AddDuoParticipantProceedUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        /**
         * Takes seven constructor arguments, in this order: signing state, start signing, complete
         * BankID signing, create contract, terms, card agreement and status. The argument order
         * must stay the same as in the SveaContractViewModel constructor.
         */
        public final SveaContractViewModel sveaContractViewModel() {
            return new SveaContractViewModel(
                    (SveaSigningState) RetainedComponentImpl.sveaSigningStateProviderOf(retainedComponent).get(),
                    startSveaSigningUseCase(), completeSveaBankIdSigningUseCase(), createSveaContractUseCase(),
                    getSveaTermsUseCase(), marqetaCardAgreementUseCase(), getSveaStatusUseCase());
        }

        /**
         * Combines the current Session, a participants use case and the application-wide
         * DuoInvitationRepository. The repository is read through its accessor, not built here.
         */
        public final AddDuoParticipantSuccessViewModel addDuoParticipantSuccessViewModel() {
            return new AddDuoParticipantSuccessViewModel((Session) AppComponent.sessionProviderOf(appComponent).get(),
                    getDuoParticipantsUseCase(),
                    (DuoInvitationRepository) AppComponent.duoInvitationRepositoryProviderOf(appComponent).get());
        }

        /**
         * Shares the retained signing state with the contract view models. Unlike those, it also
         * receives AnalyticsTracker and a KYC initialisation use case.
         */
        public final SveaKycViewModel sveaKycViewModel() {
            return new SveaKycViewModel(
                    (SveaSigningState) RetainedComponentImpl.sveaSigningStateProviderOf(retainedComponent).get(),
                    initSveaKycUseCase(), getSveaStatusUseCase(),
                    (AnalyticsTracker) AppComponent.analyticsTrackerProviderOf(appComponent).get());
        }

        /**
         * Receives the application-level SharedPreferences from AppComponent, not the retained
         * component's preferencesProvider.
         */
        public final AddDuoParticipantViewModel addDuoParticipantViewModel() {
            return new AddDuoParticipantViewModel(addDuoParticipantInitUseCase(), addDuoParticipantProceedUseCase(),
                    (SharedPreferences) AppComponent.sharedPreferencesProviderOf(appComponent).get());
        }

        /**
         * Pairs the Api with the application-wide AntiStressRepository, which it reads through
         * antiStressRepositoryProviderOf.
         */
        public final ToggleAntiStressUseCase toggleAntiStressUseCase() {
            return new ToggleAntiStressUseCase((Api) AppComponent.apiProviderOf(appComponent).get(),
                    (AntiStressRepository) AppComponent.antiStressRepositoryProviderOf(appComponent).get());
        }

        /**
         * Reads BudgetRepository and BudgetCategoryRepository from application scope, so the state
         * of these repositories is not tied to this view model.
         */
        public final BudgetDetailsViewModel budgetDetailsViewModel() {
            return new BudgetDetailsViewModel((BudgetRepository) AppComponent.budgetRepositoryProviderOf(appComponent).get(),
                    getBudgetUseCase(),
                    (BudgetCategoryRepository) AppComponent.budgetCategoryRepositoryProviderOf(appComponent).get());
        }

        public final ToggleMarqetaAtmWithdrawalsUseCase toggleMarqetaAtmWithdrawalsUseCase() {
            return new ToggleMarqetaAtmWithdrawalsUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        /**
         * The setup use case built here carries its own budget use case. The tracker comes from
         * the application-wide analyticsTrackerProvider.
         */
        public final BudgetSetupViewModel budgetSetupViewModel() {
            return new BudgetSetupViewModel((BudgetRepository) AppComponent.budgetRepositoryProviderOf(appComponent).get(),
                    setupBudgetUseCase(), (AnalyticsTracker) AppComponent.analyticsTrackerProviderOf(appComponent).get());
        }

        public final ToggleMarqetaCardUseCase toggleMarqetaCardUseCase() {
            return new ToggleMarqetaCardUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        /**
         * The only use case here that combines Api with CardRepository. The other card toggles
         * take Api alone.
         */
        public final CardDetailsUseCase cardDetailsUseCase() {
            return new CardDetailsUseCase((Api) AppComponent.apiProviderOf(appComponent).get(),
                    (CardRepository) AppComponent.cardRepositoryProviderOf(appComponent).get());
        }

        public final ToggleOnlinePurchasesUseCase toggleOnlinePurchasesUseCase() {
            return new ToggleOnlinePurchasesUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        public final CheckMultipleNamesUseCase checkMultipleNamesUseCase() {
            return new CheckMultipleNamesUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        /**
         * The top-up status repository comes from the retained provider. A page view model created
         * later through the same retained component gets it from that same provider.
         */
        public final TopUpPageViewModel topUpPageViewModel() {
            return new TopUpPageViewModel(
                    (TopUpStatusRepository) RetainedComponentImpl.topUpStatusRepositoryProviderOf(retainedComponent).get(),
                    (AccountRepository) AppComponent.accountRepositoryProviderOf(appComponent).get());
        }

        /**
         * Signing completion needs both Api and BankIdRepository, so it depends on the bankId
         * binding that SwitchingProvider builds with id 43.
         */
        public final CompleteSveaBankIdSigningUseCase completeSveaBankIdSigningUseCase() {
            return new CompleteSveaBankIdSigningUseCase((Api) AppComponent.apiProviderOf(appComponent).get(),
                    (BankIdRepository) AppComponent.bankIdRepositoryProviderOf(appComponent).get());
        }

        /**
         * Takes only Api. The status tracking that TopUpPageViewModel uses lives in the retained
         * TopUpStatusRepository instead.
         */
        public final TopUpViewModel topUpViewModel() {
            return new TopUpViewModel((Api) AppComponent.apiProviderOf(appComponent).get());
        }

        /**
         * Each call constructs a new instance, so SveaContractViewModel holds its own copy,
         * separate from any other caller.
         */
        public final CreateSveaContractUseCase createSveaContractUseCase() {
            return new CreateSveaContractUseCase((Api) AppComponent.apiProviderOf(appComponent).get());
        }
    }
}
