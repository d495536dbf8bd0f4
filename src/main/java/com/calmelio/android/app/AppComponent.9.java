/*
 * Builds the app's dependency graph as a tree of components, where each component is made by a
 * builder that passes down references to its ancestors. AppComponentBuilder turns an
 * ApplicationModule into the root AppComponent. From there, ActivityRetainedComponentBuilder,
 * ActivityComponentBuilder and FragmentComponentBuilder each create the next level down.
 * FragmentComponentImpl hands out a ViewWithFragmentComponentBuilder for views inside a fragment,
 * while ViewModelComponentBuilder and ViewComponentBuilder hang off the retained and activity
 * levels. FragmentComponentImpl fills screen fields by calling static getters on AppComponent,
 * ActivityComponentImpl or ActivityRetainedComponentImpl with the ancestor it holds, then passing
 * each value to a per-screen Injector helper. Builders that need an input take it through a setter
 * that runs ComponentChecks.checkNotNull, and build runs ComponentChecks.checkBuilderRequirement
 * on it first, so the setter must be called before build.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.AuthInterceptor;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.home.HomeFragment;
import com.calmelio.android.ui.premium.PremiumSubscriptionFragment;
import com.calmelio.android.ui.topup.TopUpFragment;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ActivateCreditServiceFragment;
import unnamed.ActivateCreditServiceInjector;
import unnamed.ActivateCreditServicePresenter;
import unnamed.ActivityComponentBase;
import unnamed.ActivityComponentBuilderContract;
import unnamed.ActivityRetainedComponentBase;
import unnamed.ActivityRetainedComponentBuilderContract;
import unnamed.AddSecondParentFragment;
import unnamed.AddSecondParentInjector;
import unnamed.AddSecondParentPresenter;
import unnamed.AddTxToGroupFragment;
import unnamed.Analytics;
import unnamed.ApiErrorHandler;
import unnamed.AppComponentBase;
import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.ApplicationModule;
import unnamed.BalanceFragment;
import unnamed.BalanceInjector;
import unnamed.BalanceRepository;
import unnamed.BannerRepository;
import unnamed.BroadcastHelper;
import unnamed.BudgetDetailsFragment;
import unnamed.BudgetDetailsInjector;
import unnamed.BudgetDetailsPresenter;
import unnamed.BudgetSetupFragment;
import unnamed.BudgetSetupInjector;
import unnamed.BudgetSetupPresenter;
import unnamed.CardDetailsFragment;
import unnamed.CardDetailsInjector;
import unnamed.CardLimitsFragment;
import unnamed.CardRepository;
import unnamed.CategorySelectionFragment;
import unnamed.CategorySelectionInjector;
import unnamed.CategorySelectionPresenter;
import unnamed.CategoryTransactionsFragment;
import unnamed.ComponentChecks;
import unnamed.ConfirmationDialogFragment;
import unnamed.ContactPickerFragment;
import unnamed.CreditDetailsFragment;
import unnamed.CreditDetailsInjector;
import unnamed.CreditDetailsPresenter;
import unnamed.DataAccess;
import unnamed.DateFormatter;
import unnamed.EndpointConfig;
import unnamed.EventStore;
import unnamed.FaqFragment;
import unnamed.FeedbackFragment;
import unnamed.FlexActivationFragment;
import unnamed.FlexKycFragment;
import unnamed.FlexRepository;
import unnamed.FragmentComponentBase;
import unnamed.FragmentComponentBuilderContract;
import unnamed.GroupDetailsFragment;
import unnamed.GroupDetailsInjector;
import unnamed.GroupDetailsPresenter;
import unnamed.GroupRepository;
import unnamed.GroupSettingsFragment;
import unnamed.GroupSettingsInjector;
import unnamed.GroupSettingsPresenter;
import unnamed.GroupsListFragment;
import unnamed.GroupsListInjector;
import unnamed.GroupsListPresenter;
import unnamed.HomeFragmentInjector;
import unnamed.HomePresenter;
import unnamed.InfoDialogFragment;
import unnamed.InstanceProvider;
import unnamed.IntroFragment;
import unnamed.InviteContributorFragment;
import unnamed.InviteDuoParticipantFragment;
import unnamed.InviteScreenInjector;
import unnamed.JuniorMainFragment;
import unnamed.JuniorMainInjector;
import unnamed.JuniorMainPresenter;
import unnamed.JuniorSubscriptionOfferFragment;
import unnamed.KidTransactionsFragment;
import unnamed.KidTransactionsInjector;
import unnamed.KidTransactionsPresenter;
import unnamed.LoginFragment;
import unnamed.LoginInjector;
import unnamed.LoginPresenter;
import unnamed.Navigator;
import unnamed.NotificationsFragment;
import unnamed.PaydayRepository;
import unnamed.PaymentHistoryFragment;
import unnamed.PaymentHistoryInjector;
import unnamed.PinCodeFragment;
import unnamed.ProfileFragment;
import unnamed.QrScannerFragment;
import unnamed.QrScannerInjector;
import unnamed.RequestHeaders;
import unnamed.SavingsGoalFragment;
import unnamed.SecondParentInvitationFragment;
import unnamed.SessionEvaluator;
import unnamed.SessionHelper;
import unnamed.SessionHolder;
import unnamed.SessionKeeper;
import unnamed.SessionValidator;
import unnamed.SignUpFragment;
import unnamed.SignUpInjector;
import unnamed.SignUpPresenter;
import unnamed.SpendingStatsFragment;
import unnamed.SpendingStatsInjector;
import unnamed.SplashFragment;
import unnamed.SplashInjector;
import unnamed.SplashPresenter;
import unnamed.SubscriptionDetailsFragment;
import unnamed.SubscriptionDetailsInjector;
import unnamed.SubscriptionDetailsJuniorFragment;
import unnamed.SubscriptionDetailsPresenter;
import unnamed.TextResources;
import unnamed.TransactionDetailsFragment;
import unnamed.TransactionDetailsInjector;
import unnamed.TransactionDetailsPresenter;
import unnamed.TransferFragment;
import unnamed.TransferToKidFragment;
import unnamed.TransferToKidInjector;
import unnamed.UserConfigurationHolder;
import unnamed.ViewComponentBase;
import unnamed.ViewComponentBuilderContract;
import unnamed.ViewModelComponentBase;
import unnamed.ViewModelComponentBuilderContract;
import unnamed.ViewModelState;
import unnamed.ViewWithFragmentComponentBase;
import unnamed.ViewWithFragmentComponentBuilderContract;
import unnamed.WebPageFragment;
import unnamed.WebPageInjector;
import unnamed.WelcomeFragment;
import unnamed.WidgetRepository;
import unnamed.WithdrawalFragment;

/**
 * Application-wide dependency graph with its nested activity, fragment, view and
 * view-model components.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Application-scope instance providers, grouped by what they hand out: repositories, settings
     * and formats, session objects, storage, and the HTTP stack from logger and interceptors
     * through OkHttpClient.Builder and OkHttpClient up to Api. The fragment injection code in this
     * document doesn't read these fields directly. It goes through static AppComponent getters
     * such as getSessionProvider and getAnalyticsProvider.
     */
    public InstanceProvider<BannerRepository> bannerRepositoryProvider;
    public InstanceProvider<UserConfigurationHolder.DefaultUserConfigStore> defaultUserConfigStoreProvider;
    public InstanceProvider<AppSettings> appSettingsProvider;
    public InstanceProvider<DecimalFormat> decimalFormatProvider;
    public InstanceProvider<DataAccess> dataAccessProvider;
    public InstanceProvider<Session> sessionProvider;
    public InstanceProvider<SessionEvaluator> sessionEvaluatorProvider;
    public InstanceProvider<SharedPreferences> sharedPreferencesProvider;
    public InstanceProvider<EventStore> eventStoreProvider;
    public InstanceProvider<WidgetRepository> widgetRepositoryProvider;
    public InstanceProvider<AuthInterceptor> authInterceptorProvider;
    public InstanceProvider<File> cacheDirProvider;
    public InstanceProvider<HttpLoggingInterceptor.Logger> loggerProvider;
    public InstanceProvider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public InstanceProvider<RequestHeaders> requestHeadersProvider;
    public InstanceProvider<OkHttpClient.Builder> okHttpBuilderProvider;
    public InstanceProvider<OkHttpClient> okHttpClientProvider;
    public InstanceProvider<com.google.gson.c> gsonProvider;
    /**
     * Several repositories have two providers: one for a concrete nested default type and one for
     * the outer type. Flex, group, payday and banner repositories all follow this pattern, and
     * BalanceRepository pairs a Factory with the repository itself. Code that depends on the outer
     * type stays independent of which implementation is bound.
     */
    public InstanceProvider<FlexRepository.Default> defaultFlexRepositoryProvider;
    public InstanceProvider<FlexRepository> flexRepositoryProvider;
    public InstanceProvider<Api> apiProvider;
    public InstanceProvider<GroupRepository.DefaultGroupRepository> defaultGroupRepositoryProvider;
    public InstanceProvider<SessionValidator> sessionValidatorProvider;
    public InstanceProvider<GroupRepository> groupRepositoryProvider;
    public InstanceProvider<ApiErrorHandler> apiErrorHandlerProvider;
    public InstanceProvider<BroadcastHelper> broadcastHelperProvider;
    public InstanceProvider<AppLocalStorage> appLocalStorageProvider;
    public InstanceProvider<PaydayRepository.DefaultPaydayRepository> defaultPaydayRepositoryProvider;
    public InstanceProvider<PaydayRepository> paydayRepositoryProvider;
    public InstanceProvider<AppNavigator> appNavigatorProvider;
    public InstanceProvider<Handler> handlerProvider;
    /**
     * BalanceFragment gets its repository through AppComponent.getBalanceRepositoryProvider, not
     * through the Factory provider, so screens in this document see only the built repository.
     */
    public InstanceProvider<BalanceRepository.Factory> balanceRepositoryFactoryProvider;
    public InstanceProvider<BalanceRepository> balanceRepositoryProvider;
    public InstanceProvider<BannerRepository.DefaultBannerRepository> defaultBannerRepositoryProvider;
    /**
     * Self reference that matches the fragmentComponent field in FragmentComponentImpl, so code
     * holding the root can hand appComponent to child builders the same way each level hands down
     * itself.
     */
    public final AppComponent appComponent = this;
    /**
     * Set once from the constructor. When the component comes from AppComponentBuilder, the module
     * has already passed through ComponentChecks.checkNotNull in the setter and
     * checkBuilderRequirement in build.
     */
    public final ApplicationModule appModule;

    /**
     * In this document only AppComponentBuilder.build calls this constructor, and the module is
     * the root's sole input.
     */
    public AppComponent(ApplicationModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Component for one fragment, built by FragmentComponentBuilder. Each injectXxxMembers method
     * fills one screen's fields by calling its Injector helper once per field with a value fetched
     * from an ancestor, then returns the same fragment so calls can be chained. The overriding
     * injectXxx methods declared by FragmentComponentBase delegate to those methods and discard
     * the return value. Screen-level objects such as the navigator, presenters and text resources
     * come from activityComponent, while analytics, session, error handling and number formats
     * come from appComponent.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        /**
         * Self reference, passed as the fourth ancestor when viewWithFragmentComponentBuilder
         * creates a builder, so view components inside this fragment can reach the fragment level.
         */
        public final FragmentComponentImpl fragmentComponent = this;
        /**
         * These three ancestors are fixed at construction and are the only state the injection
         * methods read. Each lookup passes one of them to a static getter on its own class, for
         * example AppComponent.getSessionProvider(appComponent).
         */
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Transaction details take the widest set in this component: nine fields, including a date
         * formatter from the app scope and the value from getEventBusProvider.
         */
        public final TransactionDetailsFragment injectTransactionDetailsFragmentMembers(TransactionDetailsFragment fragment) {
            // Each provider's get result is cast to the helper's parameter type. If a provider
            // yields another type, the failure is a ClassCastException at the moment the screen is
            // injected, not a compile error.
            TransactionDetailsInjector.injectDateFormatter(fragment, (DateFormatter) AppComponent.getDateFormatterProvider(appComponent).get());
            TransactionDetailsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            TransactionDetailsInjector.injectPresenter(fragment, (TransactionDetailsPresenter) ActivityComponentImpl.getTransactionDetailsPresenterProvider(activityComponent).get());
            TransactionDetailsInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            TransactionDetailsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            TransactionDetailsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            TransactionDetailsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            TransactionDetailsInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            // Uses the currency format rather than getDecimalFormatProvider. The plain, currency,
            // rate, integer and compact getters all yield DecimalFormat, so swapping one for
            // another compiles and only changes how this screen displays numbers.
            TransactionDetailsInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            return fragment;
        }

        /**
         * Six fields and no number format at all, unlike GroupsListFragment and
         * GroupSettingsFragment, which both take getDecimalFormatProvider.
         */
        public final GroupDetailsFragment injectGroupDetailsFragmentMembers(GroupDetailsFragment fragment) {
            GroupDetailsInjector.injectPresenter(fragment, (GroupDetailsPresenter) ActivityComponentImpl.getGroupDetailsPresenterProvider(activityComponent).get());
            GroupDetailsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            GroupDetailsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            GroupDetailsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            GroupDetailsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            GroupDetailsInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * Entry point required by FragmentComponentBase. The actual field wiring is in
         * injectSplashFragmentMembers, and its returned fragment is ignored here. The other
         * single-line overrides in this class follow the same delegate-and-discard pattern.
         */
        @Override
        public void injectSplashFragment(SplashFragment fragment) {
            injectSplashFragmentMembers(fragment);
        }

        @Override
        public void injectKidTransactionsFragment(KidTransactionsFragment fragment) {
            injectKidTransactionsFragmentMembers(fragment);
        }

        /**
         * Budget details combine an activity-scope presenter with app-scope event bus, session and
         * currency format. The amounts here use getCurrencyFormatProvider, while
         * BudgetSetupFragment uses getDecimalFormatProvider.
         */
        public final BudgetDetailsFragment injectBudgetDetailsFragmentMembers(BudgetDetailsFragment fragment) {
            BudgetDetailsInjector.injectPresenter(fragment, (BudgetDetailsPresenter) ActivityComponentImpl.getBudgetDetailsPresenterProvider(activityComponent).get());
            BudgetDetailsInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            BudgetDetailsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            BudgetDetailsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            BudgetDetailsInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            BudgetDetailsInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            return fragment;
        }

        /**
         * Only four fields: no session, text resources or error handler. Numbers are formatted
         * with the plain decimal format.
         */
        public final GroupsListFragment injectGroupsListFragmentMembers(GroupsListFragment fragment) {
            GroupsListInjector.injectPresenter(fragment, (GroupsListPresenter) ActivityComponentImpl.getGroupsListPresenterProvider(activityComponent).get());
            GroupsListInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            GroupsListInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            GroupsListInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectFlexActivationFragment(FlexActivationFragment fragment) {
            injectFlexActivationFragmentMembers(fragment);
        }

        @Override
        public void injectSecondParentInvitationFragment(SecondParentInvitationFragment fragment) {
            injectSecondParentInvitationFragmentMembers(fragment);
        }

        /**
         * Kid transactions get seven fields, six of them through providers and casts.
         */
        public final KidTransactionsFragment injectKidTransactionsFragmentMembers(KidTransactionsFragment fragment) {
            KidTransactionsInjector.injectPresenter(fragment, (KidTransactionsPresenter) ActivityComponentImpl.getKidTransactionsPresenterProvider(activityComponent).get());
            KidTransactionsInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            KidTransactionsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            KidTransactionsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            KidTransactionsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            KidTransactionsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            // The screen router comes from a direct ActivityComponentImpl.getScreenRouter call
            // with no provider get and no cast, so which instance arrives is decided entirely
            // inside that getter.
            KidTransactionsInjector.injectScreenRouter(fragment, ActivityComponentImpl.getScreenRouter(activityComponent));
            return fragment;
        }

        /**
         * Seven fields. The presenter comes from getGroupSettingsPresenterProvider, while the
         * other fields are the shared navigator, session, analytics, error handler, text resources
         * and plain decimal format.
         */
        public final GroupSettingsFragment injectGroupSettingsFragmentMembers(GroupSettingsFragment fragment) {
            GroupSettingsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            GroupSettingsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            GroupSettingsInjector.injectPresenter(fragment, (GroupSettingsPresenter) ActivityComponentImpl.getGroupSettingsPresenterProvider(activityComponent).get());
            GroupSettingsInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            GroupSettingsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            GroupSettingsInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            GroupSettingsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectFlexKycFragment(FlexKycFragment fragment) {
            injectFlexKycFragmentMembers(fragment);
        }

        /**
         * Delegates to injectGroupDetailsFragmentMembers defined above, so a field added to that
         * screen only needs an Injector call there.
         */
        @Override
        public void injectGroupDetailsFragment(GroupDetailsFragment fragment) {
            injectGroupDetailsFragmentMembers(fragment);
        }

        /**
         * Web pages get only navigation, error handling, text resources and the session, with no
         * presenter and no analytics.
         */
        public final WebPageFragment injectWebPageFragmentMembers(WebPageFragment fragment) {
            WebPageInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            WebPageInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            WebPageInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            WebPageInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * Home is one of two screens in this document that take AppSettings, the other being
         * SplashFragment. It is also the only one that receives a BroadcastHelper, which comes
         * from the app-scope getBroadcastHelperProvider.
         */
        public final HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
            HomeFragmentInjector.injectPresenter(fragment, (HomePresenter) ActivityComponentImpl.getHomePresenterProvider(activityComponent).get());
            HomeFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            HomeFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            HomeFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            HomeFragmentInjector.injectBroadcastHelper(fragment, (BroadcastHelper) AppComponent.getBroadcastHelperProvider(appComponent).get());
            HomeFragmentInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            HomeFragmentInjector.injectAppSettings(fragment, (AppSettings) AppComponent.getAppSettingsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectSavingsGoalFragment(SavingsGoalFragment fragment) {
            injectSavingsGoalFragmentMembers(fragment);
        }

        @Override
        public void injectActivateCreditServiceFragment(ActivateCreditServiceFragment fragment) {
            injectActivateCreditServiceFragmentMembers(fragment);
        }

        /**
         * InviteScreenInjector serves both this screen and InviteDuoParticipantFragment with the
         * same four calls in the same order. A dependency added for one invite screen should be
         * checked against the other, because they share the injector.
         */
        public final InviteContributorFragment injectInviteContributorFragmentMembers(InviteContributorFragment fragment) {
            InviteScreenInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            InviteScreenInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            InviteScreenInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            InviteScreenInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * The repository and the rate format both come from the app scope. JuniorMainFragment is
         * the only other screen here that takes getRateFormatProvider.
         */
        public final BalanceFragment injectBalanceFragmentMembers(BalanceFragment fragment) {
            BalanceInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            BalanceInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            BalanceInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            BalanceInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            BalanceInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormatProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectBudgetSetupFragment(BudgetSetupFragment fragment) {
            injectBudgetSetupFragmentMembers(fragment);
        }

        /**
         * Same four InviteScreenInjector calls as injectInviteContributorFragmentMembers, with
         * each get producing the values for this fragment.
         */
        public final InviteDuoParticipantFragment injectInviteDuoParticipantFragmentMembers(InviteDuoParticipantFragment fragment) {
            InviteScreenInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            InviteScreenInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            InviteScreenInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            InviteScreenInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Category selection has a presenter from the activity scope plus the shared set of
         * navigator, analytics, text resources, error handler and session.
         */
        public final CategorySelectionFragment injectCategorySelectionFragmentMembers(CategorySelectionFragment fragment) {
            CategorySelectionInjector.injectPresenter(fragment, (CategorySelectionPresenter) ActivityComponentImpl.getCategorySelectionPresenterProvider(activityComponent).get());
            CategorySelectionInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CategorySelectionInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CategorySelectionInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            CategorySelectionInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            CategorySelectionInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectAddTxToGroupFragment(AddTxToGroupFragment fragment) {
            injectAddTxToGroupFragmentMembers(fragment);
        }

        @Override
        public void injectSubscriptionDetailsJuniorFragment(SubscriptionDetailsJuniorFragment fragment) {
            injectSubscriptionDetailsJuniorFragmentMembers(fragment);
        }

        /**
         * The QR scanner gets only three fields: endpoint configuration from the app scope, and
         * navigator and text resources from the activity scope. It receives no analytics and no
         * error handler.
         */
        public final QrScannerFragment injectQrScannerFragmentMembers(QrScannerFragment fragment) {
            // getEndpointConfigProvider is used only here and in SubscriptionDetailsFragment among
            // the screens shown.
            QrScannerInjector.injectEndpointConfig(fragment, (EndpointConfig) AppComponent.getEndpointConfigProvider(appComponent).get());
            QrScannerInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            QrScannerInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Login takes its SessionKeeper from the activity scope. It shares that provider with
         * SignUpFragment and SplashFragment, so the three screens depend on the same provider's
         * scoping to see consistent session state.
         */
        public final LoginFragment injectLoginFragmentMembers(LoginFragment fragment) {
            LoginInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            LoginInjector.injectPresenter(fragment, (LoginPresenter) ActivityComponentImpl.getLoginPresenterProvider(activityComponent).get());
            LoginInjector.injectSessionKeeper(fragment, (SessionKeeper) ActivityComponentImpl.getSessionKeeperProvider(activityComponent).get());
            return fragment;
        }

        @Override
        public void injectPremiumSubscriptionFragment(PremiumSubscriptionFragment fragment) {
            injectPremiumSubscriptionFragmentMembers(fragment);
        }

        @Override
        public void injectJuniorSubscriptionOfferFragment(JuniorSubscriptionOfferFragment fragment) {
            injectJuniorSubscriptionOfferFragmentMembers(fragment);
        }

        /**
         * Credit details use the plain decimal format for amounts, together with a presenter,
         * navigator, analytics, error handler and text resources.
         */
        public final CreditDetailsFragment injectCreditDetailsFragmentMembers(CreditDetailsFragment fragment) {
            CreditDetailsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CreditDetailsInjector.injectPresenter(fragment, (CreditDetailsPresenter) ActivityComponentImpl.getCreditDetailsPresenterProvider(activityComponent).get());
            CreditDetailsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CreditDetailsInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            CreditDetailsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            CreditDetailsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Sign-up reaches three levels of the graph: session keeper and presenter from the
         * activity, session holder from the retained component, and analytics and error handling
         * from the app.
         */
        public final SignUpFragment injectSignUpFragmentMembers(SignUpFragment fragment) {
            SignUpInjector.injectSessionKeeper(fragment, (SessionKeeper) ActivityComponentImpl.getSessionKeeperProvider(activityComponent).get());
            // The only lookup in this component that goes through activityRetainedComponent.
            // Removing that ancestor from the constructor would break this line alone.
            SignUpInjector.injectSessionHolder(fragment, (SessionHolder) ActivityRetainedComponentImpl.getSessionHolderProvider(activityRetainedComponent).get());
            SignUpInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            SignUpInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SignUpInjector.injectPresenter(fragment, (SignUpPresenter) ActivityComponentImpl.getSignUpPresenterProvider(activityComponent).get());
            return fragment;
        }

        @Override
        public void injectTopUpFragment(TopUpFragment fragment) {
            injectTopUpFragmentMembers(fragment);
        }

        @Override
        public void injectTransferFragment(TransferFragment fragment) {
            injectTransferFragmentMembers(fragment);
        }

        /**
         * Spending stats need three number styles at once: currency, integer and compact. Each one
         * comes from its own AppComponent getter.
         */
        public final SpendingStatsFragment injectSpendingStatsFragmentMembers(SpendingStatsFragment fragment) {
            SpendingStatsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SpendingStatsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SpendingStatsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            SpendingStatsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            // The navigator provider is queried a second time for the base navigator field.
            // Whether both fields hold one object depends on that provider's scoping, since get is
            // called twice.
            SpendingStatsInjector.injectBaseNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SpendingStatsInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            SpendingStatsInjector.injectIntegerFormat(fragment, (DecimalFormat) AppComponent.getIntegerFormatProvider(appComponent).get());
            SpendingStatsInjector.injectCompactFormat(fragment, (DecimalFormat) AppComponent.getCompactFormatProvider(appComponent).get());
            return fragment;
        }

        /**
         * Transfers to a kid get six fields and, like SpendingStatsFragment, fill both navigator
         * and base navigator from getNavigatorProvider.
         */
        public final TransferToKidFragment injectTransferToKidFragmentMembers(TransferToKidFragment fragment) {
            TransferToKidInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            TransferToKidInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            TransferToKidInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            TransferToKidInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            TransferToKidInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            // Second get on the same navigator provider, which backs the base navigator field.
            TransferToKidInjector.injectBaseNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        @Override
        public void injectWithdrawalFragment(WithdrawalFragment fragment) {
            injectWithdrawalFragmentMembers(fragment);
        }

        @Override
        public void injectCategoryTransactionsFragment(CategoryTransactionsFragment fragment) {
            injectCategoryTransactionsFragmentMembers(fragment);
        }

        /**
         * The card repository comes from the app scope through getCardRepositoryProvider, so every
         * card screen injected this way reads the same provider.
         */
        public final CardDetailsFragment injectCardDetailsFragmentMembers(CardDetailsFragment fragment) {
            CardDetailsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardDetailsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardDetailsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            CardDetailsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            CardDetailsInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            CardDetailsInjector.injectCardRepository(fragment, (CardRepository) AppComponent.getCardRepositoryProvider(appComponent).get());
            return fragment;
        }

        /**
         * Subscription details take eight fields, including the endpoint configuration and the
         * currency format, on top of the usual presenter, navigator, analytics, text resources,
         * session and error handler.
         */
        public final SubscriptionDetailsFragment injectSubscriptionDetailsFragmentMembers(SubscriptionDetailsFragment fragment) {
            SubscriptionDetailsInjector.injectPresenter(fragment, (SubscriptionDetailsPresenter) ActivityComponentImpl.getSubscriptionDetailsPresenterProvider(activityComponent).get());
            SubscriptionDetailsInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SubscriptionDetailsInjector.injectEndpointConfig(fragment, (EndpointConfig) AppComponent.getEndpointConfigProvider(appComponent).get());
            SubscriptionDetailsInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SubscriptionDetailsInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            SubscriptionDetailsInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            SubscriptionDetailsInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            SubscriptionDetailsInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
            injectProfileFragmentMembers(fragment);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment fragment) {
            injectNotificationsFragmentMembers(fragment);
        }

        /**
         * The credit service activation screen gets its presenter from
         * getActivateCreditServicePresenterProvider plus the shared navigation, analytics,
         * session, error and text objects.
         */
        public final ActivateCreditServiceFragment injectActivateCreditServiceFragmentMembers(ActivateCreditServiceFragment fragment) {
            ActivateCreditServiceInjector.injectPresenter(fragment, (ActivateCreditServicePresenter) ActivityComponentImpl.getActivateCreditServicePresenterProvider(activityComponent).get());
            ActivateCreditServiceInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            ActivateCreditServiceInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            ActivateCreditServiceInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            ActivateCreditServiceInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            ActivateCreditServiceInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Payment history is injected with two different formats, plain decimal and currency.
         * Keeping them on separate fields lets the screen show counts or rates and amounts in
         * different styles.
         */
        public final PaymentHistoryFragment injectPaymentHistoryFragmentMembers(PaymentHistoryFragment fragment) {
            PaymentHistoryInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            PaymentHistoryInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            PaymentHistoryInjector.injectApiErrorHandler(fragment, (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            PaymentHistoryInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            PaymentHistoryInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PaymentHistoryInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectCardLimitsFragment(CardLimitsFragment fragment) {
            injectCardLimitsFragmentMembers(fragment);
        }

        /**
         * Starts a builder for a view inside this fragment and hands it all four ancestors. The
         * view itself must be supplied through the builder's view method before build.
         */
        @Override
        public ViewWithFragmentComponentBuilderContract viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent, fragmentComponent);
        }

        /**
         * Adding a second parent needs five fields, with presenter, text resources and navigator
         * from the activity and analytics and session from the app.
         */
        public final AddSecondParentFragment injectAddSecondParentFragmentMembers(AddSecondParentFragment fragment) {
            AddSecondParentInjector.injectPresenter(fragment, (AddSecondParentPresenter) ActivityComponentImpl.getAddSecondParentPresenterProvider(activityComponent).get());
            AddSecondParentInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            AddSecondParentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            AddSecondParentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            AddSecondParentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * The junior main screen takes eight fields, including both the plain decimal format and
         * the rate format, and the value from getEventBusProvider.
         */
        public final JuniorMainFragment injectJuniorMainFragmentMembers(JuniorMainFragment fragment) {
            JuniorMainInjector.injectPresenter(fragment, (JuniorMainPresenter) ActivityComponentImpl.getJuniorMainPresenterProvider(activityComponent).get());
            JuniorMainInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            JuniorMainInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            JuniorMainInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            JuniorMainInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            JuniorMainInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            JuniorMainInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            JuniorMainInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormatProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectPinCodeFragment(PinCodeFragment fragment) {
            injectPinCodeFragmentMembers(fragment);
        }

        @Override
        public void injectWebPageFragment(WebPageFragment fragment) {
            injectWebPageFragmentMembers(fragment);
        }

        /**
         * Budget setup uses the plain decimal format, while BudgetDetailsFragment formats with the
         * currency provider.
         */
        public final BudgetSetupFragment injectBudgetSetupFragmentMembers(BudgetSetupFragment fragment) {
            BudgetSetupInjector.injectPresenter(fragment, (BudgetSetupPresenter) ActivityComponentImpl.getBudgetSetupPresenterProvider(activityComponent).get());
            BudgetSetupInjector.injectTextResources(fragment, (TextResources) ActivityComponentImpl.getTextResourcesProvider(activityComponent).get());
            BudgetSetupInjector.injectDecimalFormat(fragment, (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get());
            BudgetSetupInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            BudgetSetupInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Splash gets session helper and session keeper from the activity, and event store,
         * analytics and AppSettings from the app, plus its presenter.
         */
        public final SplashFragment injectSplashFragmentMembers(SplashFragment fragment) {
            SplashInjector.injectSessionHelper(fragment, (SessionHelper) ActivityComponentImpl.getSessionHelperProvider(activityComponent).get());
            SplashInjector.injectSessionKeeper(fragment, (SessionKeeper) ActivityComponentImpl.getSessionKeeperProvider(activityComponent).get());
            SplashInjector.injectEventStore(fragment, (EventStore) AppComponent.getEventStoreProvider(appComponent).get());
            SplashInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SplashInjector.injectAppSettings(fragment, (AppSettings) AppComponent.getAppSettingsProvider(appComponent).get());
            SplashInjector.injectPresenter(fragment, (SplashPresenter) ActivityComponentImpl.getSplashPresenterProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Called from FragmentComponentBuilder.build. The fragment argument is part of the
         * signature, and the body records only the three ancestors.
         */
        public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        // These screens have no injected members.
        @Override
        public void injectIntroFragment(IntroFragment fragment) {}

        @Override
        public void injectContactPickerFragment(ContactPickerFragment fragment) {}

        @Override
        public void injectFaqFragment(FaqFragment fragment) {}

        @Override
        public void injectWelcomeFragment(WelcomeFragment fragment) {}

        @Override
        public void injectConfirmationDialogFragment(ConfirmationDialogFragment fragment) {}

        @Override
        public void injectInfoDialogFragment(InfoDialogFragment fragment) {}

        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {}
    }

    /**
     * Node for a view inside a fragment, created by ViewWithFragmentComponentBuilder.build with
     * the full ancestor chain and the view.
     */
    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
        /**
         * The body stores none of its arguments.
         */
        public ViewWithFragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {}
    }

    /**
     * Builder for the view-model level. It is given the app and retained components but no
     * activity component, so the ViewModelComponentImpl it creates hangs off the retained level.
     */
    public static final class ViewModelComponentBuilder implements ViewModelComponentBuilderContract {
        /**
         * Stays null until savedStateHandle is called; build checks it through
         * checkBuilderRequirement.
         */
        public ViewModelState savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ViewModelComponentBase build() {
            // The requirement check runs before construction so the component is not built around
            // a missing state handle. Example: new ViewModelComponentBuilder(app,
            // retained).build() without a setter call reaches this check with null.
            ComponentChecks.checkBuilderRequirement(savedStateHandle, ViewModelState.class);
            // Each build call creates a new component. Two builds from one builder share the same
            // parents and handle but are separate objects.
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(ViewModelState handle) {
            // Calling the setter again replaces the stored handle, so the last value set before
            // build is the one used. Returning this allows savedStateHandle(h).build().
            savedStateHandle = ComponentChecks.checkNotNull(handle);
            return this;
        }

        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Builder for a view tied to an activity. Unlike ViewWithFragmentComponentBuilder, it carries
     * no fragment component, so components built here sit directly under the activity level.
     */
    public static final class ViewComponentBuilder implements ViewComponentBuilderContract {
        public View view;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public ViewComponentBase build() {
            // Checks that view was set before passing it, with the three ancestors, to
            // ViewComponentImpl.
            ComponentChecks.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Stores the view after ComponentChecks.checkNotNull. A later call overwrites it, and
            // the method returns this for chaining.
            this.view = ComponentChecks.checkNotNull(view);
            return this;
        }

        public ViewComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder handed out by FragmentComponentImpl.viewWithFragmentComponentBuilder. It carries
     * four ancestors and still needs the view.
     */
    public static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentComponentBuilderContract {
        public View view;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        @Override
        public ViewWithFragmentComponentBase build() {
            // Checks that view was set. Example:
            // fragmentComponent.viewWithFragmentComponentBuilder().view(v).build() passes the
            // check and constructs ViewWithFragmentComponentImpl with v.
            ComponentChecks.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // Same setter rule as in ViewComponentBuilder: a checkNotNull pass, last value wins,
            // and returns this.
            this.view = ComponentChecks.checkNotNull(view);
            return this;
        }

        public ViewWithFragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Creates one FragmentComponentImpl per build call. The fragment is the required input, and
     * the app, retained and activity components are fixed when the builder is created.
     */
    public static final class FragmentComponentBuilder implements FragmentComponentBuilderContract {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public FragmentComponentBase build() {
            // If fragment was never set, this requirement check runs on null before any component
            // is built.
            ComponentChecks.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Example: fragment(f1).fragment(f2).build() constructs the component with f2, because
            // each call replaces the field.
            this.fragment = ComponentChecks.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for an activity component. It needs an Activity set through activity(...) and reuses
     * the app and retained components it was created with.
     */
    public static final class ActivityComponentBuilder implements ActivityComponentBuilderContract {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Runs the activity through checkNotNull and returns this, so activity(a).build()
            // works as one expression.
            this.activity = ComponentChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Checks the stored activity before constructing ActivityComponentImpl with both
            // ancestors and the activity.
            ComponentChecks.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * The only child builder here with no setter and no requirement check. Its sole input, the
     * root component, comes through the constructor.
     */
    public static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponentBuilderContract {
        public final AppComponent appComponent;

        @Override
        public ActivityRetainedComponentBase build() {
            // Each call makes a new ActivityRetainedComponentImpl around the same root, so callers
            // that need one shared retained component must hold on to the returned instance.
            return new ActivityRetainedComponentImpl(appComponent);
        }

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Entry point for the whole graph. Usage follows new
     * AppComponentBuilder().appModule(module).build().
     */
    public static final class AppComponentBuilder {
        public ApplicationModule appModule;

        public AppComponentBuilder appModule(ApplicationModule module) {
            // The module goes through checkNotNull before being stored. Calling the setter again
            // replaces it.
            appModule = ComponentChecks.checkNotNull(module);
            return this;
        }

        public AppComponentBase build() {
            // Checks that the module was set before the root is created. Calling build without
            // appModule(...) reaches this check with null.
            ComponentChecks.checkBuilderRequirement(appModule, ApplicationModule.class);
            // The result is typed as AppComponentBase, so callers see the base contract rather
            // than the provider fields of AppComponent.
            return new AppComponent(appModule);
        }

        public AppComponentBuilder() {}
    }
}
