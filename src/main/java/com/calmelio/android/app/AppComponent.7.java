/*
 * Assembles the app's dependency graph: an AppComponent built from an ApplicationModule holds the
 * app-wide providers, and nested builders create activity, service, fragment and view components
 * that keep references back to it. Every builder except the service one collects a single required
 * input (module, activity, fragment or view), passes it through checkNotNull when it is set,
 * checks it again with checkBuilderRequirement in build, and then hands it to a component
 * constructor along with the parent references. FragmentComponentImpl fills a fragment's fields by
 * calling each dependency's provider and passing the result to that screen's injector, which has
 * static setters. It mixes app-scope values, read through static AppComponent accessors, with
 * activity-scope values from ActivityComponentImpl.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.calmelio.android.api.Api;
import com.calmelio.android.api.AuthInterceptor;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.premium.PremiumSubscriptionFragment;
import com.calmelio.android.ui.txlist.transactions.TransactionsDuoFragment;
import com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import unnamed.AccountFragment;
import unnamed.AccountFragmentInjector;
import unnamed.ActivityBuilder;
import unnamed.ActivityComponentBase;
import unnamed.ActivityComponentImplBase;
import unnamed.AddSecondParentFragment;
import unnamed.Analytics;
import unnamed.ApiErrorHandler;
import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.ApplicationModule;
import unnamed.BalanceFragment;
import unnamed.BalanceFragmentInjector;
import unnamed.BalanceHelper;
import unnamed.BalanceRepository;
import unnamed.BankIdAuthenticator;
import unnamed.BannerRepository;
import unnamed.BasePresenter;
import unnamed.BudgetSetupFragment;
import unnamed.CategorySelectionFragment;
import unnamed.ContractReviewFragment;
import unnamed.ContractReviewFragmentInjector;
import unnamed.CreateGroupFragment;
import unnamed.CreditTermsFragment;
import unnamed.CreditTermsInjector;
import unnamed.CreditsContract;
import unnamed.CreditsFragment;
import unnamed.CreditsFragmentInjector;
import unnamed.DataAccess;
import unnamed.DetailsFragment;
import unnamed.DuoInvitationFragment;
import unnamed.DuoInvitationInjector;
import unnamed.DuoSubscriptionDetailsFragment;
import unnamed.DuoSubscriptionDetailsInjector;
import unnamed.EditSavingsGoalContract;
import unnamed.EditSavingsGoalFragment;
import unnamed.EditSavingsGoalInjector;
import unnamed.EndpointProvider;
import unnamed.EntryFragment;
import unnamed.EventObserver;
import unnamed.EventsFragment;
import unnamed.EventsFragmentInjector;
import unnamed.FamilyAccountFragment;
import unnamed.FlexRepository;
import unnamed.FragmentBuilder;
import unnamed.FragmentComponentBase;
import unnamed.GroupIconSelectorFragment;
import unnamed.GroupMembersContract;
import unnamed.GroupMembersFragment;
import unnamed.GroupMembersInjector;
import unnamed.GroupOverviewFragment;
import unnamed.GroupRepository;
import unnamed.InfoDialogFragment;
import unnamed.InfoDialogFragmentInjector;
import unnamed.InfoPageFragment;
import unnamed.IntroFragment;
import unnamed.IntroFragmentInjector;
import unnamed.GenerateQRFragment;
import unnamed.JuniorAuthRepository;
import unnamed.KidFragment;
import unnamed.KidTransactionsFragment;
import unnamed.ListScreenContract;
import unnamed.ListScreenFragment;
import unnamed.ListScreenFragmentInjector;
import unnamed.LocalBroadcaster;
import unnamed.MarqetaCardDetailsFragment;
import unnamed.MilestonesFragment;
import unnamed.MilestonesInjector;
import unnamed.MultiInterfaceBase;
import unnamed.Navigator;
import unnamed.Notifier;
import unnamed.PaydayRepository;
import unnamed.PaydaySetupContract;
import unnamed.PaydaySetupFragment;
import unnamed.PaydaySetupInjector;
import unnamed.PayoutContract;
import unnamed.PayoutFragment;
import unnamed.PayoutFragmentInjector;
import unnamed.PhoneEventObserver;
import unnamed.PhoneVerificationFragment;
import unnamed.PhoneVerificationInjector;
import unnamed.PlanContract;
import unnamed.PlanFragment;
import unnamed.PlanFragmentInjector;
import unnamed.PreferenceProvider;
import unnamed.PreferenceUtils;
import unnamed.PremiumSubscriptionContract;
import unnamed.PremiumSubscriptionInjector;
import unnamed.Presenter;
import unnamed.ProfileSettingsFragment;
import unnamed.ProfileSettingsFragmentInjector;
import unnamed.ProviderFieldInjector;
import unnamed.ProviderFragment;
import unnamed.RedirectFragment;
import unnamed.RedirectFragmentInjector;
import unnamed.SavingsContract;
import unnamed.SavingsFragment;
import unnamed.SavingsFragmentInjector;
import unnamed.ScreenRouter;
import unnamed.ServiceBuilder;
import unnamed.SessionBuilder;
import unnamed.SessionEvaluator;
import unnamed.SessionFieldSetter;
import unnamed.SessionHolder;
import unnamed.SettingsFragment;
import unnamed.ShareFragment;
import unnamed.StartFragment;
import unnamed.StoreComponent;
import unnamed.SubscriptionDetailsFragment;
import unnamed.SubscriptionDetailsFragmentInjector;
import unnamed.SubscriptionListener;
import unnamed.SubscriptionListenerContract;
import unnamed.SubscriptionListenerInjector;
import unnamed.SveaContractFragment;
import unnamed.SveaContractInjector;
import unnamed.SveaKycFragment;
import unnamed.SveaKycInjector;
import unnamed.TransactionListSetter;
import unnamed.TransactionsContract;
import unnamed.TransactionsFragmentInjector;
import unnamed.TransactionsRegularSetter;
import unnamed.TransferCallbacks;
import unnamed.VersionControlRepository;
import unnamed.ViewBuilder;
import unnamed.ViewComponentBase;
import unnamed.ViewModelFactories;
import unnamed.WelcomeFragment;
import unnamed.WidgetRepository;
import unnamed.WithdrawFragment;

/**
 * Root of the graph. Its provider fields are public, and the nested components keep an
 * AppComponent reference, so they reach app-scope objects through static accessors such as
 * getAnalytics(appComponent) and getSession(appComponent) rather than through their own fields.
 */
