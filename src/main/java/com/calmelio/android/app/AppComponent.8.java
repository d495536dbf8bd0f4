/*
 * Assembles a layered dependency graph: an application-level component holds providers for
 * app-wide objects, and nested builders create child components for a retained scope, an activity,
 * a fragment, views and view models. Each child keeps references to every ancestor it reads from.
 * Every builder runs in the same order: construct it with its parent components, call its one
 * setter with the scope object (activity, fragment, view or module), then call build(), which
 * checks that setter's field before creating the child. The fragment component fills each
 * fragment's fields by calling get() on app, retained and activity providers and passing the
 * results to per-fragment injector helpers.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.ApiFactory;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment;
import com.calmelio.android.ui.topup.TopUpFragment;

import java.text.DecimalFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.AboutFragment;
import unnamed.AccountDetailsFragment;
import unnamed.AccountOverviewFragment;
import unnamed.AccountOverviewFragmentInjector;
import unnamed.AccountOverviewPresenter;
import unnamed.ActivityBuilderContract;
import unnamed.ActivityComponentContract;
import unnamed.ActivityRetainedBuilderContract;
import unnamed.ActivityRetainedComponentContract;
import unnamed.AddressFragment;
import unnamed.AmountEditFragment;
import unnamed.AmountEntryFragment;
import unnamed.AmountFormatInjector;
import unnamed.Analytics;
import unnamed.AppComponentContract;
import unnamed.AppSetup;
import unnamed.AppStateObserver;
import unnamed.ApplicationModule;
import unnamed.BalanceFragment;
import unnamed.BalanceFragmentInjector;
import unnamed.BalanceLoader;
import unnamed.BalanceRepository;
import unnamed.BankPaymentFragment;
import unnamed.BannerRepository;
import unnamed.BeneficiaryFragment;
import unnamed.CardFreezeFragment;
import unnamed.CardLimitsFragment;
import unnamed.CardListFragment;
import unnamed.CardListFragmentInjector;
import unnamed.CardListPresenter;
import unnamed.CardPaymentFragment;
import unnamed.CardRepository;
import unnamed.CashbackFragment;
import unnamed.ContactListFragment;
import unnamed.ContactListFragmentInjector;
import unnamed.ContactListPresenter;
import unnamed.ContactSearchFragment;
import unnamed.ContactSearchFragmentInjector;
import unnamed.ContactSearchPresenter;
import unnamed.ContactsReader;
import unnamed.ContactsRepository;
import unnamed.CreditRepository;
import unnamed.DeviceInfo;
import unnamed.DialogFactory;
import unnamed.DialogManager;
import unnamed.DirectDebitFragment;
import unnamed.DocumentUploadFragment;
import unnamed.DocumentsFragment;
import unnamed.EmailVerificationFragment;
import unnamed.EnrollRepository;
import unnamed.EnvironmentConfig;
import unnamed.ErrorHandler;
import unnamed.ExchangeFragment;
import unnamed.ExchangeFragmentInjector;
import unnamed.ExchangePresenter;
import unnamed.FeeInfoFragment;
import unnamed.FeeInfoFragmentInjector;
import unnamed.FeeRepository;
import unnamed.FeedbackFragment;
import unnamed.FeedbackFragmentInjector;
import unnamed.FeedbackPresenter;
import unnamed.FragmentBuilderContract;
import unnamed.FragmentComponentContract;
import unnamed.GoalsFragment;
import unnamed.HelpFragment;
import unnamed.HelpFragmentInjector;
import unnamed.HistoryFragment;
import unnamed.HistoryFragmentInjector;
import unnamed.HistoryPresenter;
import unnamed.InviteFriendsFragment;
import unnamed.InviteFriendsFragmentInjector;
import unnamed.LanguageFragment;
import unnamed.Navigator;
import unnamed.NotificationSettingsFragment;
import unnamed.NotificationsFragment;
import unnamed.OnboardingFragment;
import unnamed.PasswordFragment;
import unnamed.PasswordResetFragment;
import unnamed.PaydayRepository;
import unnamed.PaymentFragment;
import unnamed.PaymentFragmentInjector;
import unnamed.PaymentMethodFragmentInjector;
import unnamed.PaymentPresenter;
import unnamed.PermissionChecker;
import unnamed.PersonalInfoFragment;
import unnamed.PhoneVerificationFragment;
import unnamed.PinChangeFragment;
import unnamed.PinConfirmFragment;
import unnamed.PinConfirmFragmentInjector;
import unnamed.PinEntryFragment;
import unnamed.PinEntryFragmentInjector;
import unnamed.PinPresenter;
import unnamed.Preconditions;
import unnamed.PreferenceStore;
import unnamed.ProfileFragment;
import unnamed.ProfileFragmentInjector;
import unnamed.ProfilePresenter;
import unnamed.Provider;
import unnamed.ReferralFragment;
import unnamed.ReferralFragmentInjector;
import unnamed.ReferralPresenter;
import unnamed.RemoteConfigRepository;
import unnamed.ReviewPrompter;
import unnamed.RewardsFragment;
import unnamed.RewardsFragmentInjector;
import unnamed.RewardsPresenter;
import unnamed.SecurityFragment;
import unnamed.SessionEvaluator;
import unnamed.SettingsFragment;
import unnamed.SettingsFragmentInjector;
import unnamed.SpendingFragment;
import unnamed.SpendingFragmentInjector;
import unnamed.SpendingPresenter;
import unnamed.StatementFragment;
import unnamed.StatementFragmentInjector;
import unnamed.StatementPresenter;
import unnamed.SupportFragment;
import unnamed.SyncManager;
import unnamed.TopUpFragmentInjector;
import unnamed.TransactionRepository;
import unnamed.TransferFragment;
import unnamed.TransferFragmentInjector;
import unnamed.TransferRepository;
import unnamed.UserConfigStore;
import unnamed.ViewBuilderContract;
import unnamed.ViewComponentContract;
import unnamed.ViewModelBuilderContract;
import unnamed.ViewModelComponentContract;
import unnamed.ViewModelModule;
import unnamed.ViewWithFragmentBuilderContract;
import unnamed.ViewWithFragmentComponentContract;
import unnamed.WalletFragment;
import unnamed.WalletFragmentInjector;
import unnamed.WalletPresenter;
import unnamed.WidgetRepository;

// Application-wide dependency graph; the nested builders create the activity, fragment, view and view-model components.
public final class AppComponent extends AppComponentContract {
    /**
     * Provider fields for app-wide objects. The constructor below assigns none of them, so each
     * holds null until something sets it. Fragment injection further down reaches app-level
     * objects through static accessors such as getAnalyticsProvider(appComponent) rather than by
     * reading these fields by name.
     */
    public Provider<BannerRepository> bannerRepositoryProvider;
    public Provider<RemoteConfigRepository.Factory> remoteConfigRepositoryFactoryProvider;
    public Provider<UserConfigStore.Factory> userConfigStoreFactoryProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<PreferenceStore> preferenceStoreProvider;
    public Provider<AppStateObserver> appStateObserverProvider;
    public Provider<AppSetup> appSetupProvider;
    /**
     * Repository types appear as pairs: a provider of the Factory and a provider of the repository
     * itself, for example CardRepository.Factory here and CardRepository two lines down; the same
     * pairing holds for transaction, widget, credit, enroll, fee and banner repositories.
     */
    public Provider<CardRepository.Factory> cardRepositoryFactoryProvider;
    public Provider<Session> sessionProvider;
    public Provider<CardRepository> cardRepositoryProvider;
    public Provider<TransactionRepository.Factory> transactionRepositoryFactoryProvider;
    public Provider<SessionEvaluator> sessionEvaluatorProvider;
    public Provider<TransactionRepository> transactionRepositoryProvider;
    /**
     * An app-level SharedPreferences provider is declared here, yet the wallet injection in the
     * fragment component reads SharedPreferences through the retained component's accessor
     * instead, so the two sources are separate fields.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<WidgetRepository.Factory> widgetRepositoryFactoryProvider;
    public Provider<EnvironmentConfig> environmentConfigProvider;
    public Provider<WidgetRepository> widgetRepositoryProvider;
    public Provider<ApiFactory> apiFactoryProvider;
    /**
     * HttpLoggingInterceptor.Logger is the sink the okhttp3 logging interceptor writes to; it is
     * held apart from the interceptor provider so the logger and the interceptor are separate
     * entries in the graph.
     */
    public Provider<HttpLoggingInterceptor.Logger> loggerProvider;
    public Provider<CreditRepository.Factory> creditRepositoryFactoryProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<CreditRepository> creditRepositoryProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<EnrollRepository.Factory> enrollRepositoryFactoryProvider;
    public Provider<EnrollRepository> enrollRepositoryProvider;
    /**
     * Provides an OkHttpClient.Builder rather than a finished client, so whoever takes it can
     * still add interceptors such as the logging one before calling build().
     */
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<TransferRepository.Factory> transferRepositoryFactoryProvider;
    public Provider<com.google.gson.c> gsonProvider;
    public Provider<FeeRepository.Factory> feeRepositoryFactoryProvider;
    public Provider<FeeRepository> feeRepositoryProvider;
    public Provider<ErrorHandler> errorHandlerProvider;
    public Provider<AppLocalStorage> appLocalStorageProvider;
    public Provider<PaydayRepository.Factory> paydayRepositoryFactoryProvider;
    public Provider<Handler> handlerProvider;
    public Provider<BalanceRepository> balanceRepositoryProvider;
    public Provider<BannerRepository.Factory> bannerRepositoryFactoryProvider;
    /**
     * Self-reference fixed at construction; it equals this for the component's whole life and lets
     * code written against an appComponent field work the same way here as in the child
     * components.
     */
    public final AppComponent appComponent = this;
    /**
     * The only state the constructor sets; final, so the module chosen at build time stays the
     * same for the whole graph.
     */
    public final ApplicationModule appModule;

    /**
     * Private, so only code in this class and its nested classes can create one; the path used
     * here is AppComponentBuilder.build(), which has already checked the module before calling
     * this.
     */
    private AppComponent(ApplicationModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Builds a view-model component from the app graph and a retained component only; no activity
     * or fragment is passed in, so whatever that component supplies can depend only on app-wide
     * and retained-scope objects. A ViewModelModule must be set with module() before build().
     */
    public static final class ViewModelComponentBuilder implements ViewModelBuilderContract {
        /**
         * Non-final and null until module() runs; build() tests it, so the builder can be created
         * first and the module supplied later.
         */
        public ViewModelModule viewModelModule;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent parent;

        /**
         * Checks the module field, still null unless module() ran, before any component is
         * created, then passes the app graph, the retained parent and the module to
         * ViewModelComponent.
         */
        @Override
        public ViewModelComponentContract build() {
            Preconditions.checkBuilderRequirement(viewModelModule, ViewModelModule.class);
            return new ViewModelComponent(appComponent, parent, viewModelModule);
        }

        /**
         * Stores whatever checkNotNull returns and returns this, so calls chain as new builder,
         * module(...), build().
         */
        @Override
        public ViewModelComponentBuilder module(ViewModelModule viewModelModule) {
            this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
            return this;
        }

        /**
         * The two parents are fixed here and cannot change; only the module is set afterwards.
         */
        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }
    }

    /**
     * Builds a view component tied to an activity but to no fragment: build() hands
     * ViewComponentImpl the app, retained and activity components together with the view.
     */
    public static final class ViewComponentBuilder implements ViewWithFragmentBuilderContract {
        public View view;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent parent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The view field is checked first; without a prior view() call it is still null when
         * checked.
         */
        @Override
        public ViewWithFragmentComponentContract build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(appComponent, parent, activityComponent, view);
        }

        /**
         * Same setter shape as the other builders: checkNotNull's result is stored and the builder
         * returned for chaining.
         */
        @Override
        public ViewComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * All three parents come in through the constructor, so the child component can read from
         * every level above it.
         */
        public ViewComponentBuilder(AppComponent appComponent, ActivityRetainedComponent parent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds a view component one level deeper than ViewComponentBuilder: besides the activity it
     * carries a FragmentComponentImpl, stored as viewComponent, and build() passes all four
     * ancestors plus the view to ViewComponentImpl2.
     */
    public static final class ActivityViewBuilder implements ViewBuilderContract {
        public View view;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent scopeComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl viewComponent;

        /**
         * The requirement check covers only the view; the four ancestor fields are final and were
         * set in the constructor.
         */
        @Override
        public ViewComponentContract build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl2(appComponent, scopeComponent, activityComponent, viewComponent, view);
        }

        @Override
        public ActivityViewBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Takes the retained component under the name scopeComponent; it is the same kind of
         * object the other builders call parent.
         */
        public ActivityViewBuilder(AppComponent appComponent, ActivityRetainedComponent scopeComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl viewComponent) {
            this.appComponent = appComponent;
            this.scopeComponent = scopeComponent;
            this.activityComponent = activityComponent;
            this.viewComponent = viewComponent;
        }
    }

    /**
     * A fragment component needs both the retained and the activity component because its inject
     * methods read the contacts repository and shared preferences from the first and presenters,
     * navigator and dialog manager from the second.
     */
    public static final class FragmentComponentBuilder implements FragmentBuilderContract {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent parent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Checks the fragment field set by fragment(), then creates a FragmentComponentImpl over
         * the same three parents; the inject methods of that component act on the fragment passed
         * to each of them.
         */
        @Override
        public FragmentComponentContract build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, parent, activityComponent, fragment);
        }

        /**
         * Must be called before build(); the stored value is checkNotNull's result, so a null
         * fragment meets a check here as well as in build().
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponent parent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity-level builder: setter first, build() second. The resulting ActivityComponentImpl is
     * the activityComponent that the fragment and view builders above take in their constructors.
     */
    public static final class ActivityComponentBuilder implements ActivityBuilderContract {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent parent;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Checks the activity field and then constructs ActivityComponentImpl with the app graph,
         * the retained parent and the activity.
         */
        @Override
        public ActivityComponentContract build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, parent, activity);
        }

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }
    }

    /**
     * The retained component depends only on the app graph, so this builder has no setter and
     * nothing to check; each build() call constructs a new ActivityRetainedComponent.
     */
    public static final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilderContract {
        public final AppComponent appComponent;

        @Override
        public ActivityRetainedComponentContract build() {
            return new ActivityRetainedComponent(appComponent);
        }

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Entry point for the whole graph: create it with the no-argument constructor, call
     * applicationModule(), then build(). The result is typed as AppComponentContract, so callers
     * see only that contract.
     */
    public static final class AppComponentBuilder {
        public ApplicationModule applicationModule;

        /**
         * Chained setter; the stored module is checkNotNull's result.
         */
        public AppComponentBuilder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Checks the module field before construction, so build() without a prior
         * applicationModule() call reaches the check with null.
         */
        public AppComponentContract build() {
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // The builder keeps no reference to what it built, so a second build() makes a second,
            // independent AppComponent sharing the same module object.
            return new AppComponent(applicationModule);
        }

        public AppComponentBuilder() {}
    }

    // Fragment-scoped component: fills each fragment's fields from the app, retained and activity graphs.
    public static final class FragmentComponentImpl extends FragmentComponentContract {
        /**
         * Self-reference kept in the same form as the app component's own appComponent field.
         */
        public final FragmentComponentImpl fragmentComponent = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent parent;
        public final ActivityComponentImpl activityComponent;

        /**
         * Stores the three parent components. The inject methods call get() on their providers
         * each time they run, so injecting the same fragment twice performs a second round of
         * get() calls.
         */
        public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponent parent,
                ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.parent = parent;
            this.activityComponent = activityComponent;
        }

        /**
         * Draws from all three levels: contacts reader, permission checker and presenter from the
         * activity component, the contacts repository from the retained component, and error
         * handler and analytics from the app graph. Each get() result is cast to the type the
         * injector method takes; if a provider yields another type the cast throws
         * ClassCastException here.
         */
        public final ContactListFragment injectContactListFragmentMembers(ContactListFragment fragment) {
            ContactListFragmentInjector.injectContactsReader(fragment, (ContactsReader) ActivityComponentImpl.getContactsReaderProvider(activityComponent).get());
            ContactListFragmentInjector.injectPermissionChecker(fragment, (PermissionChecker) ActivityComponentImpl.getPermissionCheckerProvider(activityComponent).get());
            // The contacts repository is the one field here reached through parent, the retained
            // component, rather than activityComponent; the contact search method below takes it
            // from the same place.
            ContactListFragmentInjector.injectContactsRepository(fragment, (ContactsRepository) ActivityRetainedComponent.getContactsRepositoryProvider(parent).get());
            ContactListFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            ContactListFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            ContactListFragmentInjector.injectPresenter(fragment, (ContactListPresenter) ActivityComponentImpl.getContactListPresenterProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Needs only navigator, analytics and session; no presenter or error handler is fetched,
         * unlike most other screens in this class.
         */
        public final TopUpFragment injectTopUpFragmentMembers(TopUpFragment fragment) {
            TopUpFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            TopUpFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            TopUpFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * Each void override in this class has this shape: the contract method passes the fragment
         * to the matching inject...Members method and drops the fragment it returns, since the
         * caller already holds it.
         */
        @Override
        public void injectCardFreezeFragment(CardFreezeFragment fragment) {
            injectCardFreezeFragmentMembers(fragment);
        }

        @Override
        public void injectHelpFragment(HelpFragment fragment) {
            injectHelpFragmentMembers(fragment);
        }

        /**
         * Takes the same six fields from the same sources as the contact list method; only the
         * injector class and presenter type differ, so a change to one usually needs the matching
         * change in the other.
         */
        public final ContactSearchFragment injectContactSearchFragmentMembers(ContactSearchFragment fragment) {
            ContactSearchFragmentInjector.injectContactsReader(fragment, (ContactsReader) ActivityComponentImpl.getContactsReaderProvider(activityComponent).get());
            ContactSearchFragmentInjector.injectPermissionChecker(fragment, (PermissionChecker) ActivityComponentImpl.getPermissionCheckerProvider(activityComponent).get());
            ContactSearchFragmentInjector.injectContactsRepository(fragment, (ContactsRepository) ActivityRetainedComponent.getContactsRepositoryProvider(parent).get());
            ContactSearchFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            ContactSearchFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            ContactSearchFragmentInjector.injectPresenter(fragment, (ContactSearchPresenter) ActivityComponentImpl.getContactSearchPresenterProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Uses the shared PaymentMethodFragmentInjector, which also serves BankPaymentFragment
         * below; both payment-method screens therefore receive the same six fields in the same
         * order.
         */
        public final CardPaymentFragment injectCardPaymentFragmentMembers(CardPaymentFragment fragment) {
            PaymentMethodFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PaymentMethodFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            PaymentMethodFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            PaymentMethodFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            // The amount format is one of several DecimalFormat providers; others are named rate,
            // compact, short-amount and percent. All share the DecimalFormat type, so the accessor
            // called, not the type, decides which format a field receives.
            PaymentMethodFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            PaymentMethodFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectSupportFragment(SupportFragment fragment) {
            injectSupportFragmentMembers(fragment);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment fragment) {
            injectNotificationsFragmentMembers(fragment);
        }

        @Override
        public void injectDocumentsFragment(DocumentsFragment fragment) {
            injectDocumentsFragmentMembers(fragment);
        }

        /**
         * Nine fields, mixing two DecimalFormat providers (amount and rate) with the event bus,
         * session, analytics and preference store from the app graph and presenter, dialog manager
         * and navigator from the activity component.
         */
        public final AccountOverviewFragment injectAccountOverviewFragmentMembers(AccountOverviewFragment fragment) {
            AccountOverviewFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectPresenter(fragment, (AccountOverviewPresenter) ActivityComponentImpl.getAccountOverviewPresenterProvider(activityComponent).get());
            AccountOverviewFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            // The rate format goes into a field of its own next to the amount format, so this
            // screen holds two formats from two different providers.
            AccountOverviewFragmentInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormatProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            AccountOverviewFragmentInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            AccountOverviewFragmentInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.getPreferenceStoreProvider(appComponent).get());
            return fragment;
        }

        /**
         * Same fields, sources and order as the card payment method, via the same
         * PaymentMethodFragmentInjector.
         */
        public final BankPaymentFragment injectBankPaymentFragmentMembers(BankPaymentFragment fragment) {
            PaymentMethodFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PaymentMethodFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            PaymentMethodFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            PaymentMethodFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            PaymentMethodFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            PaymentMethodFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectOnboardingFragment(OnboardingFragment fragment) {
            injectOnboardingFragmentMembers(fragment);
        }

        @Override
        public void injectPinChangeFragment(PinChangeFragment fragment) {
            injectPinChangeFragmentMembers(fragment);
        }

        @Override
        public void injectBankPaymentFragment(BankPaymentFragment fragment) {
            injectBankPaymentFragmentMembers(fragment);
        }

        /**
         * Shares the PinPresenter accessor with the PIN confirm method below; whether the two
         * fragments hold the same presenter instance depends on how that activity-level provider
         * is scoped, which this class does not set.
         */
        public final PinEntryFragment injectPinEntryFragmentMembers(PinEntryFragment fragment) {
            PinEntryFragmentInjector.injectPresenter(fragment, (PinPresenter) ActivityComponentImpl.getPinPresenterProvider(activityComponent).get());
            PinEntryFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PinEntryFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            PinEntryFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * Injects both the balance and fee repositories from the app graph, plus the navigator;
         * this screen gets no analytics or session.
         */
        public final FeeInfoFragment injectFeeInfoFragmentMembers(FeeInfoFragment fragment) {
            FeeInfoFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            FeeInfoFragmentInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            FeeInfoFragmentInjector.injectFeeRepository(fragment, (FeeRepository) AppComponent.getFeeRepositoryProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectPasswordFragment(PasswordFragment fragment) {
            injectPasswordFragmentMembers(fragment);
        }

        @Override
        public void injectDocumentUploadFragment(DocumentUploadFragment fragment) {
            injectDocumentUploadFragmentMembers(fragment);
        }

        @Override
        public void injectCardPaymentFragment(CardPaymentFragment fragment) {
            injectCardPaymentFragmentMembers(fragment);
        }

        /**
         * Same four kinds of object as PIN entry, with session set before analytics; the presenter
         * again comes from the activity's PinPresenter accessor.
         */
        public final PinConfirmFragment injectPinConfirmFragmentMembers(PinConfirmFragment fragment) {
            PinConfirmFragmentInjector.injectPresenter(fragment, (PinPresenter) ActivityComponentImpl.getPinPresenterProvider(activityComponent).get());
            PinConfirmFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PinConfirmFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            PinConfirmFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Uses the compact DecimalFormat provider, the only inject method here that reads it.
         */
        public final StatementFragment injectStatementFragmentMembers(StatementFragment fragment) {
            StatementFragmentInjector.injectPresenter(fragment, (StatementPresenter) ActivityComponentImpl.getStatementPresenterProvider(activityComponent).get());
            StatementFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            StatementFragmentInjector.injectCompactFormat(fragment, (DecimalFormat) AppComponent.getCompactFormatProvider(appComponent).get());
            StatementFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            StatementFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            StatementFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectAboutFragment(AboutFragment fragment) {
            injectAboutFragmentMembers(fragment);
        }

        @Override
        public void injectCashbackFragment(CashbackFragment fragment) {
            injectCashbackFragmentMembers(fragment);
        }

        @Override
        public void injectTransferFragment(TransferFragment fragment) {
            injectTransferFragmentMembers(fragment);
        }

        /**
         * Takes the event bus and the short-amount format from the app graph along with presenter
         * and navigator from the activity; session and analytics come from the app graph too.
         */
        public final SpendingFragment injectSpendingFragmentMembers(SpendingFragment fragment) {
            SpendingFragmentInjector.injectPresenter(fragment, (SpendingPresenter) ActivityComponentImpl.getSpendingPresenterProvider(activityComponent).get());
            SpendingFragmentInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            SpendingFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SpendingFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SpendingFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            SpendingFragmentInjector.injectShortAmountFormat(fragment, (DecimalFormat) AppComponent.getShortAmountFormatProvider(appComponent).get());
            return fragment;
        }

        /**
         * No presenter is injected; the settings screen gets dialog manager and navigator from the
         * activity and error handler, analytics and session from the app graph.
         */
        public final SettingsFragment injectSettingsFragmentMembers(SettingsFragment fragment) {
            SettingsFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            SettingsFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            SettingsFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            SettingsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SettingsFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectInviteFriendsFragment(InviteFriendsFragment fragment) {
            injectInviteFriendsFragmentMembers(fragment);
        }

        @Override
        public void injectMarqetaNameSelectionFragment(MarqetaNameSelectionFragment fragment) {
            injectMarqetaNameSelectionFragmentMembers(fragment);
        }

        @Override
        public void injectPasswordResetFragment(PasswordResetFragment fragment) {
            injectPasswordResetFragmentMembers(fragment);
        }

        /**
         * Needs two formats, rate and short amount, from separate app-level providers besides its
         * presenter, navigator, analytics and session.
         */
        public final RewardsFragment injectRewardsFragmentMembers(RewardsFragment fragment) {
            RewardsFragmentInjector.injectPresenter(fragment, (RewardsPresenter) ActivityComponentImpl.getRewardsPresenterProvider(activityComponent).get());
            RewardsFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            RewardsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            RewardsFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            RewardsFragmentInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormatProvider(appComponent).get());
            RewardsFragmentInjector.injectShortAmountFormat(fragment, (DecimalFormat) AppComponent.getShortAmountFormatProvider(appComponent).get());
            return fragment;
        }

        /**
         * All of its fields come from the app graph except the navigator, which is activity-level.
         */
        public final BalanceFragment injectBalanceFragmentMembers(BalanceFragment fragment) {
            BalanceFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            BalanceFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            BalanceFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            BalanceFragmentInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            BalanceFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {
            injectAccountDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectPersonalInfoFragment(PersonalInfoFragment fragment) {
            injectPersonalInfoFragmentMembers(fragment);
        }

        /**
         * Presenter and navigator from the activity, analytics from the app graph; no session is
         * injected.
         */
        public final ReferralFragment injectReferralFragmentMembers(ReferralFragment fragment) {
            ReferralFragmentInjector.injectPresenter(fragment, (ReferralPresenter) ActivityComponentImpl.getReferralPresenterProvider(activityComponent).get());
            ReferralFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            ReferralFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Only the amount format is injected, through AmountFormatInjector; AmountEditFragment
         * below uses the same injector and the same provider.
         */
        public final AmountEntryFragment injectAmountEntryFragmentMembers(AmountEntryFragment fragment) {
            AmountFormatInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectCardLimitsFragment(CardLimitsFragment fragment) {
            injectCardLimitsFragmentMembers(fragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            injectSettingsFragmentMembers(fragment);
        }

        /**
         * Dialog manager, presenter and navigator all come from the activity component; analytics
         * is the only app-level field.
         */
        public final FeedbackFragment injectFeedbackFragmentMembers(FeedbackFragment fragment) {
            FeedbackFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            FeedbackFragmentInjector.injectPresenter(fragment, (FeedbackPresenter) ActivityComponentImpl.getFeedbackPresenterProvider(activityComponent).get());
            FeedbackFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            FeedbackFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Takes both the balance and transfer repositories from the app graph; together with the
         * fee and wallet screens, these are the places that read BalanceRepository from the app
         * level.
         */
        public final TransferFragment injectTransferFragmentMembers(TransferFragment fragment) {
            TransferFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            TransferFragmentInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            TransferFragmentInjector.injectTransferRepository(fragment, (TransferRepository) AppComponent.getTransferRepositoryProvider(appComponent).get());
            TransferFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            TransferFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            TransferFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectBeneficiaryFragment(BeneficiaryFragment fragment) {
            injectBeneficiaryFragmentMembers(fragment);
        }

        @Override
        public void injectLanguageFragment(LanguageFragment fragment) {
            injectLanguageFragmentMembers(fragment);
        }

        /**
         * Holds both the amount and the short-amount formats, which come from two providers, so
         * changing one format affects only the fields fed from that provider.
         */
        public final ExchangeFragment injectExchangeFragmentMembers(ExchangeFragment fragment) {
            ExchangeFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            ExchangeFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            ExchangeFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            ExchangeFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            ExchangeFragmentInjector.injectShortAmountFormat(fragment, (DecimalFormat) AppComponent.getShortAmountFormatProvider(appComponent).get());
            ExchangeFragmentInjector.injectPresenter(fragment, (ExchangePresenter) ActivityComponentImpl.getExchangePresenterProvider(activityComponent).get());
            ExchangeFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Same single-field injection as AmountEntryFragment, through AmountFormatInjector.
         */
        public final AmountEditFragment injectAmountEditFragmentMembers(AmountEditFragment fragment) {
            AmountFormatInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectPhoneVerificationFragment(PhoneVerificationFragment fragment) {
            injectPhoneVerificationFragmentMembers(fragment);
        }

        @Override
        public void injectEmailVerificationFragment(EmailVerificationFragment fragment) {
            injectEmailVerificationFragmentMembers(fragment);
        }

        /**
         * Not a member injection: each call builds a new DialogFactory from the activity and its
         * layout inflater, both read from the activity component, so the factory is tied to the
         * activity this fragment component was created under.
         */
        public final DialogFactory dialogFactory() {
            return new DialogFactory(ActivityComponentImpl.getActivity(activityComponent), ActivityComponentImpl.getLayoutInflater(activityComponent));
        }

        /**
         * Nine fields; besides the usual navigator, dialog manager, presenter and error handler it
         * takes the sync manager, review prompter and event bus from the app graph.
         */
        public final PaymentFragment injectPaymentFragmentMembers(PaymentFragment fragment) {
            PaymentFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            PaymentFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            PaymentFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            PaymentFragmentInjector.injectShortAmountFormat(fragment, (DecimalFormat) AppComponent.getShortAmountFormatProvider(appComponent).get());
            PaymentFragmentInjector.injectPresenter(fragment, (PaymentPresenter) ActivityComponentImpl.getPaymentPresenterProvider(activityComponent).get());
            // SyncManager and ReviewPrompter are each read only here among the inject methods
            // shown, both through app-level accessors.
            PaymentFragmentInjector.injectSyncManager(fragment, (SyncManager) AppComponent.getSyncManagerProvider(appComponent).get());
            PaymentFragmentInjector.injectReviewPrompter(fragment, (ReviewPrompter) AppComponent.getReviewPrompterProvider(appComponent).get());
            PaymentFragmentInjector.injectEventBus(fragment, (org.greenrobot.eventbus.a) AppComponent.getEventBusProvider(appComponent).get());
            PaymentFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * Only the navigator is injected, from the activity component.
         */
        public final HelpFragment injectHelpFragmentMembers(HelpFragment fragment) {
            HelpFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        @Override
        public void injectAddressFragment(AddressFragment fragment) {
            injectAddressFragmentMembers(fragment);
        }

        @Override
        public void injectSecurityFragment(SecurityFragment fragment) {
            injectSecurityFragmentMembers(fragment);
        }

        /**
         * Each call builds a new BalanceLoader whose API client, balance repository and session
         * all come from app-level accessors, so nothing in it depends on the activity or fragment
         * despite living in this component.
         */
        public final BalanceLoader balanceLoader() {
            return new BalanceLoader((Api) AppComponent.getApiProvider(appComponent).get(), (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get(), (Session) AppComponent.getSessionProvider(appComponent).get());
        }

        /**
         * Uses the rate format, like the account overview, rewards and wallet screens.
         */
        public final HistoryFragment injectHistoryFragmentMembers(HistoryFragment fragment) {
            HistoryFragmentInjector.injectPresenter(fragment, (HistoryPresenter) ActivityComponentImpl.getHistoryPresenterProvider(activityComponent).get());
            HistoryFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            HistoryFragmentInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormatProvider(appComponent).get());
            HistoryFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            HistoryFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * Gets contacts reader and permission checker from the activity like the contact screens,
         * but no contacts repository and no presenter.
         */
        public final InviteFriendsFragment injectInviteFriendsFragmentMembers(InviteFriendsFragment fragment) {
            InviteFriendsFragmentInjector.injectPermissionChecker(fragment, (PermissionChecker) ActivityComponentImpl.getPermissionCheckerProvider(activityComponent).get());
            InviteFriendsFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            InviteFriendsFragmentInjector.injectContactsReader(fragment, (ContactsReader) ActivityComponentImpl.getContactsReaderProvider(activityComponent).get());
            InviteFriendsFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void injectStatementFragment(StatementFragment fragment) {
            injectStatementFragmentMembers(fragment);
        }

        @Override
        public void injectGoalsFragment(GoalsFragment fragment) {
            injectGoalsFragmentMembers(fragment);
        }

        /**
         * The only inject method that reads the percent format provider; the rest are presenter,
         * navigator, dialog manager from the activity and error handler, analytics and session
         * from the app graph.
         */
        public final ProfileFragment injectProfileFragmentMembers(ProfileFragment fragment) {
            ProfileFragmentInjector.injectPresenter(fragment, (ProfilePresenter) ActivityComponentImpl.getProfilePresenterProvider(activityComponent).get());
            ProfileFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            ProfileFragmentInjector.injectPercentFormat(fragment, (DecimalFormat) AppComponent.getPercentFormatProvider(appComponent).get());
            ProfileFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            ProfileFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            ProfileFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            ProfileFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            return fragment;
        }

        /**
         * Five fields: presenter, navigator and dialog manager from the activity, error handler
         * and analytics from the app graph.
         */
        public final CardListFragment injectCardListFragmentMembers(CardListFragment fragment) {
            CardListFragmentInjector.injectPresenter(fragment, (CardListPresenter) ActivityComponentImpl.getCardListPresenterProvider(activityComponent).get());
            CardListFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            CardListFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            CardListFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            CardListFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return fragment;
        }

        /**
         * The largest injection here, eleven fields from all three levels: presenter, dialog
         * manager and two navigator fields from the activity, shared preferences from the retained
         * component, and repositories, formats, session, analytics and error handler from the app
         * graph.
         */
        public final WalletFragment injectWalletFragmentMembers(WalletFragment fragment) {
            WalletFragmentInjector.injectPresenter(fragment, (WalletPresenter) ActivityComponentImpl.getWalletPresenterProvider(activityComponent).get());
            WalletFragmentInjector.injectDialogManager(fragment, (DialogManager) ActivityComponentImpl.getDialogManagerProvider(activityComponent).get());
            WalletFragmentInjector.injectBalanceRepository(fragment, (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            WalletFragmentInjector.injectNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            WalletFragmentInjector.injectAnalytics(fragment, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            WalletFragmentInjector.injectSession(fragment, (Session) AppComponent.getSessionProvider(appComponent).get());
            WalletFragmentInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.getErrorHandlerProvider(appComponent).get());
            // SharedPreferences comes from the retained component's accessor, not from the
            // app-level sharedPreferencesProvider field declared on AppComponent.
            WalletFragmentInjector.injectSharedPreferences(fragment, (SharedPreferences) ActivityRetainedComponent.getSharedPreferencesProvider(parent).get());
            WalletFragmentInjector.injectAmountFormat(fragment, (DecimalFormat) AppComponent.getAmountFormatProvider(appComponent).get());
            WalletFragmentInjector.injectRateFormat(fragment, (DecimalFormat) AppComponent.getRateFormatProvider(appComponent).get());
            // The root navigator uses the same activity-level navigator accessor as the navigator
            // field three lines up, through a separate get() call, so the two fields can differ
            // only if that provider returns a different object per call.
            WalletFragmentInjector.injectRootNavigator(fragment, (Navigator) ActivityComponentImpl.getNavigatorProvider(activityComponent).get());
            return fragment;
        }

        /**
         * Follows the same void-delegation shape as the other overrides.
         */
        @Override
        public void injectDirectDebitFragment(DirectDebitFragment fragment) {
            injectDirectDebitFragmentMembers(fragment);
        }

        /**
         * Delegates to the rewards members method, which sets the presenter, navigator, analytics,
         * session and the rate and short-amount formats.
         */
        @Override
        public void injectRewardsFragment(RewardsFragment fragment) {
            injectRewardsFragmentMembers(fragment);
        }
    }
}
