/*
 * Builds and holds the application's dependency graph and hands out its nested scopes. Builder
 * makes the single AppComponent from an ApplicationModule. Retained components are made from it,
 * activity components from a retained one, and fragment, view and view-model components below
 * those. Each child builder takes its parent components in its constructor and one required
 * runtime object (Activity, Fragment, View or ViewModelState) through a setter that passes it
 * through InjectionChecks.checkNotNull; build then checks the stored value with
 * InjectionChecks.checkSet before constructing the child. The fragment and view components fill
 * screens and home widgets by fetching each dependency from the app, activity or retained level
 * and handing it to a static per-class injector, so a parent must be built before its children and
 * a builder's input set before build.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.ApiFactory;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment;
import com.calmelio.android.ui.home.HomeFragment;
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget;
import com.calmelio.android.ui.home.widgets.budget.BudgetWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.creditservice.CreditServiceWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.duo.DuoWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.stub.StubWidget;
import com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment;
import java.text.DecimalFormat;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import unnamed.AboutFragment;
import unnamed.AccountClosingFragment;
import unnamed.AccountDetailsFragment;
import unnamed.AccountDetailsFragmentInjector;
import unnamed.AccountMenuFragment;
import unnamed.AccountMenuFragmentInjector;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragmentInjector;
import unnamed.AccountRepository;
import unnamed.Analytics;
import unnamed.ApiErrorParser;
import unnamed.ApiHeaders;
import unnamed.AppActivityComponent;
import unnamed.AppActivityComponentBuilder;
import unnamed.AppFragmentComponent;
import unnamed.AppFragmentComponentBuilder;
import unnamed.AppLifecycleTracker;
import unnamed.AppRetainedComponent;
import unnamed.AppRetainedComponentBuilder;
import unnamed.AppSingletonComponent;
import unnamed.AppViewComponent;
import unnamed.AppViewComponentBuilder;
import unnamed.AppViewModelComponent;
import unnamed.AppViewModelComponentBuilder;
import unnamed.ApplicationModule;
import unnamed.BalanceRepository;
import unnamed.BalanceWidgetInjector;
import unnamed.BudgetRepository;
import unnamed.BudgetWidgetInjector;
import unnamed.CardActivationFragment;
import unnamed.CardActivationFragmentInjector;
import unnamed.CardActivationPresenter;
import unnamed.CardConfirmationFragment;
import unnamed.CardConfirmationFragmentInjector;
import unnamed.CardDeliveryFragment;
import unnamed.CardDeliveryFragmentInjector;
import unnamed.CardDesignFragment;
import unnamed.CardDesignFragmentInjector;
import unnamed.CardLimitsFragment;
import unnamed.CardOrderDraft;
import unnamed.CardOrderFragment;
import unnamed.CardOrderFragmentInjector;
import unnamed.CardOrderPresenter;
import unnamed.CardOrderState;
import unnamed.CardPinFragment;
import unnamed.CardPinFragmentInjector;
import unnamed.CardReplacementFragment;
import unnamed.CardReplacementFragmentInjector;
import unnamed.CardRepository;
import unnamed.CardSettingsFragment;
import unnamed.CardSettingsFragmentInjector;
import unnamed.CardSettingsPresenter;
import unnamed.CardStatusFragment;
import unnamed.CardStatusFragmentInjector;
import unnamed.CardTopUpFragment;
import unnamed.CardTopUpFragmentInjector;
import unnamed.CreditHistoryFragment;
import unnamed.CreditHistoryFragmentInjector;
import unnamed.CreditInvoicesFragment;
import unnamed.CreditOfferFragment;
import unnamed.CreditRepository;
import unnamed.CreditServicePresenter;
import unnamed.CreditServiceWidgetInjector;
import unnamed.DealsWidgetInjector;
import unnamed.DeviceInfo;
import unnamed.DialogHelper;
import unnamed.DuoOfferFragment;
import unnamed.DuoRepository;
import unnamed.DuoStateUseCase;
import unnamed.DuoWidgetInjector;
import unnamed.ErrorHandler;
import unnamed.ExpensesFragment;
import unnamed.ExpensesFragmentInjector;
import unnamed.ExpensesPresenter;
import unnamed.FamilyMembersFragment;
import unnamed.FamilyRepository;
import unnamed.FamilyWidgetInjector;
import unnamed.FaqFragment;
import unnamed.FaqFragmentInjector;
import unnamed.FeatureToggles;
import unnamed.FlexOfferFragment;
import unnamed.FlexPresenter;
import unnamed.FlexRepository;
import unnamed.FlexWidgetInjector;
import unnamed.GoalDetailsFragment;
import unnamed.GoalsListFragment;
import unnamed.GoalsPresenter;
import unnamed.GoalsWidgetInjector;
import unnamed.IncomeFragment;
import unnamed.IncomeFragmentInjector;
import unnamed.IncomePresenter;
import unnamed.InjectionChecks;
import unnamed.LimitsFragment;
import unnamed.LoginFragment;
import unnamed.MarqetaNameSelectionFragmentInjector;
import unnamed.Navigator;
import unnamed.NotificationHelper;
import unnamed.NotificationsFragment;
import unnamed.PaydayFragment;
import unnamed.PaydayFragmentInjector;
import unnamed.PaydayPresenter;
import unnamed.PreferenceProvider;
import unnamed.ReferralRepository;
import unnamed.RemoteConfig;
import unnamed.RequestInterceptor;
import unnamed.SavingsFragment;
import unnamed.SavingsFragmentInjector;
import unnamed.SavingsPresenter;
import unnamed.SavingsRepository;
import unnamed.StatisticsFragment;
import unnamed.StatisticsFragmentInjector;
import unnamed.StatisticsPresenter;
import unnamed.SubscriptionRepository;
import unnamed.SupportFragment;
import unnamed.SupportFragmentInjector;
import unnamed.TokenRefresher;
import unnamed.TokenStorage;
import unnamed.TransferFragment;
import unnamed.UserSettings;
import unnamed.ViewModelState;
import unnamed.WelcomeFragment;

/**
 * Application-wide dependency graph and the builders of its scoped child components.
 */