public final class AppComponent extends MultiInterfaceBase {
    /**
     * Each dependency sits behind a PreferenceProvider<T>. The fragment code reads these values
     * through accessors and casts whatever get() returns, so a provider that yields the wrong type
     * would fail with a ClassCastException only when a fragment is injected, not when the
     * component is built.
     */
    public PreferenceProvider<Analytics> analyticsProvider;
    public PreferenceProvider<EventBus> eventBusProvider;
    public PreferenceProvider<AppSettings> appSettingsProvider;
    public PreferenceProvider<SessionBuilder> sessionBuilderProvider;
    /**
     * The junior-auth, version-control and flex repositories each have two providers: one for the
     * Default class and one for the interface type. Code can depend on either, and the two fields
     * have to be kept in step when either one changes.
     */
    public PreferenceProvider<JuniorAuthRepository.Default> juniorAuthRepositoryDefaultProvider;
    public PreferenceProvider<JuniorAuthRepository> juniorAuthRepositoryProvider;
    public PreferenceProvider<VersionControlRepository.Default> versionControlRepositoryDefaultProvider;
    public PreferenceProvider<VersionControlRepository> versionControlRepositoryProvider;
    public PreferenceProvider<BankIdAuthenticator> bankIdAuthenticatorProvider;
    /**
     * Five providers share the DecimalFormat type, so type alone cannot tell them apart. Consumers
     * must use the matching accessor, such as getRateFormat or getAmountFormat. Swapping two of
     * them would still compile and would quietly hand a screen the other format.
     */
    public PreferenceProvider<DecimalFormat> currencyFormatProvider;
    public PreferenceProvider<DecimalFormat> amountFormat;
    public PreferenceProvider<DecimalFormat> amountFormat2;
    public PreferenceProvider<DecimalFormat> rateFormat;
    public PreferenceProvider<DecimalFormat> countFormatProvider;
    public PreferenceProvider<StoreComponent.Builder> storeComponentBuilderProvider;
    public PreferenceProvider<DataAccess> dataAccessProvider;
    /**
     * Many screens receive a Session, including account, events, plan, payout, both transaction
     * lists, and the contract and KYC screens. Whether they share one object depends on what this
     * provider returns on each get().
     */
    public PreferenceProvider<Session> sessionProvider;
    public PreferenceProvider<SessionEvaluator> sessionEvaluatorProvider;
    public PreferenceProvider<SharedPreferences> sharedPreferences;
    public PreferenceProvider<EndpointProvider> authProvider;
    public PreferenceProvider<WidgetRepository> widgetRepositoryProvider;
    public PreferenceProvider<AuthInterceptor> apiFactory;
    public PreferenceProvider<HttpLoggingInterceptor.Logger> loggerProvider;
    public PreferenceProvider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public PreferenceProvider<Gson> gsonProvider;
    public PreferenceProvider<FlexRepository.Default> dataSourceFactory;
    public PreferenceProvider<FlexRepository> dataSource;
    public PreferenceProvider<GroupRepository.DefaultGroupRepository> groupRepositoryDefaultProvider;
    public PreferenceProvider<ApiErrorHandler> errorHandlerProvider;
    public PreferenceProvider<LocalBroadcaster> localBroadcasterProvider;
    public PreferenceProvider<AppLocalStorage> appLocalStorageProvider;
    public PreferenceProvider<PaydayRepository.DefaultPaydayRepository> paydayRepositoryDefaultProvider;
    public PreferenceProvider<BalanceRepository> balanceRepositoryProvider;
    public PreferenceProvider<BannerRepository.DefaultBannerRepository> bannerRepositoryDefaultProvider;
    public final AppComponent self = this;
    /**
     * The module is the only constructor input. The field is final, so the module cannot be
     * replaced after the component exists.
     */
    public final ApplicationModule appModule;

    /**
     * The constructor is private, so AppComponentBuilder.build is the only way to create a root.
     * That path has already passed the module through checkNotNull and checkBuilderRequirement.
     */
    private AppComponent(ApplicationModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Collects the Activity for a new ActivityComponentImpl. The root and parent references are
     * fixed by the constructor; the activity is set afterwards, so the builder stays mutable until
     * build is called.
     */
    public static final class ActivityComponentBuilder implements ActivityBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityComponent parent;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The argument goes through checkNotNull before it is stored. The builder returns
            // itself, so activity(...) can be chained straight into build().
            this.activity = PreferenceUtils.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentImplBase build() {
            // A second check covers the case where activity(...) was never called and the field is
            // still null. The Activity.class argument names the missing requirement. Callers must
            // set the activity before calling build.
            PreferenceUtils.checkBuilderRequirement(activity, Activity.class);
            // The new component gets the root, the parent ActivityComponent and the activity. Its
            // return type is ActivityComponentImplBase, so callers depend only on the base type.
            return new ActivityComponentImpl(appComponent, parent, activity);
        }

        /**
         * Both references are final and set once here, so one builder instance always produces
         * components under the same parent ActivityComponent.
         */
        public ActivityComponentBuilder(AppComponent appComponent, ActivityComponent parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }
    }

    /**
     * Unlike the other builders, this one collects no input. build needs only the root component,
     * and because of the new expression each call returns a separate ActivityComponent.
     */
    public static final class ServiceSubcomponentBuilder implements ServiceBuilder {
        public final AppComponent appComponent;

        @Override
        public ActivityComponentBase build() {
            // The ActivityComponent created here is the same type that the activity, fragment and
            // view builders receive as their parent.
            return new ActivityComponent(appComponent);
        }

        public ServiceSubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Entry point for the whole graph: call setApplicationModule, then build. Until the setter
     * runs, appModule is an ordinary mutable field holding null.
     */
    public static final class AppComponentBuilder {
        public ApplicationModule appModule;

        public AppComponentBuilder setApplicationModule(ApplicationModule appModule) {
            // The module is stored only after checkNotNull. Returning this lets
            // setApplicationModule(...).build() be written as one chain.
            this.appModule = PreferenceUtils.checkNotNull(appModule);
            return this;
        }

        public MultiInterfaceBase build() {
            // Guards the path where setApplicationModule was skipped, because the no-argument
            // constructor leaves appModule null.
            PreferenceUtils.checkBuilderRequirement(appModule, ApplicationModule.class);
            // Each call constructs a new AppComponent. Two build calls on one builder give two
            // roots that hold the same module object but have separate provider fields.
            return new AppComponent(appModule);
        }

        /**
         * Takes no arguments; the module arrives later through setApplicationModule.
         */
        public AppComponentBuilder() {}
    }

    /**
     * Builds a FragmentComponentImpl under an existing activity component. It keeps three fixed
     * references (root, parent ActivityComponent and ActivityComponentImpl) and a fragment that is
     * set later.
     */
    public static final class FragmentComponentBuilder implements FragmentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityComponent parent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public FragmentComponentBase build() {
            // Same two-step check as the other builders. If fragment(...) was never called, the
            // null field is caught here before any component is constructed.
            PreferenceUtils.checkBuilderRequirement(fragment, Fragment.class);
            // The three scope references pass through unchanged, so every fragment component made
            // by this builder resolves activity-scope values from the same ActivityComponentImpl.
            return new FragmentComponentImpl(appComponent, parent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Stores the value returned by checkNotNull and returns the builder so it can be
            // chained.
            this.fragment = PreferenceUtils.checkNotNull(fragment);
            return this;
        }