public final class AppComponent extends AppSingletonComponent {
    /**
     * Slots for the app-level objects, each typed as a PreferenceProvider of the object it yields.
     * Unlike applicationModule they are public and not final, so they can be assigned after the
     * constructor has run.
     */
    public PreferenceProvider<AccountRepository> accountRepositoryProvider;
    /**
     * Repositories mostly come in pairs: a slot for the Factory type next to a slot for the built
     * repository, for account, budget, credit, duo, family, savings, flex and balance. Referral
     * has only its Factory slot and subscription only its instance slot.
     */
    public PreferenceProvider<BudgetRepository.Factory> budgetRepositoryFactoryProvider;
    public PreferenceProvider<BudgetRepository> budgetRepositoryProvider;
    public PreferenceProvider<CreditRepository.Factory> creditRepositoryFactoryProvider;
    public PreferenceProvider<CreditRepository> creditRepositoryProvider;
    public PreferenceProvider<DuoRepository.Factory> duoRepositoryFactoryProvider;
    public PreferenceProvider<DuoRepository> duoRepositoryProvider;
    public PreferenceProvider<FamilyRepository.Factory> familyRepositoryFactoryProvider;
    public PreferenceProvider<FamilyRepository> familyRepositoryProvider;
    public PreferenceProvider<SavingsRepository.Factory> savingsRepositoryFactoryProvider;
    public PreferenceProvider<SavingsRepository> savingsRepositoryProvider;
    public PreferenceProvider<SubscriptionRepository> subscriptionRepositoryProvider;
    public PreferenceProvider<UserSettings> userSettingsProvider;
    /**
     * The injection methods below never read this field. They read DecimalFormat values through
     * separate static accessors (amount, rounded, precise, currency) that all share this one type.
     */
    public PreferenceProvider<DecimalFormat> decimalFormatProvider;
    public PreferenceProvider<AppLifecycleTracker> appLifecycleTrackerProvider;
    public PreferenceProvider<Session> sessionProvider;
    public PreferenceProvider<TokenStorage> tokenStorageProvider;
    public PreferenceProvider<SharedPreferences> sharedPreferencesProvider;
    public PreferenceProvider<DeviceInfo> deviceInfoProvider;
    public PreferenceProvider<RemoteConfig> remoteConfigProvider;
    public PreferenceProvider<ApiFactory> apiFactoryProvider;
    /**
     * The HTTP logging logger, the logging interceptor and the request interceptor sit in the same
     * graph as ApiFactory and Api, so network setup is reachable from the app level.
     */
    public PreferenceProvider<HttpLoggingInterceptor.Logger> loggerProvider;
    public PreferenceProvider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public PreferenceProvider<RequestInterceptor> requestInterceptorProvider;
    public PreferenceProvider<NotificationHelper> notificationHelperProvider;
    public PreferenceProvider<com.google.gson.c> gsonProvider;
    public PreferenceProvider<FlexRepository.Factory> flexRepositoryFactoryProvider;
    public PreferenceProvider<FlexRepository> flexRepositoryProvider;
    public PreferenceProvider<Api> apiProvider;
    /**
     * TokenRefresher and TokenStorage are held beside Session, which many screens below receive
     * directly.
     */
    public PreferenceProvider<TokenRefresher> tokenRefresherProvider;
    public PreferenceProvider<ApiErrorParser> apiErrorParserProvider;
    public PreferenceProvider<ErrorHandler> errorHandlerProvider;
    public PreferenceProvider<AppLocalStorage> appLocalStorageProvider;
    public PreferenceProvider<ReferralRepository.Factory> referralRepositoryFactoryProvider;
    public PreferenceProvider<ApiHeaders> apiHeadersProvider;
    public PreferenceProvider<BalanceRepository.Factory> balanceRepositoryFactoryProvider;
    public PreferenceProvider<BalanceRepository> balanceRepositoryProvider;
    public PreferenceProvider<AccountRepository.Factory> accountRepositoryFactoryProvider;
    /**
     * Points at this instance, mirroring the appComponent field that every nested builder and
     * component holds. This lets the same appComponent expression work at each level.
     */
    public final AppComponent appComponent = this;
    /**
     * The only constructor input. It is final, set once, and comes from Builder.build after that
     * method has checked it.
     */
    public final ApplicationModule applicationModule;