        /**
         * The scope references are final, so a builder cannot be pointed at a different activity
         * after construction.
         */
        public FragmentComponentBuilder(AppComponent appComponent, ActivityComponent parent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Per-fragment component. The void inject overloads are the entry points declared by
     * FragmentComponentBase; each forwards to an injectX method and discards that method's return
     * value. Java chooses an overload by the argument's static type, so the caller must hold the
     * concrete fragment type for the matching overload to run.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final FragmentComponentImpl self = this;
        public final AppComponent appComponent;
        public final ActivityComponent parent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Stores the three scope references that the inject methods read. appComponent supplies
         * app-wide values, activityComponent supplies the navigator, observers and contracts, and
         * parent supplies the ScreenRouter.
         */
        private FragmentComponentImpl(AppComponent appComponent, ActivityComponent parent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }

        /**
         * Sets four fields: presenter, event observer and navigator come from the activity
         * component, and analytics comes from the root. The method returns the same fragment so it
         * can be used in an expression.
         */
        public final CreditTermsFragment injectCreditTermsFragment(CreditTermsFragment creditTermsFragment) {
            // This is the only place in this class that obtains a BasePresenter through
            // provideBasePresenter.
            CreditTermsInjector.injectPresenter(creditTermsFragment, (BasePresenter) ActivityComponentImpl.provideBasePresenter(activityComponent).get());
            CreditTermsInjector.injectEventObserver(creditTermsFragment, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            CreditTermsInjector.injectNavigator(creditTermsFragment, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            CreditTermsInjector.injectAnalytics(creditTermsFragment, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return creditTermsFragment;
        }

        /**
         * Seven values are resolved, five from the root (session, error handler, endpoint
         * provider, Api and analytics) and two from the activity. This is the only method here
         * that injects an Api.
         */
        public final ProviderFragment injectProviderFragment(ProviderFragment providerFragment) {
            ProviderFieldInjector.injectNavigator(providerFragment, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            ProviderFieldInjector.injectSession(providerFragment, (Session) AppComponent.getSession(appComponent).get());
            ProviderFieldInjector.injectEventObserver(providerFragment, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            ProviderFieldInjector.injectErrorHandler(providerFragment, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            ProviderFieldInjector.injectEndpointProvider(providerFragment, (EndpointProvider) AppComponent.getEndpointProvider(appComponent).get());
            ProviderFieldInjector.injectApi(providerFragment, (Api) AppComponent.getApi(appComponent).get());
            ProviderFieldInjector.injectAnalytics(providerFragment, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return providerFragment;
        }

        /**
         * Delegates to injectShareFragment. Like the other void overloads, it ignores the returned
         * fragment because the caller already holds it.
         */
        @Override
        public void inject(ShareFragment fragment) {
            injectShareFragment(fragment);
        }

        /**
         * The fragment component also handles TransferCallbacks, using the same
         * delegate-and-ignore pattern as the fragment overloads.
         */
        @Override
        public void inject(TransferCallbacks callbacks) {
            injectTransferCallbacks(callbacks);
        }

        /**
         * One of the smallest graphs here: only analytics from the root and the activity's
         * navigator.
         */
        public final IntroFragment injectIntroFragment(IntroFragment introFragment) {
            IntroFragmentInjector.injectAnalytics(introFragment, (Analytics) AppComponent.getAnalytics(appComponent).get());
            IntroFragmentInjector.injectNavigator(introFragment, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            return introFragment;
        }

        /**
         * Needs only the activity's navigator. No app-scope value is read, so this screen does not
         * touch the root's providers.
         */
        public final RedirectFragment injectRedirectFragment(RedirectFragment redirectFragment) {
            RedirectFragmentInjector.injectNavigator(redirectFragment, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            return redirectFragment;
        }

        @Override
        public void inject(CategorySelectionFragment fragment) {
            injectCategorySelectionFragment(fragment);
        }

        @Override
        public void inject(InfoPageFragment fragment) {
            injectInfoPageFragment(fragment);
        }

        /**
         * Receives two different DecimalFormat providers, currency and amount. Each setter must be
         * paired with its matching accessor, because both values have the same type.
         */
        public final CreditsFragment injectCreditsFragment(CreditsFragment creditsFragment) {
            CreditsFragmentInjector.injectNavigator(creditsFragment, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            CreditsFragmentInjector.injectCreditsContract(creditsFragment, (CreditsContract) ActivityComponentImpl.provideCreditsContract(activityComponent).get());
            CreditsFragmentInjector.injectEventObserver(creditsFragment, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            CreditsFragmentInjector.injectCurrencyFormat(creditsFragment, (DecimalFormat) AppComponent.getCurrencyFormat(appComponent).get());
            CreditsFragmentInjector.injectAmountFormat(creditsFragment, (DecimalFormat) AppComponent.getAmountFormat(appComponent).get());
            CreditsFragmentInjector.injectAnalytics(creditsFragment, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return creditsFragment;
        }

        /**
         * The group-members contract comes from the activity component, while the currency and
         * rate formats come from the root. The session is also taken from the root.
         */
        public final GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment mr) {
            GroupMembersInjector.injectGroupMembersContract(mr, (GroupMembersContract) ActivityComponentImpl.provideGroupMembersContract(activityComponent).get());
            GroupMembersInjector.injectSession(mr, (Session) AppComponent.getSession(appComponent).get());
            GroupMembersInjector.injectCurrencyFormat(mr, (DecimalFormat) AppComponent.getCurrencyFormat(appComponent).get());
            GroupMembersInjector.injectRateFormat(mr, (DecimalFormat) AppComponent.getRateFormat(appComponent).get());
            GroupMembersInjector.injectNavigator(mr, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            return mr;
        }

        @Override
        public void inject(KidFragment fragment) {
            injectKidFragment(fragment);
        }

        @Override
        public void inject(MarqetaCardDetailsFragment fragment) {
            injectMarqetaCardDetailsFragment(fragment);
        }

        /**
         * Reached through the inject(AccountFragment) overload. It sets navigator and event
         * observer from the activity, and analytics and session from the root.
         */
        public final AccountFragment injectAccountFragment(AccountFragment t) {
            AccountFragmentInjector.injectNavigator(t, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            AccountFragmentInjector.injectAnalytics(t, (Analytics) AppComponent.getAnalytics(appComponent).get());
            AccountFragmentInjector.injectSession(t, (Session) AppComponent.getSession(appComponent).get());
            AccountFragmentInjector.injectEventObserver(t, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            return t;
        }

        /**
         * Nine values are resolved, more than most screens here. The EventBus, AppSettings, rate
         * format and BalanceRepository all come from root providers, next to the activity's
         * navigator and event observer.
         */
        public final MilestonesFragment injectMilestonesFragment(MilestonesFragment xs) {
            MilestonesInjector.injectNavigator(xs, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            MilestonesInjector.injectSession(xs, (Session) AppComponent.getSession(appComponent).get());
            MilestonesInjector.injectEventBus(xs, (EventBus) AppComponent.getEventBus(appComponent).get());
            MilestonesInjector.injectAppSettings(xs, (AppSettings) AppComponent.getAppSettings(appComponent).get());
            MilestonesInjector.injectRateFormat(xs, (DecimalFormat) AppComponent.getRateFormat(appComponent).get());
            MilestonesInjector.injectBalanceRepository(xs, (BalanceRepository) AppComponent.getBalanceRepository(appComponent).get());
            MilestonesInjector.injectAnalytics(xs, (Analytics) AppComponent.getAnalytics(appComponent).get());
            MilestonesInjector.injectEventObserver(xs, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            MilestonesInjector.injectErrorHandler(xs, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            return xs;
        }

        @Override
        public void inject(SveaKycFragment mr) {
            injectSveaKycFragment(mr);
        }

        /**
         * Receives both the EventBus from the root and the activity's EventObserver, so the screen
         * can reach both of these event paths.
         */
        public final EventsFragment injectEventsFragment(EventsFragment t) {
            EventsFragmentInjector.injectNavigator(t, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            EventsFragmentInjector.injectAnalytics(t, (Analytics) AppComponent.getAnalytics(appComponent).get());
            EventsFragmentInjector.injectSession(t, (Session) AppComponent.getSession(appComponent).get());
            EventsFragmentInjector.injectEventBus(t, (EventBus) AppComponent.getEventBus(appComponent).get());
            EventsFragmentInjector.injectEventObserver(t, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            return t;
        }

        /**
         * Of the eight values set here, seven come through provider get() calls. The BalanceHelper
         * is the exception.
         */
        public final BalanceFragment injectBalanceFragment(BalanceFragment cu) {
            BalanceFragmentInjector.injectBalanceRepository(cu, (BalanceRepository) AppComponent.getBalanceRepository(appComponent).get());
            BalanceFragmentInjector.injectSession(cu, (Session) AppComponent.getSession(appComponent).get());
            BalanceFragmentInjector.injectNavigator(cu, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            BalanceFragmentInjector.injectEndpointProvider(cu, (EndpointProvider) AppComponent.getEndpointProvider(appComponent).get());
            BalanceFragmentInjector.injectRateFormat(cu, (DecimalFormat) AppComponent.getRateFormat(appComponent).get());
            BalanceFragmentInjector.injectAppSettings(cu, (AppSettings) AppComponent.getAppSettings(appComponent).get());
            BalanceFragmentInjector.injectAnalytics(cu, (Analytics) AppComponent.getAnalytics(appComponent).get());
            // This is the only dependency in the class obtained by calling a method on this
            // component instead of a provider's get().
            BalanceFragmentInjector.injectBalanceHelper(cu, balanceHelper());
            return cu;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public void inject(AccountFragment t) {
            injectAccountFragment(t);
        }

        /**
         * Only the navigator and analytics are set. The activity's navigator is resolved with a
         * fresh get() call here, as in every other method.
         */
        public final InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment s) {
            InfoDialogFragmentInjector.injectNavigator(s, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            InfoDialogFragmentInjector.injectAnalytics(s, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return s;
        }

        /**
         * Only two values: the list-screen contract from the activity component and analytics from
         * the root.
         */
        public final ListScreenFragment injectListScreenFragment(ListScreenFragment fx) {
            ListScreenFragmentInjector.injectListScreenContract(fx, (ListScreenContract) ActivityComponentImpl.provideListScreenContract(activityComponent).get());
            ListScreenFragmentInjector.injectAnalytics(fx, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return fx;
        }

        @Override
        public void inject(WithdrawFragment fragment) {
            injectWithdrawFragment(fragment);
        }

        @Override
        public void inject(AddSecondParentFragment fragment) {
            injectAddSecondParentFragment(fragment);
        }

        /**
         * Navigator is supplied twice, through injectNavigator and injectAppNavigator. Each uses
         * its own provideNavigator(...).get() call, so whether both fields hold one object depends
         * on that provider.
         */
        public final DuoInvitationFragment injectDuoInvitationFragment(DuoInvitationFragment a1) {
            DuoInvitationInjector.injectNavigator(a1, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            DuoInvitationInjector.injectEventBus(a1, (EventBus) AppComponent.getEventBus(appComponent).get());
            // BannerRepository is read from the root here.
            DuoInvitationInjector.injectBannerRepository(a1, (BannerRepository) AppComponent.getBannerRepository(appComponent).get());
            DuoInvitationInjector.injectAppNavigator(a1, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            DuoInvitationInjector.injectErrorHandler(a1, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            DuoInvitationInjector.injectEventObserver(a1, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            return a1;
        }

        /**
         * The payday-setup contract comes from the activity component. Session, analytics and
         * error handler come from the root.
         */
        public final PaydaySetupFragment injectPaydaySetupFragment(PaydaySetupFragment g1) {
            PaydaySetupInjector.injectNavigator(g1, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            PaydaySetupInjector.injectPaydaySetupContract(g1, (PaydaySetupContract) ActivityComponentImpl.providePaydaySetupContract(activityComponent).get());
            PaydaySetupInjector.injectSession(g1, (Session) AppComponent.getSession(appComponent).get());
            PaydaySetupInjector.injectAnalytics(g1, (Analytics) AppComponent.getAnalytics(appComponent).get());
            PaydaySetupInjector.injectErrorHandler(g1, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            PaydaySetupInjector.injectEventObserver(g1, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            return g1;
        }

        @Override
        public void inject(ListScreenFragment fx) {
            injectListScreenFragment(fx);
        }

        @Override
        public void inject(DuoInvitationFragment a1) {
            injectDuoInvitationFragment(a1);
        }

        /**
         * Five values, with the amount format as the only DecimalFormat. Error handler and
         * analytics are app-scope; event observer and navigator are activity-scope.
         */
        public final DuoSubscriptionDetailsFragment injectDuoSubscriptionDetailsFragment(DuoSubscriptionDetailsFragment m1) {
            DuoSubscriptionDetailsInjector.injectErrorHandler(m1, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            DuoSubscriptionDetailsInjector.injectEventObserver(m1, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            DuoSubscriptionDetailsInjector.injectAnalytics(m1, (Analytics) AppComponent.getAnalytics(appComponent).get());
            DuoSubscriptionDetailsInjector.injectNavigator(m1, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            DuoSubscriptionDetailsInjector.injectAmountFormat(m1, (DecimalFormat) AppComponent.getAmountFormat(appComponent).get());
            return m1;
        }

        /**
         * Ten values, the largest graph in this class. It uses three distinct DecimalFormat
         * providers (currency, amount, rate), the BalanceRepository and the LocalBroadcaster from
         * the root, plus the premium-subscription contract from the activity.
         */
        public final PremiumSubscriptionFragment injectPremiumSubscriptionFragment(PremiumSubscriptionFragment fragment) {
            PremiumSubscriptionInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepository(appComponent).get());
            PremiumSubscriptionInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormat(appComponent).get());
            PremiumSubscriptionInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormat(appComponent).get());
            PremiumSubscriptionInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormat(appComponent).get());
            PremiumSubscriptionInjector.injectErrorHandler(fragment, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            PremiumSubscriptionInjector.injectEventObserver(fragment, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            PremiumSubscriptionInjector.injectNavigator(fragment, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            PremiumSubscriptionInjector.injectPremiumSubscriptionContract(fragment, (PremiumSubscriptionContract) ActivityComponentImpl.providePremiumSubscriptionContract(activityComponent).get());
            PremiumSubscriptionInjector.injectLocalBroadcaster(fragment, (LocalBroadcaster) AppComponent.getLocalBroadcaster(appComponent).get());
            PremiumSubscriptionInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(StartFragment fragment) {
            injectStartFragment(fragment);
        }

        @Override
        public void inject(DetailsFragment fragment) {
            injectDetailsFragment(fragment);
        }

        /**
         * Sets the same currency and amount format pair as the credits screen, along with the
         * error handler, observer, navigator and analytics.
         */
        public final SubscriptionDetailsFragment injectSubscriptionDetailsFragment(SubscriptionDetailsFragment u) {
            SubscriptionDetailsFragmentInjector.injectCurrencyFormat(u, (DecimalFormat) AppComponent.getCurrencyFormat(appComponent).get());
            SubscriptionDetailsFragmentInjector.injectAmountFormat(u, (DecimalFormat) AppComponent.getAmountFormat(appComponent).get());
            SubscriptionDetailsFragmentInjector.injectErrorHandler(u, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            SubscriptionDetailsFragmentInjector.injectEventObserver(u, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            SubscriptionDetailsFragmentInjector.injectNavigator(u, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            SubscriptionDetailsFragmentInjector.injectAnalytics(u, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return u;
        }

        /**
         * The plan contract comes from the activity. Session and analytics are read from the root.
         */
        public final PlanFragment injectPlanFragment(PlanFragment p) {
            PlanFragmentInjector.injectPlanContract(p, (PlanContract) ActivityComponentImpl.providePlanContract(activityComponent).get());
            PlanFragmentInjector.injectEventObserver(p, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            PlanFragmentInjector.injectNavigator(p, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            PlanFragmentInjector.injectAnalytics(p, (Analytics) AppComponent.getAnalytics(appComponent).get());
            PlanFragmentInjector.injectSession(p, (Session) AppComponent.getSession(appComponent).get());
            return p;
        }

        @Override
        public void inject(FamilyAccountFragment fragment) {
            injectFamilyAccountFragment(fragment);
        }

        @Override
        public void inject(EntryFragment fragment) {
            injectEntryFragment(fragment);
        }

        /**
         * Shares the eight TransactionsFragmentInjector setters with
         * injectTransactionsRegularFragment, in the same order. The two methods differ only in the
         * final contract step.
         */
        public final TransactionsDuoFragment injectTransactionsDuoFragment(TransactionsDuoFragment a1) {
            TransactionsFragmentInjector.injectSession(a1, (Session) AppComponent.getSession(appComponent).get());
            TransactionsFragmentInjector.injectBalanceRepository(a1, (BalanceRepository) AppComponent.getBalanceRepository(appComponent).get());
            TransactionsFragmentInjector.injectEventObserver(a1, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            TransactionsFragmentInjector.injectRateFormat(a1, (DecimalFormat) AppComponent.getRateFormat(appComponent).get());
            TransactionsFragmentInjector.injectCurrencyFormat(a1, (DecimalFormat) AppComponent.getCurrencyFormat(appComponent).get());
            TransactionsFragmentInjector.injectAnalytics(a1, (Analytics) AppComponent.getAnalytics(appComponent).get());
            TransactionsFragmentInjector.injectNavigator(a1, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            TransactionsFragmentInjector.injectLocalBroadcaster(a1, (LocalBroadcaster) AppComponent.getLocalBroadcaster(appComponent).get());
            // This screen uses TransactionListSetter with provideTransactionsContractA, while the
            // regular list uses TransactionsRegularSetter with provideTransactionsContractB. Each
            // screen therefore receives its own contract provider.
            TransactionListSetter.injectTransactionsContract(a1, (TransactionsContract) ActivityComponentImpl.provideTransactionsContractA(activityComponent).get());
            return a1;
        }

        /**
         * As with the duo invitation screen, the navigator is resolved twice, through
         * injectNavigator and injectAppNavigator, each from its own provideNavigator get() call.
         */
        public final ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment jb) {
            ProfileSettingsFragmentInjector.injectNavigator(jb, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            ProfileSettingsFragmentInjector.injectAnalytics(jb, (Analytics) AppComponent.getAnalytics(appComponent).get());
            ProfileSettingsFragmentInjector.injectEventObserver(jb, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            ProfileSettingsFragmentInjector.injectErrorHandler(jb, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            ProfileSettingsFragmentInjector.injectSession(jb, (Session) AppComponent.getSession(appComponent).get());
            ProfileSettingsFragmentInjector.injectAppNavigator(jb, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            return jb;
        }

        @Override
        public void inject(PaydaySetupFragment g1) {
            injectPaydaySetupFragment(g1);
        }

        @Override
        public void inject(EventsFragment t) {
            injectEventsFragment(t);
        }

        /**
         * The savings contract comes from the activity component. Error handler and analytics come
         * from the root.
         */
        public final SavingsFragment injectSavingsFragment(SavingsFragment r) {
            SavingsFragmentInjector.injectNavigator(r, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            SavingsFragmentInjector.injectSavingsContract(r, (SavingsContract) ActivityComponentImpl.provideSavingsContract(activityComponent).get());
            SavingsFragmentInjector.injectEventObserver(r, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            SavingsFragmentInjector.injectErrorHandler(r, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            SavingsFragmentInjector.injectAnalytics(r, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return r;
        }

        /**
         * The payout contract comes from the activity. The session is read from the root.
         */
        public final PayoutFragment injectPayoutFragment(PayoutFragment hd) {
            PayoutFragmentInjector.injectPayoutContract(hd, (PayoutContract) ActivityComponentImpl.providePayoutContract(activityComponent).get());
            PayoutFragmentInjector.injectSession(hd, (Session) AppComponent.getSession(appComponent).get());
            PayoutFragmentInjector.injectAnalytics(hd, (Analytics) AppComponent.getAnalytics(appComponent).get());
            PayoutFragmentInjector.injectNavigator(hd, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            return hd;
        }

        @Override
        public void inject(EditSavingsGoalFragment i1) {
            injectEditSavingsGoalFragment(i1);
        }

        @Override
        public void inject(GroupOverviewFragment fragment) {
            injectGroupOverviewFragment(fragment);
        }

        /**
         * SubscriptionListener is not a fragment type, but it is filled the same way. Its contract
         * comes from provideSubscriptionListenerContract on the activity component.
         */
        public final SubscriptionListener injectSubscriptionListener(SubscriptionListener z) {
            SubscriptionListenerInjector.injectNavigator(z, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            SubscriptionListenerInjector.injectErrorHandler(z, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            SubscriptionListenerInjector.injectEventObserver(z, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            SubscriptionListenerInjector.injectSubscriptionListenerContract(z, (SubscriptionListenerContract) ActivityComponentImpl.provideSubscriptionListenerContract(activityComponent).get());
            SubscriptionListenerInjector.injectAnalytics(z, (Analytics) AppComponent.getAnalytics(appComponent).get());
            return z;
        }

        /**
         * Same eight shared setters as the duo list. Keep the two methods aligned when a common
         * field is added.
         */
        public final TransactionsRegularFragment injectTransactionsRegularFragment(TransactionsRegularFragment b2) {
            TransactionsFragmentInjector.injectSession(b2, (Session) AppComponent.getSession(appComponent).get());
            TransactionsFragmentInjector.injectBalanceRepository(b2, (BalanceRepository) AppComponent.getBalanceRepository(appComponent).get());
            TransactionsFragmentInjector.injectEventObserver(b2, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            TransactionsFragmentInjector.injectRateFormat(b2, (DecimalFormat) AppComponent.getRateFormat(appComponent).get());
            TransactionsFragmentInjector.injectCurrencyFormat(b2, (DecimalFormat) AppComponent.getCurrencyFormat(appComponent).get());
            TransactionsFragmentInjector.injectAnalytics(b2, (Analytics) AppComponent.getAnalytics(appComponent).get());
            TransactionsFragmentInjector.injectNavigator(b2, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            TransactionsFragmentInjector.injectLocalBroadcaster(b2, (LocalBroadcaster) AppComponent.getLocalBroadcaster(appComponent).get());
            // This final step is what separates the regular list from the duo list: a different
            // setter class and the B contract provider.
            TransactionsRegularSetter.injectTransactionsContract(b2, (TransactionsContract) ActivityComponentImpl.provideTransactionsContractB(activityComponent).get());
            return b2;
        }

        @Override
        public void inject(KidTransactionsFragment fragment) {
            injectKidTransactionsFragment(fragment);
        }

        @Override
        public void inject(GroupIconSelectorFragment fragment) {
            injectGroupIconSelectorFragment(fragment);
        }

        /**
         * Sets six values, including the amount format from the root and the edit-goal contract
         * from the activity.
         */
        public final EditSavingsGoalFragment injectEditSavingsGoalFragment(EditSavingsGoalFragment i1) {
            EditSavingsGoalInjector.injectNavigator(i1, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            EditSavingsGoalInjector.injectEditSavingsGoalContract(i1, (EditSavingsGoalContract) ActivityComponentImpl.provideEditSavingsGoalContract(activityComponent).get());
            EditSavingsGoalInjector.injectEventObserver(i1, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            EditSavingsGoalInjector.injectErrorHandler(i1, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            EditSavingsGoalInjector.injectAnalytics(i1, (Analytics) AppComponent.getAnalytics(appComponent).get());
            EditSavingsGoalInjector.injectAmountFormat(i1, (DecimalFormat) AppComponent.getAmountFormat(appComponent).get());
            return i1;
        }

        /**
         * Sets exactly the same six dependencies, in the same order, as
         * injectSveaContractFragment.
         */
        public final ContractReviewFragment injectContractReviewFragment(ContractReviewFragment tq) {
            ContractReviewFragmentInjector.injectNavigator(tq, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            ContractReviewFragmentInjector.injectEventObserver(tq, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            ContractReviewFragmentInjector.injectErrorHandler(tq, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            ContractReviewFragmentInjector.injectAnalytics(tq, (Analytics) AppComponent.getAnalytics(appComponent).get());
            ContractReviewFragmentInjector.injectSession(tq, (Session) AppComponent.getSession(appComponent).get());
            ContractReviewFragmentInjector.injectEventBus(tq, (EventBus) AppComponent.getEventBus(appComponent).get());
            return tq;
        }

        @Override
        public void inject(GenerateQRFragment fragment) {
            // Delegates to injectJuniorActivateFragment with a GenerateQRFragment argument.
            injectJuniorActivateFragment(fragment);
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }

        /**
         * Uses different collaborator types from the other screens: PhoneEventObserver and
         * Navigator instead of EventObserver and AppNavigator, plus a Presenter. All of these come
         * from dedicated activity-component providers.
         */
        public final PhoneVerificationFragment injectPhoneVerificationFragment(PhoneVerificationFragment bb) {
            PhoneVerificationInjector.injectPhoneEventObserver(bb, (PhoneEventObserver) ActivityComponentImpl.providePhoneEventObserver(activityComponent).get());
            PhoneVerificationInjector.injectPhoneNavigator(bb, (Navigator) ActivityComponentImpl.providePhoneNavigator(activityComponent).get());
            // This is the only place in this class that reads from the parent ActivityComponent
            // rather than from ActivityComponentImpl or the root.
            PhoneVerificationInjector.injectScreenRouter(bb, (ScreenRouter) ActivityComponent.provideScreenRouter(parent).get());
            PhoneVerificationInjector.injectAnalytics(bb, (Analytics) AppComponent.getAnalytics(appComponent).get());
            PhoneVerificationInjector.injectPresenter(bb, (Presenter) ActivityComponentImpl.providePresenter(activityComponent).get());
            return bb;
        }

        /**
         * Mirrors injectContractReviewFragment field for field, so a change to one of these two
         * screens' dependency lists likely needs the same change in the other.
         */
        public final SveaContractFragment injectSveaContractFragment(SveaContractFragment cr) {
            SveaContractInjector.injectNavigator(cr, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            SveaContractInjector.injectEventObserver(cr, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            SveaContractInjector.injectErrorHandler(cr, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            SveaContractInjector.injectAnalytics(cr, (Analytics) AppComponent.getAnalytics(appComponent).get());
            SveaContractInjector.injectSession(cr, (Session) AppComponent.getSession(appComponent).get());
            SveaContractInjector.injectEventBus(cr, (EventBus) AppComponent.getEventBus(appComponent).get());
            return cr;
        }

        @Override
        public void inject(TransactionsDuoFragment a1) {
            injectTransactionsDuoFragment(a1);
        }

        @Override
        public void inject(BudgetSetupFragment fragment) {
            injectBudgetSetupFragment(fragment);
        }

        /**
         * Besides the usual observer, error handler, navigator, analytics and session, this method
         * sets a Notifier from provideNotifier. No other method in this class supplies one.
         */
        public final SessionHolder injectSessionHolder(SessionHolder jb) {
            SessionFieldSetter.injectEventObserver(jb, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            SessionFieldSetter.injectErrorHandler(jb, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            SessionFieldSetter.injectNavigator(jb, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            SessionFieldSetter.injectAnalytics(jb, (Analytics) AppComponent.getAnalytics(appComponent).get());
            SessionFieldSetter.injectNotifier(jb, (Notifier) ActivityComponentImpl.provideNotifier(activityComponent).get());
            SessionFieldSetter.injectSession(jb, (Session) AppComponent.getSession(appComponent).get());
            return jb;
        }

        /**
         * Sets seven values, with EventBus, error handler, analytics, session and amount format
         * from the root.
         */
        public final SveaKycFragment injectSveaKycFragment(SveaKycFragment mr) {
            SveaKycInjector.injectEventBus(mr, (EventBus) AppComponent.getEventBus(appComponent).get());
            SveaKycInjector.injectNavigator(mr, (AppNavigator) ActivityComponentImpl.provideNavigator(activityComponent).get());
            SveaKycInjector.injectEventObserver(mr, (EventObserver) ActivityComponentImpl.provideEventObserver(activityComponent).get());
            SveaKycInjector.injectErrorHandler(mr, (ApiErrorHandler) AppComponent.getErrorHandler(appComponent).get());
            SveaKycInjector.injectAnalytics(mr, (Analytics) AppComponent.getAnalytics(appComponent).get());
            SveaKycInjector.injectSession(mr, (Session) AppComponent.getSession(appComponent).get());
            SveaKycInjector.injectAmountFormat(mr, (DecimalFormat) AppComponent.getAmountFormat(appComponent).get());
            return mr;
        }

        /**
         * Fragments do not build their own view-model factory. They return the activity
         * component's factory, so every fragment under one activity component uses the same
         * factory source.
         */
        @Override
        public ViewModelFactories.InternalFactory getDefaultViewModelProviderFactory() {
            return activityComponent.getDefaultViewModelProviderFactory();
        }

        @Override
        public void inject(PhoneVerificationFragment bb) {
            // Reached for PhoneVerificationFragment and forwards to its dedicated method, which
            // also reads the parent component.
            injectPhoneVerificationFragment(bb);
        }

        @Override
        public void inject(CreateGroupFragment xs) {
            injectCreateGroupFragment(xs);
        }
    }

    /**
     * Builds a ViewComponentImpl under an activity component. It follows the same pattern as the
     * fragment builder: fixed scope references and a view supplied later.
     */
    public static final class ViewComponentBuilder implements ViewBuilder {
        public View view;
        public final AppComponent appComponent;
        public final ActivityComponent parent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public ViewComponentBase build() {
            // If view(...) was never called, the null field is caught here before
            // ViewComponentImpl is constructed.
            PreferenceUtils.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(appComponent, parent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Stores the value from checkNotNull and returns this so the call can be chained into
            // build().
            this.view = PreferenceUtils.checkNotNull(view);
            return this;
        }

        /**
         * Fixes the root, parent and activity component, so one builder always creates view
         * components in the same activity scope.
         */
        public ViewComponentBuilder(AppComponent appComponent, ActivityComponent parent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }
    }
}