    /**
     * Private, so code outside this class gets an instance only through Builder, whose build
     * checks the module first. Nested classes in this file could also call it, because Java gives
     * them access to private members of the enclosing class.
     */
    private AppComponent(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    /**
     * Builder for the view-model scope. It hangs off a retained component rather than an activity
     * component, so view-model components share the retained level's objects but never see an
     * activity's Navigator or DialogHelper. A ViewModelState must be supplied through state before
     * build.
     */
    public static final class ViewModelComponentBuilder implements AppViewModelComponentBuilder {
        /**
         * Stays null until state is called. build passes it to checkSet before using it.
         */
        public ViewModelState savedState;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        @Override
        public AppViewModelComponent build() {
            // Runs before construction, so an unset state is checked here rather than being handed
            // to ViewModelComponentImpl. checkSet also receives ViewModelState.class alongside the
            // value.
            InjectionChecks.checkSet(savedState, ViewModelState.class);
            // The builder is not reset afterwards. A second build call on the same builder passes
            // the same stored state to a new ViewModelComponentImpl.
            return new ViewModelComponentImpl(appComponent, retainedComponent, savedState);
        }

        @Override
        public ViewModelComponentBuilder state(ViewModelState state) {
            // Stores whatever checkNotNull returns for the argument. Returning this lets callers
            // chain state(...).build(), and a second call simply overwrites the earlier state.
            savedState = InjectionChecks.checkNotNull(state);
            return this;
        }

        /**
         * Both parents are fixed for the builder's lifetime; only the saved state varies between
         * builds.
         */
        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Builder for the view scope, which sits under an activity component. It carries the app,
     * retained and activity components and needs a View before build. Widgets injected through the
     * result take Navigator, DialogHelper and presenters from that activity component.
     */
    public static final class ViewComponentBuilder implements AppViewComponentBuilder {
        public View view;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public AppViewComponent build() {
            // The View must have been set through view(...). The check runs against the field and
            // View.class before the four values are handed to ViewComponentImpl.
            InjectionChecks.checkSet(view, View.class);
            return new ViewComponentImpl(appComponent, retainedComponent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Stores the checked view and returns this. Calling view again replaces the earlier
            // view, because the field is simply overwritten.
            this.view = InjectionChecks.checkNotNull(view);
            return this;
        }

        /**
         * The three parents are set once here. build reuses them for every component this builder
         * makes.
         */
        public ViewComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for the fragment scope, at the same level as the view builder: it takes the app,
     * retained and activity components and needs a Fragment before build. Fragments that read
     * card-order objects depend on the retained component passed here.
     */
    public static final class FragmentComponentBuilder implements AppFragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public AppFragmentComponent build() {
            // Checks that fragment(...) stored a value, then forwards it with all three parents to
            // FragmentComponentImpl.
            InjectionChecks.checkSet(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Stores whatever checkNotNull returns for the argument and returns this for chaining.
            // A later call overwrites the stored fragment.
            this.fragment = InjectionChecks.checkNotNull(fragment);
            return this;
        }

        /**
         * The retained and activity components given here become the sources for every fragment
         * injected through components from this builder.
         */
        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Creates activity components under one retained component. activity must run before build,
     * and each build call makes a new ActivityComponentImpl from the currently stored activity.
     */
    public static final class ActivityComponentBuilder implements AppActivityComponentBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Passes the argument through checkNotNull, keeps the result, and returns this so
            // build can be chained.
            this.activity = InjectionChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Checks the stored activity before constructing, so build cannot pass an unset
            // activity to ActivityComponentImpl without first going through this check.
            InjectionChecks.checkSet(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, retainedComponent, activity);
        }

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Needs no runtime input. build only wraps the app component, so each call returns a new
     * ActivityRetainedComponentImpl with the same parent.
     */
    public static final class ActivityRetainedComponentBuilder implements AppRetainedComponentBuilder {
        public final AppComponent appComponent;

        @Override
        public AppRetainedComponent build() {
            // No check runs here, because the only input is the app component supplied to the
            // constructor.
            return new ActivityRetainedComponentImpl(appComponent);
        }

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Entry point for the whole graph. Call applicationModule, then build. The result is typed as
     * AppSingletonComponent, so callers see the abstract type rather than AppComponent's public
     * provider fields.
     */
    public static final class Builder {
        /**
         * Null from the no-argument constructor until applicationModule is called.
         */
        public ApplicationModule applicationModule;

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Keeps the value returned by checkNotNull and returns this for chaining. Calling it
            // again replaces the module.
            this.applicationModule = InjectionChecks.checkNotNull(applicationModule);
            return this;
        }

        public AppSingletonComponent build() {
            // The module check runs before the private constructor is reached. It is the only
            // validation on the path to a new AppComponent.
            InjectionChecks.checkSet(applicationModule, ApplicationModule.class);
            // Each build call constructs a separate AppComponent. Two calls on one builder give
            // two instances sharing the same ApplicationModule but with their own provider fields.
            return new AppComponent(applicationModule);
        }

        public Builder() {}
    }

    /**
     * Injects home-screen widgets. App-wide objects such as Analytics, Session, repositories,
     * formats, ErrorHandler and FeatureToggles come through static accessors on AppComponent.
     * Screen-bound ones such as Navigator, DialogHelper and presenters come through static
     * accessors on ActivityComponentImpl, so a widget's navigator and presenters belong to the
     * activity component this view component was built under.
     */
    public static final class ViewComponentImpl extends AppViewComponent {
        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Each inject override forwards to the matching injectX method and drops its return value,
         * which is the same widget object passed in.
         */
        @Override
        public void inject(CreditServiceWidget widget) {
            injectCreditServiceWidget(widget);
        }

        @Override
        public void inject(PaydayWidget widget) {
            injectPaydayWidget(widget);
        }

        /**
         * Builds a new DuoStateUseCase on every call from the app-level Api and DuoRepository
         * accessors. Each DuoWidget injection therefore gets its own use case object, while its
         * inputs come from whatever those accessors yield.
         */
        public final DuoStateUseCase duoStateUseCase() {
            return new DuoStateUseCase((Api) AppComponent.getApiProvider(appComponent).get(), (DuoRepository) AppComponent.getDuoRepositoryProvider(appComponent).get());
        }

        /**
         * Sources are mixed: Navigator and DialogHelper come from the activity component, the
         * presenter from this component's balanceWidgetPresenter method, and the rest from the app
         * component. The widget is returned unchanged in identity so the call can be chained or
         * ignored.
         */
        public final BalanceWidget injectBalanceWidget(BalanceWidget widget) {
            BalanceWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            BalanceWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            BalanceWidgetInjector.injectSession(widget, (Session) AppComponent.getSessionProvider(appComponent).get());
            BalanceWidgetInjector.injectBalanceRepository(widget, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            BalanceWidgetInjector.injectPresenter(widget, balanceWidgetPresenter());
            BalanceWidgetInjector.injectDialogHelper(widget, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            BalanceWidgetInjector.injectErrorHandler(widget, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            // The amount format is one of several DecimalFormat accessors. Because they share one
            // type, the compiler cannot tell them apart, and the accessor name alone selects which
            // format the widget receives.
            BalanceWidgetInjector.injectAmountFormat(widget, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            return widget;
        }

        /**
         * Unlike the credit service, flex and goals widgets, the budget widget gets its presenter
         * from the static ActivityComponentImpl.budgetWidgetPresenter call, which takes the
         * activity component, rather than from a provider's get().
         */
        public final BudgetWidget injectBudgetWidget(BudgetWidget widget) {
            BudgetWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            BudgetWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            // Uses the rounded format, not the plain amount format that the balance widget
            // receives. Keep the accessor if the widget's number display should stay as it is.
            BudgetWidgetInjector.injectRoundedAmountFormat(widget, (DecimalFormat) AppComponent.getRoundedAmountFormatProvider(appComponent).get());
            BudgetWidgetInjector.injectFeatureToggles(widget, (FeatureToggles) AppComponent.getFeatureTogglesProvider(appComponent).get());
            BudgetWidgetInjector.injectPresenter(widget, ActivityComponentImpl.budgetWidgetPresenter(activityComponent));
            BudgetWidgetInjector.injectBudgetRepository(widget, (BudgetRepository) AppComponent.getBudgetRepositoryProvider(appComponent).get());
            BudgetWidgetInjector.injectSession(widget, (Session) AppComponent.getSessionProvider(appComponent).get());
            return widget;
        }

        /**
         * Only three dependencies. The presenter comes from the activity component's provider, so
         * it follows that activity component rather than the app level.
         */
        public final CreditServiceWidget injectCreditServiceWidget(CreditServiceWidget widget) {
            CreditServiceWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CreditServiceWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CreditServiceWidgetInjector.injectPresenter(widget, (CreditServicePresenter) ActivityComponentImpl.getCreditServicePresenterProvider(activityComponent).get());
            return widget;
        }

        /**
         * Deals and family widgets receive only Analytics and Navigator, so neither gets a
         * presenter or repository from this component.
         */
        public final DealsWidget injectDealsWidget(DealsWidget widget) {
            DealsWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            DealsWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return widget;
        }

        /**
         * The duo widget reaches DuoRepository two ways: directly, and inside the fresh use case
         * from duoStateUseCase. Both go through getDuoRepositoryProvider, so they read from the
         * same accessor.
         */
        public final DuoWidget injectDuoWidget(DuoWidget widget) {
            DuoWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            DuoWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            DuoWidgetInjector.injectFeatureToggles(widget, (FeatureToggles) AppComponent.getFeatureTogglesProvider(appComponent).get());
            DuoWidgetInjector.injectDuoStateUseCase(widget, duoStateUseCase());
            DuoWidgetInjector.injectDuoRepository(widget, (DuoRepository) AppComponent.getDuoRepositoryProvider(appComponent).get());
            return widget;
        }

        public final FamilyWidget injectFamilyWidget(FamilyWidget widget) {
            FamilyWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            FamilyWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return widget;
        }

        /**
         * The presenter is set first here, while most other methods set Analytics or Navigator
         * first. Each call only fetches one value and passes it to its own injector method.
         */
        public final FlexWidget injectFlexWidget(FlexWidget widget) {
            FlexWidgetInjector.injectPresenter(widget, (FlexPresenter) ActivityComponentImpl.getFlexPresenterProvider(activityComponent).get());
            FlexWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            FlexWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return widget;
        }

        /**
         * Goals presenter and Navigator both come from the activity component; only Analytics is
         * app-level.
         */
        public final GoalsWidget injectGoalsWidget(GoalsWidget widget) {
            GoalsWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            GoalsWidgetInjector.injectNavigator(widget, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            GoalsWidgetInjector.injectPresenter(widget, (GoalsPresenter) ActivityComponentImpl.getGoalsPresenterProvider(activityComponent).get());
            return widget;
        }

        public ViewComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, View view) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(StubWidget widget) {}
    }

    /**
     * Injects screen fragments. Besides the app and activity levels used by the widgets, it keeps
     * the retained component, so card-ordering fragments can receive CardOrderState and
     * CardOrderDraft from the retained level instead of the activity level.
     */
    public static final class FragmentComponentImpl extends AppFragmentComponent {
        /**
         * Self reference that mirrors the parent component fields held alongside it.
         */
        public final FragmentComponentImpl fragmentComponent = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The parents are stored once and shared by every injectX call on this component.
         */
        public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Each inject override in this class delegates to the injectX method of the same fragment
         * type and ignores the returned fragment.
         */
        @Override
        public void inject(CardLimitsFragment fragment) {
            injectCardLimitsFragment(fragment);
        }

        /**
         * Presenter and Navigator come from the activity component; Session, Analytics and
         * ErrorHandler come from the app component.
         */
        public final CardSettingsFragment injectCardSettingsFragment(CardSettingsFragment fragment) {
            CardSettingsFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardSettingsFragmentInjector.injectPresenter(fragment, (CardSettingsPresenter) ActivityComponentImpl.getCardSettingsPresenterProvider(activityComponent).get());
            CardSettingsFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            CardSettingsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardSettingsFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            CardSettingsFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Gets the balance repository and amount format at the app level, the same sources the
         * balance widget uses, so both show balances through the same accessors.
         */
        public final AccountOverviewFragment injectAccountOverviewFragment(AccountOverviewFragment fragment) {
            AccountOverviewFragmentInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            AccountOverviewFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectUserSettings(fragment, (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        /**
         * EventBus comes from the app component, as it does for every fragment here that takes
         * one, while the presenter is activity-level.
         */
        public final CardActivationFragment injectCardActivationFragment(CardActivationFragment fragment) {
            CardActivationFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardActivationFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardActivationFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            CardActivationFragmentInjector.injectPresenter(fragment, (CardActivationPresenter) ActivityComponentImpl.getCardActivationPresenterProvider(activityComponent).get());
            return fragment;
        }

        /**
         * The widest injection here. Besides repositories and shared services it receives a
         * presenter and an interactor obtained through this component's accountDetailsPresenter
         * and accountDetailsInteractor methods rather than through a provider's get().
         */
        public final AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment fragment) {
            AccountDetailsFragmentInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectCardRepository(fragment, (CardRepository) AppComponent.getCardRepositoryProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectPresenter(fragment, accountDetailsPresenter());
            AccountDetailsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            AccountDetailsFragmentInjector.injectFeatureToggles(fragment, (FeatureToggles) AppComponent.getFeatureTogglesProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            AccountDetailsFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectUserSettings(fragment, (UserSettings) AppComponent.getUserSettingsProvider(appComponent).get());
            AccountDetailsFragmentInjector.injectInteractor(fragment, accountDetailsInteractor());
            return fragment;
        }

        @Override
        public void inject(ExpensesFragment fragment) {
            injectExpensesFragment(fragment);
        }

        @Override
        public void inject(LimitsFragment fragment) {
            injectLimitsFragment(fragment);
        }

        /**
         * Mixes three levels: Navigator and presenter from the activity, Analytics from the app,
         * and CardOrderState from the retained component.
         */
        public final CardOrderFragment injectCardOrderFragment(CardOrderFragment fragment) {
            CardOrderFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardOrderFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardOrderFragmentInjector.injectPresenter(fragment, (CardOrderPresenter) ActivityComponentImpl.getCardOrderPresenterProvider(activityComponent).get());
            // The state comes from the retained component, not the activity component, so every
            // fragment built under one retained component reads it through the same accessor.
            CardOrderFragmentInjector.injectCardOrderState(fragment, (CardOrderState) ActivityRetainedComponentImpl.getCardOrderStateProvider(retainedComponent).get());
            return fragment;
        }

        /**
         * Menu screens need only Navigator, Session and Analytics.
         */
        public final AccountMenuFragment injectAccountMenuFragment(AccountMenuFragment fragment) {
            AccountMenuFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            AccountMenuFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            AccountMenuFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(CreditOfferFragment fragment) {
            injectCreditOfferFragment(fragment);
        }

        @Override
        public void inject(CardSettingsFragment fragment) {
            injectCardSettingsFragment(fragment);
        }

        /**
         * Receives two DecimalFormat values, precise and currency. They come from different
         * accessors of the same type, so swapping the accessors would compile without complaint.
         */
        public final IncomeFragment injectIncomeFragment(IncomeFragment fragment) {
            IncomeFragmentInjector.injectPresenter(fragment, (IncomePresenter) ActivityComponentImpl.getIncomePresenterProvider(activityComponent).get());
            IncomeFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            IncomeFragmentInjector.injectPreciseAmountFormat(fragment, (DecimalFormat) AppComponent.getPreciseAmountFormatProvider(appComponent).get());
            IncomeFragmentInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            IncomeFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            IncomeFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            IncomeFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            IncomeFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * No presenter or DialogHelper here. The PIN screen works with Navigator, Analytics,
         * Session and EventBus only.
         */
        public final CardPinFragment injectCardPinFragment(CardPinFragment fragment) {
            CardPinFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardPinFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardPinFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            CardPinFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(DuoOfferFragment fragment) {
            injectDuoOfferFragment(fragment);
        }

        @Override
        public void inject(FamilyMembersFragment fragment) {
            injectFamilyMembersFragment(fragment);
        }

        /**
         * Takes currency and rounded formats, a different pair from the income screen's precise
         * and currency formats.
         */
        public final ExpensesFragment injectExpensesFragment(ExpensesFragment fragment) {
            ExpensesFragmentInjector.injectPresenter(fragment, (ExpensesPresenter) ActivityComponentImpl.getExpensesPresenterProvider(activityComponent).get());
            ExpensesFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            ExpensesFragmentInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            ExpensesFragmentInjector.injectRoundedAmountFormat(fragment, (DecimalFormat) AppComponent.getRoundedAmountFormatProvider(appComponent).get());
            ExpensesFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            ExpensesFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Talks to Api directly instead of through a presenter, and gets CardOrderDraft from the
         * retained component, so the draft is read through the same retained-level accessor that
         * other fragments under that component use.
         */
        public final CardDeliveryFragment injectCardDeliveryFragment(CardDeliveryFragment fragment) {
            CardDeliveryFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardDeliveryFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            CardDeliveryFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            CardDeliveryFragmentInjector.injectApi(fragment, (Api) AppComponent.getApiProvider(appComponent).get());
            CardDeliveryFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            CardDeliveryFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            CardDeliveryFragmentInjector.injectCardOrderDraft(fragment, (CardOrderDraft) ActivityRetainedComponentImpl.getCardOrderDraftProvider(retainedComponent).get());
            CardDeliveryFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(SupportFragment fragment) {
            injectSupportFragment(fragment);
        }

        /**
         * The presenter is activity-level, like the other statistics-style screens.
         */
        public final StatisticsFragment injectStatisticsFragment(StatisticsFragment fragment) {
            StatisticsFragmentInjector.injectPresenter(fragment, (StatisticsPresenter) ActivityComponentImpl.getStatisticsPresenterProvider(activityComponent).get());
            StatisticsFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            StatisticsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Also uses Api directly and receives both rounded and amount formats. The two
         * DecimalFormat values differ only by the accessor that supplies them.
         */
        public final CardTopUpFragment injectCardTopUpFragment(CardTopUpFragment fragment) {
            CardTopUpFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardTopUpFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            CardTopUpFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            CardTopUpFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            CardTopUpFragmentInjector.injectApi(fragment, (Api) AppComponent.getApiProvider(appComponent).get());
            CardTopUpFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardTopUpFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            CardTopUpFragmentInjector.injectRoundedAmountFormat(fragment, (DecimalFormat) AppComponent.getRoundedAmountFormatProvider(appComponent).get());
            CardTopUpFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(GoalDetailsFragment fragment) {
            injectGoalDetailsFragment(fragment);
        }

        @Override
        public void inject(CreditInvoicesFragment fragment) {
            injectCreditInvoicesFragment(fragment);
        }

        /**
         * Support needs only Navigator and Analytics.
         */
        public final SupportFragment injectSupportFragment(SupportFragment fragment) {
            SupportFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SupportFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * The card replacement screen gets EventBus, DialogHelper and ErrorHandler but no
         * presenter or Api through this method.
         */
        public final CardReplacementFragment injectCardReplacementFragment(CardReplacementFragment fragment) {
            CardReplacementFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardReplacementFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            CardReplacementFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardReplacementFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            CardReplacementFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            CardReplacementFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(AccountMenuFragment fragment) {
            injectAccountMenuFragment(fragment);
        }

        @Override
        public void inject(GoalsListFragment fragment) {
            injectGoalsListFragment(fragment);
        }

        /**
         * FAQ gets Analytics, Session and Navigator, with no presenter.
         */
        public final FaqFragment injectFaqFragment(FaqFragment fragment) {
            FaqFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            FaqFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            FaqFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Name selection in card ordering reads nothing from the retained component; only app- and
         * activity-level objects are set.
         */
        public final MarqetaNameSelectionFragment injectMarqetaNameSelectionFragment(MarqetaNameSelectionFragment fragment) {
            MarqetaNameSelectionFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            MarqetaNameSelectionFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            MarqetaNameSelectionFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            MarqetaNameSelectionFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            MarqetaNameSelectionFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(AboutFragment fragment) {
            injectAboutFragment(fragment);
        }

        @Override
        public void inject(CreditHistoryFragment fragment) {
            injectCreditHistoryFragment(fragment);
        }

        /**
         * Same shape as the payday injection: presenter, DialogHelper, currency format, Navigator,
         * EventBus, Session and Analytics, each from the same level.
         */
        public final SavingsFragment injectSavingsFragment(SavingsFragment fragment) {
            SavingsFragmentInjector.injectPresenter(fragment, (SavingsPresenter) ActivityComponentImpl.getSavingsPresenterProvider(activityComponent).get());
            SavingsFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            SavingsFragmentInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            SavingsFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SavingsFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            SavingsFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            SavingsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Card design, like card confirmation, takes Analytics, Navigator, DialogHelper,
         * ErrorHandler and Session without a presenter.
         */
        public final CardDesignFragment injectCardDesignFragment(CardDesignFragment fragment) {
            CardDesignFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardDesignFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardDesignFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            CardDesignFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            CardDesignFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(TransferFragment fragment) {
            injectTransferFragment(fragment);
        }

        @Override
        public void inject(FlexOfferFragment fragment) {
            injectFlexOfferFragment(fragment);
        }

        /**
         * Presenter and DialogHelper are activity-level; currency format, EventBus, Session and
         * Analytics are app-level.
         */
        public final PaydayFragment injectPaydayFragment(PaydayFragment fragment) {
            PaydayFragmentInjector.injectPresenter(fragment, (PaydayPresenter) ActivityComponentImpl.getPaydayPresenterProvider(activityComponent).get());
            PaydayFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            PaydayFragmentInjector.injectCurrencyFormat(fragment, (DecimalFormat) AppComponent.getCurrencyFormatProvider(appComponent).get());
            PaydayFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PaydayFragmentInjector.injectEventBus(fragment, (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            PaydayFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            PaydayFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Confirmation shares card design's set of dependencies and, like it, does not read
         * CardOrderDraft or CardOrderState.
         */
        public final CardConfirmationFragment injectCardConfirmationFragment(CardConfirmationFragment fragment) {
            CardConfirmationFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardConfirmationFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardConfirmationFragmentInjector.injectDialogHelper(fragment, (DialogHelper) ActivityComponentImpl.getDialogHelperProvider(activityComponent).get());
            CardConfirmationFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            CardConfirmationFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(TransactionsRegularFragment fragment) {
            injectTransactionsRegularFragment(fragment);
        }

        /**
         * Credit history receives Navigator, Session and Analytics only.
         */
        public final CreditHistoryFragment injectCreditHistoryFragment(CreditHistoryFragment fragment) {
            CreditHistoryFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CreditHistoryFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            CreditHistoryFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Card status mirrors credit history: Navigator from the activity component, Analytics and
         * Session from the app component.
         */
        public final CardStatusFragment injectCardStatusFragment(CardStatusFragment fragment) {
            CardStatusFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardStatusFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            CardStatusFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(AccountClosingFragment fragment) {
            injectAccountClosingFragment(fragment);
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            injectNotificationsFragment(fragment);
        }
    }
}
