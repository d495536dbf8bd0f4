/*
 * Builds a tree of dependency components for an Android app. AppComponent is the root and holds
 * application-wide Provider fields for repositories, number formats, storage, an OkHttp-based HTTP
 * stack and the Api. The nested builders hang narrower components for an Activity, a Fragment, a
 * View or a view-model state beneath it. Each child builder is constructed with its parent
 * components, receives one required object through a chainable setter, checks it in build(), and
 * hands the parents plus that object to the child's constructor. ActivityComponentImpl serves
 * presenters through static accessors. Each accessor either returns a stored Provider or calls an
 * instance method that assembles a presenter from AppComponent's providers.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.ApiConfig;
import com.calmelio.android.base.database.AppLocalStorage;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.AccountDetailsPresenter;
import unnamed.AccountListPresenter;
import unnamed.AccountRepository;
import unnamed.AccountSettingsPresenter;
import unnamed.AccountTransferPresenter;
import unnamed.ActivateCreditServicePresenter;
import unnamed.ActivityComponentBase;
import unnamed.ActivityFeedPresenter;
import unnamed.AddContributorPresenter;
import unnamed.AllowancePresenter;
import unnamed.AnalyticsTracker;
import unnamed.ApplicationModule;
import unnamed.AuthenticatorPresenter;
import unnamed.BalanceRepository;
import unnamed.BankIdPresenter;
import unnamed.CardDetailsPresenter;
import unnamed.CardListPresenter;
import unnamed.CardOrderPresenter;
import unnamed.CardRepository;
import unnamed.ChangeEmailPresenter;
import unnamed.ChangePinPresenter;
import unnamed.ContactPickerPresenter;
import unnamed.ContactsPresenter;
import unnamed.ConvertTransactionPresenter;
import unnamed.ConvertibleTransactionsPresenter;
import unnamed.CountrySelectorPresenter;
import unnamed.CreditApplyPresenter;
import unnamed.CreditHistoryPresenter;
import unnamed.CreditLimitPresenter;
import unnamed.CreditOverviewPresenter;
import unnamed.CreditPaymentPresenter;
import unnamed.CreditRepository;
import unnamed.CreditSettingsPresenter;
import unnamed.CreditStatementPresenter;
import unnamed.CreditTermsPresenter;
import unnamed.CreditTnCPresenter;
import unnamed.CreditTransactionsPresenter;
import unnamed.CurrencyPresenter;
import unnamed.DashboardPresenter;
import unnamed.DashboardWidgetPresenter;
import unnamed.DebitCardPresenter;
import unnamed.DebitCardSettingsPresenter;
import unnamed.DepositPresenter;
import unnamed.DeviceListPresenter;
import unnamed.EditAllowancePresenter;
import unnamed.EditGoalPresenter;
import unnamed.EditSavingsPresenter;
import unnamed.EmailPresenter;
import unnamed.EnterEmailPresenter;
import unnamed.EnvironmentConfig;
import unnamed.ErrorReporter;
import unnamed.EventDispatcher;
import unnamed.ExpenseDetailsPresenter;
import unnamed.ExpensesPresenter;
import unnamed.ExternalAccountDetailsPresenter;
import unnamed.ExternalAccountsPresenter;
import unnamed.ExternalTransferPresenter;
import unnamed.FaqPresenter;
import unnamed.FeedbackPresenter;
import unnamed.FlexActivatePresenter;
import unnamed.FlexActivationPresenter;
import unnamed.FlexCardPresenter;
import unnamed.FlexHistoryPresenter;
import unnamed.FlexKycPresenter;
import unnamed.FlexLimitPresenter;
import unnamed.FlexOverviewPresenter;
import unnamed.FlexPaymentPresenter;
import unnamed.FlexRepository;
import unnamed.FlexTnCPresenter;
import unnamed.FlexWidgetPresenter;
import unnamed.FragmentComponentBase;
import unnamed.FragmentComponentBuilderBase;
import unnamed.GoalDetailsPresenter;
import unnamed.GoalIconStore;
import unnamed.GoalRepository;
import unnamed.GoalsListPresenter;
import unnamed.GoalsWidgetPresenter;
import unnamed.GroupChooserPresenter;
import unnamed.GroupCreatePresenter;
import unnamed.GroupDetailsPresenter;
import unnamed.GroupDetailsRootPresenter;
import unnamed.GroupIconSelectorPresenter;
import unnamed.GroupInvitePresenter;
import unnamed.GroupMembersContract;
import unnamed.GroupMembersPresenter;
import unnamed.GroupRepository;
import unnamed.GroupSettingsPresenter;
import unnamed.GroupTxListPresenter;
import unnamed.GroupsListPresenter;
import unnamed.HeaderInterceptor;
import unnamed.HomePresenter;
import unnamed.InvitationListPresenter;
import unnamed.InvitationPresenter;
import unnamed.JuniorActivationPresenter;
import unnamed.JuniorAuthPresenter;
import unnamed.JuniorAuthRepository;
import unnamed.JuniorDetailsPresenter;
import unnamed.JuniorInvitationCodePresenter;
import unnamed.JuniorInvitationPresenter;
import unnamed.JuniorListPresenter;
import unnamed.JuniorLoginPresenter;
import unnamed.JuniorOnboardingPresenter;
import unnamed.JuniorOverviewPresenter;
import unnamed.JuniorProfilePresenter;
import unnamed.JuniorQRScannerPresenter;
import unnamed.KidBalancePresenter;
import unnamed.KidOverviewPresenter;
import unnamed.KidRepository;
import unnamed.KidSettingsPresenter;
import unnamed.KidTransactionsPresenter;
import unnamed.LoginCodePresenter;
import unnamed.LoginPinPresenter;
import unnamed.LoginPresenter;
import unnamed.ManualTransferPresenter;
import unnamed.MultiInterfaceBase;
import unnamed.NotificationsPresenter;
import unnamed.OnboardingPresenter;
import unnamed.PaydayPresenter;
import unnamed.PaydaySchedulePresenter;
import unnamed.PaydayScheduler;
import unnamed.PaydaySetupPresenter;
import unnamed.PaydayWidgetPresenter;
import unnamed.PhoneChangePresenter;
import unnamed.PhoneEventObserver;
import unnamed.PhoneNumberPresenter;
import unnamed.PhoneVerificationPresenter;
import unnamed.Preconditions;
import unnamed.PremiumOfferPresenter;
import unnamed.PremiumRepository;
import unnamed.PremiumSubscriptionPresenter;
import unnamed.Provider;
import unnamed.PushAndBankIdPresenter;
import unnamed.PushSettingsPresenter;
import unnamed.RemoteConfig;
import unnamed.RenameGroupPresenter;
import unnamed.SavingsRulePresenter;
import unnamed.SavingsRulesPresenter;
import unnamed.Schedulers;
import unnamed.SessionManager;
import unnamed.SessionStore;
import unnamed.SettingsStore;
import unnamed.SetupAutomatedSavingsPresenter;
import unnamed.SpendingTotalPresenter;
import unnamed.SpendingWidgetPresenter;
import unnamed.SubscriptionRepository;
import unnamed.TransactionDetailsPresenter;
import unnamed.TransactionRepository;
import unnamed.TransactionsPresenter;
import unnamed.TransferPresenter;
import unnamed.TransferRepository;
import unnamed.UserRepository;
import unnamed.VersionRepository;
import unnamed.ViewComponentBase;
import unnamed.ViewComponentBuilderBase;
import unnamed.ViewModelComponentBase;
import unnamed.ViewModelComponentBuilderBase;
import unnamed.ViewModelState;
import unnamed.ViewSubcomponentBase;
import unnamed.ViewWithFragmentComponentBuilderBase;
import unnamed.WalletRepository;
import unnamed.WidgetRepository;
import unnamed.WithdrawConfirmPresenter;
import unnamed.WithdrawPresenter;

/**
 * Root of the component tree. Every child builder and ActivityComponentImpl keeps a reference to
 * this instance and reaches app-wide objects through it. All Provider fields are public and
 * non-final, and the constructor body below is empty, so none of them is assigned there.
 */
public final class AppComponent extends MultiInterfaceBase {
    /**
     * Repositories are bound in pairs: a Provider of the repository's nested Factory type and a
     * Provider of the repository itself. For example, cardRepositoryFactoryProvider sits next to
     * cardRepositoryProvider. The pairs are not always adjacent; AccountRepository's factory
     * provider is declared at the very end of the list.
     */
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<CardRepository.Factory> cardRepositoryFactoryProvider;
    public Provider<CardRepository> cardRepositoryProvider;
    public Provider<org.greenrobot.eventbus.a> eventBusProvider;
    /**
     * Schedulers and SettingsStore are single bindings rather than Factory/instance pairs.
     */
    public Provider<Schedulers> schedulersProvider;
    public Provider<SettingsStore> settingsStoreProvider;
    public Provider<BalanceRepository.Factory> balanceRepositoryFactoryProvider;
    public Provider<BalanceRepository> balanceRepositoryProvider;
    public Provider<WalletRepository.Factory> walletRepositoryFactoryProvider;
    public Provider<WalletRepository> walletRepositoryProvider;
    public Provider<RemoteConfig> remoteConfigProvider;
    /**
     * Five DecimalFormat bindings share one type, so the field read is the only thing that tells
     * integer, decimal, currency, percent and compact formatting apart. Swapping two of these
     * fields at an injection site would still compile but would render numbers with the wrong
     * pattern.
     */
    public Provider<DecimalFormat> integerFormatProvider;
    public Provider<DecimalFormat> decimalFormatProvider;
    public Provider<DecimalFormat> currencyFormatProvider;
    public Provider<DecimalFormat> percentFormatProvider;
    public Provider<DecimalFormat> compactFormatProvider;
    /**
     * The transfer, goal, transaction, widget, credit, group, version, flex, kid, subscription and
     * user repositories follow the same Factory-plus-instance pairing. Their declarations are
     * interleaved with unrelated bindings, so look them up by name rather than by position.
     */
    public Provider<TransferRepository.Factory> transferRepositoryFactoryProvider;
    public Provider<TransferRepository> transferRepositoryProvider;
    public Provider<GoalRepository.Factory> goalRepositoryFactoryProvider;
    public Provider<GoalRepository> goalRepositoryProvider;
    /**
     * GoalIconStore is bound on its own, next to the goal repository pair but without a Factory
     * provider of its own.
     */
    public Provider<GoalIconStore> goalIconStoreProvider;
    public Provider<TransactionRepository.Factory> transactionRepositoryFactoryProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<TransactionRepository> transactionRepositoryProvider;
    /**
     * Android SharedPreferences binding; consumers that read this field all go through the same
     * provider object.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<WidgetRepository.Factory> widgetRepositoryFactoryProvider;
    /**
     * EnvironmentConfig and ApiConfig are separate bindings of different types, so one is not a
     * substitute for the other at an injection site.
     */
    public Provider<EnvironmentConfig> environmentConfigProvider;
    public Provider<WidgetRepository> widgetRepositoryProvider;
    public Provider<ApiConfig> apiConfigProvider;
    /**
     * A java.io.File binding, distinguished from any other File only by this field name.
     */
    public Provider<File> cacheDirProvider;
    /**
     * HttpLoggingInterceptor.Logger is the sink that an OkHttp HttpLoggingInterceptor writes its
     * log lines to. The interceptor itself is bound separately below, so the logger and the
     * interceptor can be replaced independently.
     */
    public Provider<HttpLoggingInterceptor.Logger> loggerProvider;
    public Provider<CreditRepository.Factory> creditRepositoryFactoryProvider;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public Provider<CreditRepository> creditRepositoryProvider;
    /**
     * HeaderInterceptor sits in the HTTP part of the graph next to the logging interceptor. Its
     * placement among the fields says nothing about where it runs in the interceptor chain.
     */
    public Provider<HeaderInterceptor> headerInterceptorProvider;
    public Provider<GroupRepository.Factory> groupRepositoryFactoryProvider;
    public Provider<GroupRepository> groupRepositoryProvider;
    /**
     * Both a mutable OkHttpClient.Builder and a built OkHttpClient are bound. Under OkHttp's
     * builder rules, interceptors added to a builder only reach clients built from it after the
     * addition.
     */
    public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    /**
     * The VersionRepository factory is bound without a matching VersionRepository instance field
     * here, unlike most other repository pairs.
     */
    public Provider<VersionRepository.Factory> versionRepositoryFactoryProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * The Gson binding uses the short class name c from the com.google.gson package; only the
     * field name labels it.
     */
    public Provider<com.google.gson.c> gsonProvider;
    public Provider<FlexRepository.Factory> flexRepositoryFactoryProvider;
    public Provider<FlexRepository> flexRepositoryProvider;
    /**
     * The Api binding is typed with the app's own Api interface, separate from ApiConfig,
     * OkHttpClient and the Gson provider above.
     */
    public Provider<Api> apiProvider;
    public Provider<KidRepository.Factory> kidRepositoryFactoryProvider;
    /**
     * SessionStore and SessionManager are distinct bindings of different types, declared apart
     * from each other.
     */
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<KidRepository> kidRepositoryProvider;
    /**
     * ErrorReporter is one of the bindings ActivityComponentImpl reaches through the static
     * AppComponent.getErrorReporterProvider accessor when it builds JuniorOverviewPresenter.
     */
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<PaydayScheduler> paydaySchedulerProvider;
    /**
     * AppLocalStorage comes from the app's base.database package and is bound once for the whole
     * application.
     */
    public Provider<AppLocalStorage> appLocalStorageProvider;
    public Provider<SubscriptionRepository.Factory> subscriptionRepositoryFactoryProvider;
    public Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Android Handler binding. Work posted to a Handler runs on the Looper it was created with, so
     * which thread that is depends on the provider's construction.
     */
    public Provider<Handler> handlerProvider;
    public Provider<UserRepository.Factory> userRepositoryFactoryProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<AccountRepository.Factory> accountRepositoryFactoryProvider;

    /**
     * Accepts both modules but keeps neither and assigns no field. Builder.build() passes null for
     * appModule, so any future code here that reads that parameter would have to change that call
     * site too.
     */
    public AppComponent(ApplicationModule applicationModule, AppModule appModule) {}

    /**
     * View-level component that, unlike the one from ViewComponentBuilder, also receives a
     * FragmentComponentImpl parent. ViewWithFragmentComponentBuilder.build() creates it and
     * returns it as ViewSubcomponentBase.
     */
    public static final class ViewComponentImpl2 extends ViewSubcomponentBase {
        /**
         * Overload that discards its AppModule argument and delegates to the five-argument
         * constructor. The builder calls this form with null in that last slot.
         */
        public ViewComponentImpl2(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl, View view, AppModule appModule) {
            this(appComponent, activityComponent, activityComponentImpl, fragmentComponentImpl, view);
        }

        /**
         * The body is empty, so this class does not store the parents or the view it is given.
         */
        public ViewComponentImpl2(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl, View view) {}
    }

    /**
     * Collects the ViewModelState that a ViewModelComponentImpl needs. The app and activity
     * parents are fixed when the builder is created, so every component this builder produces
     * shares those two parents and differs only in its state.
     */
    public static final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
        /**
         * Stays null until viewModelState(...) runs, and build() checks it before using it. The
         * expected order is therefore setter first, then build().
         */
        public ViewModelState viewModelState;
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;

        /**
         * Every nested builder follows this delegation pattern: the AppModule parameter is ignored
         * and the shorter constructor does the field assignments.
         */
        public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, AppModule appModule) {
            this(appComponent, activityComponent);
        }

        @Override
        public ViewModelComponentBase build() {
            // The stored state and its class go to Preconditions.checkBuilderRequirement before
            // any component is constructed, so this check always happens ahead of the constructor
            // call.
            Preconditions.checkBuilderRequirement(viewModelState, ViewModelState.class);
            // The parents and state held by this builder go straight into the new
            // ViewModelComponentImpl; the last argument is a literal null. Each call creates a
            // separate component object.
            return new ViewModelComponentImpl(appComponent, activityComponent, viewModelState, null);
        }

        @Override
        public ViewModelComponentBuilder viewModelState(ViewModelState state) {
            viewModelState = Preconditions.checkNotNull(state);
            return this;
        }

        /**
         * Holds the real assignments. The parent fields are final, so they cannot be changed for
         * the builder's lifetime.
         */
        public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds a ViewComponentImpl for a View directly under an activity. It carries no fragment
     * parent, so components made here link to the activity level only.
     */
    public static final class ViewComponentBuilder implements ViewComponentBuilderBase {
        /**
         * Mutable and initially null; view(...) sets it and build() reads it.
         */
        public View view;
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        /**
         * Both the ActivityComponent and the ActivityComponentImpl are kept and forwarded, so the
         * child receives both parent objects for the same activity.
         */
        public final ActivityComponentImpl activityComponentImpl;

        public ViewComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl, AppModule appModule) {
            this(appComponent, activityComponent, activityComponentImpl);
        }

        @Override
        public ViewComponentBase build() {
            // The requirement check on view comes first; only after it does the ViewComponentImpl
            // get constructed.
            Preconditions.checkBuilderRequirement(view, View.class);
            // The trailing null fills the extra parameter slot in the same way
            // ViewModelComponentBuilder.build() does.
            return new ViewComponentImpl(appComponent, activityComponent, activityComponentImpl, view, null);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // The view can be replaced before build(); only the value present when build() runs is
            // used. Two build() calls with different views in between give two independent
            // components.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Assigns the three parent references that every component from this builder will share.
         */
        public ViewComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Differs from ViewComponentBuilder only by the extra FragmentComponentImpl parent and by
     * producing a ViewComponentImpl2. That result is typed as ViewSubcomponentBase rather than
     * ViewComponentBase.
     */
    public static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentComponentBuilderBase {
        public View view;
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        public final ActivityComponentImpl activityComponentImpl;
        /**
         * Typed as the concrete FragmentComponentImpl. This builder can therefore only be created
         * where such an instance is already at hand.
         */
        public final FragmentComponentImpl fragmentComponentImpl;

        public ViewWithFragmentComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl, AppModule appModule) {
            this(appComponent, activityComponent, activityComponentImpl, fragmentComponentImpl);
        }

        @Override
        public ViewSubcomponentBase build() {
            // As with the other builders, the view has to be supplied through view(...) before
            // this check runs.
            Preconditions.checkBuilderRequirement(view, View.class);
            // Passes null into ViewComponentImpl2's six-argument overload, which drops that last
            // argument before delegating.
            return new ViewComponentImpl2(appComponent, activityComponent, activityComponentImpl, fragmentComponentImpl, view, null);
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // Applies the same null check and chaining as ViewComponentBuilder.view, but stores
            // into this builder's own field; the two builders share no state.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * All four parent references are final, so the fragment a view component hangs under is
         * fixed when this builder is made.
         */
        public ViewWithFragmentComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityComponentImpl = activityComponentImpl;
            this.fragmentComponentImpl = fragmentComponentImpl;
        }
    }

    /**
     * Creates the FragmentComponentImpl for one Fragment. ViewWithFragmentComponentBuilder needs
     * such an instance in its constructor, so a fragment's component has to exist before view
     * components beneath it can be built.
     */
    public static final class FragmentComponentBuilder implements FragmentComponentBuilderBase {
        /**
         * This is the androidx Fragment type, not the platform android.app.Fragment, so only
         * androidx fragments can be passed in.
         */
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        public final ActivityComponentImpl activityComponentImpl;

        public FragmentComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl, AppModule appModule) {
            this(appComponent, activityComponent, activityComponentImpl);
        }

        @Override
        public FragmentComponentBase build() {
            // The fragment must have been set through fragment(...) before this point; the check
            // runs before the component is constructed.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The returned object is the concrete FragmentComponentImpl typed as
            // FragmentComponentBase. Callers that need the Impl, for example to start a
            // ViewWithFragmentComponentBuilder, must obtain it as that type.
            return new FragmentComponentImpl(appComponent, activityComponent, activityComponentImpl, fragment, null);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Stores the fragment after the null check and returns this, so fragment(f).build()
            // can be written as one expression.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Entry point for the whole tree. Call applicationModule(...) and then build(), which returns
     * the new AppComponent typed as MultiInterfaceBase.
     */
    public static final class Builder {
        /**
         * The only required input; it starts null and is filled in by applicationModule(...).
         */
        public ApplicationModule applicationModule;

        /**
         * Accepts an AppModule only to match the other overloads. The argument is dropped and the
         * no-argument constructor runs.
         */
        public Builder(AppModule appModule) {
            this();
        }

        public Builder applicationModule(ApplicationModule module) {
            // Stores the module after the null check and returns this, so
            // Builder().applicationModule(m).build() chains. A second call replaces the first
            // module.
            applicationModule = Preconditions.checkNotNull(module);
            return this;
        }

        public MultiInterfaceBase build() {
            // Only applicationModule is checked; nothing else in this builder is required.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // The AppModule slot receives null, and the AppComponent constructor has an empty body
            // that never reads either argument.
            return new AppComponent(applicationModule, null);
        }

        /**
         * Leaves applicationModule null, which is why applicationModule(...) has to come before
         * build().
         */
        public Builder() {}
    }

    /**
     * Activity-scoped component. It holds one Provider field per presenter type plus references
     * back to the app component, the ActivityComponent and the Activity. Presenters get app-wide
     * repositories through appComponent, while some collaborators, such as
     * eventDispatcherProvider, come from this class's own fields.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        /**
         * Presenter providers are declared in an order that mixes unrelated screens, so look them
         * up by name. Each is exposed either directly or through a static getter that returns the
         * raw Provider type.
         */
        public Provider<AuthenticatorPresenter> authenticatorPresenterProvider;
        public Provider<KidTransactionsPresenter> kidTransactionsPresenterProvider;
        public Provider<SavingsRulesPresenter> savingsRulesPresenterProvider;
        public Provider<BankIdPresenter> bankIdPresenterProvider;
        public Provider<KidSettingsPresenter> kidSettingsPresenterProvider;
        public Provider<SavingsRulePresenter> savingsRulePresenterProvider;
        public Provider<DeviceListPresenter> deviceListPresenterProvider;
        public Provider<AllowancePresenter> allowancePresenterProvider;
        public Provider<EmailPresenter> emailPresenterProvider;
        public Provider<OnboardingPresenter> onboardingPresenterProvider;
        public Provider<GroupChooserPresenter> groupChooserPresenterProvider;
        public Provider<ExpensesPresenter> expensesPresenterProvider;
        public Provider<GroupCreatePresenter> groupCreatePresenterProvider;
        public Provider<ExpenseDetailsPresenter> expenseDetailsPresenterProvider;
        public Provider<SpendingWidgetPresenter> spendingWidgetPresenterProvider;
        public Provider<ExternalAccountsPresenter> externalAccountsPresenterProvider;
        public Provider<SpendingTotalPresenter> spendingTotalPresenterProvider;
        public Provider<ExternalAccountDetailsPresenter> externalAccountDetailsPresenterProvider;
        public Provider<GoalDetailsPresenter> goalDetailsPresenterProvider;
        public Provider<FaqPresenter> faqPresenterProvider;
        public Provider<GoalsListPresenter> goalsListPresenterProvider;
        public Provider<FeedbackPresenter> feedbackPresenterProvider;
        public Provider<FlexOverviewPresenter> flexOverviewPresenterProvider;
        public Provider<GroupDetailsPresenter> groupDetailsPresenterProvider;
        public Provider<FlexActivatePresenter> flexActivatePresenterProvider;
        public Provider<GroupDetailsRootPresenter> groupDetailsRootPresenterProvider;
        public Provider<AccountDetailsPresenter> accountDetailsPresenterProvider;
        public Provider<GroupIconSelectorPresenter> groupIconSelectorPresenterProvider;
        public Provider<AccountListPresenter> accountListPresenterProvider;
        public Provider<GroupTxListPresenter> groupTxListPresenterProvider;
        public Provider<FlexKycPresenter> flexKycPresenterProvider;
        public Provider<GroupsListPresenter> groupsListPresenterProvider;
        public Provider<FlexCardPresenter> flexCardPresenterProvider;
        public Provider<GroupInvitePresenter> groupInvitePresenterProvider;
        public Provider<FlexActivationPresenter> flexActivationPresenterProvider;
        public Provider<PaydaySetupPresenter> paydaySetupPresenterProvider;
        public Provider<FlexTnCPresenter> flexTnCPresenterProvider;
        public Provider<PaydayPresenter> paydayPresenterProvider;
        public Provider<FlexWidgetPresenter> flexWidgetPresenterProvider;
        public Provider<PremiumSubscriptionPresenter> premiumSubscriptionPresenterProvider;
        public Provider<FlexLimitPresenter> flexLimitPresenterProvider;
        public Provider<PremiumOfferPresenter> premiumOfferPresenterProvider;
        public Provider<HomePresenter> homePresenterProvider;
        public Provider<InvitationPresenter> invitationPresenterProvider;
        public Provider<CreditTransactionsPresenter> creditTransactionsPresenterProvider;
        public Provider<PhoneVerificationPresenter> phoneVerificationPresenterProvider;
        public Provider<InvitationListPresenter> invitationListPresenterProvider;
        public Provider<CreditTermsPresenter> creditTermsPresenterProvider;
        public Provider<PhoneNumberPresenter> phoneNumberPresenterProvider;
        public Provider<DashboardPresenter> dashboardPresenterProvider;
        public Provider<PushAndBankIdPresenter> pushAndBankIdPresenterProvider;
        public Provider<PhoneChangePresenter> phoneChangePresenterProvider;
        public Provider<DashboardWidgetPresenter> dashboardWidgetPresenterProvider;
        public Provider<PushSettingsPresenter> pushSettingsPresenterProvider;
        public Provider<PhoneEventObserver> phoneEventObserverProvider;
        public Provider<EditSavingsPresenter> editSavingsPresenterProvider;
        public Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;
        /**
         * Read by juniorOverviewPresenter(), so presenters built there take their EventDispatcher
         * from this activity-level field and not from AppComponent.
         */
        public Provider<EventDispatcher> eventDispatcherProvider;
        public Provider<EditGoalPresenter> editGoalPresenterProvider;
        public Provider<TransactionsPresenter> transactionsPresenterProvider;
        public Provider<CardDetailsPresenter> cardDetailsPresenterProvider;
        public Provider<JuniorInvitationPresenter> juniorInvitationPresenterProvider;
        public Provider<TransferPresenter> transferPresenterProvider;
        public Provider<CardListPresenter> cardListPresenterProvider;
        public Provider<JuniorLoginPresenter> juniorLoginPresenterProvider;
        public Provider<ManualTransferPresenter> manualTransferPresenterProvider;
        public Provider<CreditOverviewPresenter> creditOverviewPresenterProvider;
        public Provider<ChangeEmailPresenter> changeEmailPresenterProvider;
        /**
         * A second binding of the same ManualTransferPresenter type as
         * manualTransferPresenterProvider. The two are separate fields with separate static
         * getters, and callers choose between them by which getter they call.
         */
        public Provider<ManualTransferPresenter> alternateManualTransferPresenterProvider;
        public Provider<CardOrderPresenter> cardOrderPresenterProvider;
        public Provider<ChangePinPresenter> changePinPresenterProvider;
        public Provider<WithdrawPresenter> withdrawPresenterProvider;
        public Provider<CreditHistoryPresenter> creditHistoryPresenterProvider;
        public Provider<AccountTransferPresenter> accountTransferPresenterProvider;
        public Provider<WithdrawConfirmPresenter> withdrawConfirmPresenterProvider;
        public Provider<CreditApplyPresenter> creditApplyPresenterProvider;
        public Provider<AccountSettingsPresenter> accountSettingsPresenterProvider;
        public Provider<DebitCardPresenter> debitCardPresenterProvider;
        public Provider<CreditLimitPresenter> creditLimitPresenterProvider;
        public Provider<AddContributorPresenter> addContributorPresenterProvider;
        public Provider<DebitCardSettingsPresenter> debitCardSettingsPresenterProvider;
        public Provider<CreditPaymentPresenter> creditPaymentPresenterProvider;
        public Provider<ActivityFeedPresenter> activityFeedPresenterProvider;
        public Provider<FlexPaymentPresenter> flexPaymentPresenterProvider;
        public Provider<CreditSettingsPresenter> creditSettingsPresenterProvider;
        public Provider<RenameGroupPresenter> renameGroupPresenterProvider;
        public Provider<FlexHistoryPresenter> flexHistoryPresenterProvider;
        public Provider<CreditStatementPresenter> creditStatementPresenterProvider;
        public Provider<GroupSettingsPresenter> groupSettingsPresenterProvider;
        public Provider<JuniorDetailsPresenter> juniorDetailsPresenterProvider;
        public Provider<ContactsPresenter> contactsPresenterProvider;
        public Provider<GroupMembersPresenter> groupMembersPresenterProvider;
        public Provider<JuniorAuthPresenter> juniorAuthPresenterProvider;
        public Provider<ContactPickerPresenter> contactPickerPresenterProvider;
        /**
         * Bound by the GroupMembersContract type, separately from groupMembersPresenterProvider,
         * with its own static getter.
         */
        public Provider<GroupMembersContract> groupMembersContractProvider;
        public Provider<LoginPresenter> loginPresenterProvider;
        public Provider<ConvertTransactionPresenter> convertTransactionPresenterProvider;
        public Provider<JuniorOverviewPresenter> juniorOverviewPresenterProvider;
        public Provider<LoginPinPresenter> loginPinPresenterProvider;
        public Provider<ConvertibleTransactionsPresenter> convertibleTransactionsPresenterProvider;
        public Provider<JuniorListPresenter> juniorListPresenterProvider;
        public Provider<PaydaySchedulePresenter> paydaySchedulePresenterProvider;
        public Provider<CountrySelectorPresenter> countrySelectorPresenterProvider;
        public Provider<EditAllowancePresenter> editAllowancePresenterProvider;
        public Provider<PaydayWidgetPresenter> paydayWidgetPresenterProvider;
        public Provider<CurrencyPresenter> currencyPresenterProvider;
        public Provider<DepositPresenter> depositPresenterProvider;
        public Provider<SetupAutomatedSavingsPresenter> setupAutomatedSavingsPresenterProvider;
        /**
         * Self-reference set at field initialisation, which runs before either constructor body.
         * It lets code written against an activityComponentImpl field reach this same instance.
         */
        public final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Used by the presenter factory methods below as the argument to AppComponent's static
         * provider accessors.
         */
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        /**
         * The Activity this component was created for; it is final, so one component serves
         * exactly one activity instance.
         */
        public final Activity activity;

        /**
         * Drops the AppModule argument and delegates to the three-argument constructor, as every
         * nested type's AppModule overload does.
         */
        public ActivityComponentImpl(AppComponent appComponent, ActivityComponent activityComponent, Activity activity, AppModule appModule) {
            this(appComponent, activityComponent, activity);
        }

        /**
         * Assigns only the three back-references; none of the presenter Provider fields is set
         * here.
         */
        public ActivityComponentImpl(AppComponent appComponent, ActivityComponent activityComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activity = activity;
        }

        // Static accessors used to reach the component's bindings from outside this class.
        public static AuthenticatorPresenter getAuthenticatorPresenter(ActivityComponentImpl component) {
            return component.authenticatorPresenter();
        }

        /**
         * Getters named get...Presenter call the matching instance method on every use. For
         * factory methods such as invitationPresenter(), that means each call yields a new
         * presenter. Getters named get...Provider return the stored field itself.
         */
        public static LoginPresenter getLoginPresenter(ActivityComponentImpl component) {
            return component.loginPresenter();
        }

        /**
         * Raw Provider return type: the type argument of groupDetailsRootPresenterProvider is
         * lost, so callers must cast the result of get().
         */
        public static Provider getGroupDetailsRootPresenterProvider(ActivityComponentImpl component) {
            return component.groupDetailsRootPresenterProvider;
        }

        public static JuniorQRScannerPresenter getJuniorQRScannerPresenter(ActivityComponentImpl component) {
            return component.juniorQRScannerPresenter();
        }

        public static PaydaySchedulePresenter getPaydaySchedulePresenter(ActivityComponentImpl component) {
            return component.paydaySchedulePresenter();
        }

        public static Provider getGroupTxListPresenterProvider(ActivityComponentImpl component) {
            return component.groupTxListPresenterProvider;
        }

        public static DeviceListPresenter getDeviceListPresenter(ActivityComponentImpl component) {
            return component.deviceListPresenter();
        }

        /**
         * One of two routes to the dispatcher. This returns the provider field, while
         * getEventDispatcher calls eventDispatcher() instead.
         */
        public static Provider getEventDispatcherProvider(ActivityComponentImpl component) {
            return component.eventDispatcherProvider;
        }

        public static Provider getGroupInvitePresenterProvider(ActivityComponentImpl component) {
            return component.groupInvitePresenterProvider;
        }

        public static ActivateCreditServicePresenter getActivateCreditServicePresenter(ActivityComponentImpl component) {
            return component.activateCreditServicePresenter();
        }

        public static SetupAutomatedSavingsPresenter getSetupAutomatedSavingsPresenter(ActivityComponentImpl component) {
            return component.setupAutomatedSavingsPresenter();
        }

        public static Provider getPaydayPresenterProvider(ActivityComponentImpl component) {
            return component.paydayPresenterProvider;
        }

        public static CreditTnCPresenter getCreditTnCPresenter(ActivityComponentImpl component) {
            return component.creditTnCPresenter();
        }

        public static SavingsRulePresenter getSavingsRulePresenter(ActivityComponentImpl component) {
            return component.savingsRulePresenter();
        }

        public static Provider getPremiumOfferPresenterProvider(ActivityComponentImpl component) {
            return component.premiumOfferPresenterProvider;
        }

        public static ExternalTransferPresenter getExternalTransferPresenter(ActivityComponentImpl component) {
            return component.externalTransferPresenter();
        }

        public static Provider getCardListPresenterProvider(ActivityComponentImpl component) {
            return component.cardListPresenterProvider;
        }

        public static Provider getCreditTermsPresenterProvider(ActivityComponentImpl component) {
            return component.creditTermsPresenterProvider;
        }

        public static JuniorOnboardingPresenter getJuniorOnboardingPresenter(ActivityComponentImpl component) {
            return component.juniorOnboardingPresenter();
        }

        public static Provider getCardOrderPresenterProvider(ActivityComponentImpl component) {
            return component.cardOrderPresenterProvider;
        }

        public static Provider getPushSettingsPresenterProvider(ActivityComponentImpl component) {
            return component.pushSettingsPresenterProvider;
        }

        public static EnterEmailPresenter getEnterEmailPresenter(ActivityComponentImpl component) {
            return component.enterEmailPresenter();
        }

        public static Provider getCreditApplyPresenterProvider(ActivityComponentImpl component) {
            return component.creditApplyPresenterProvider;
        }

        public static Provider getTransactionsPresenterProvider(ActivityComponentImpl component) {
            return component.transactionsPresenterProvider;
        }

        public static GroupChooserPresenter getGroupChooserPresenter(ActivityComponentImpl component) {
            return component.groupChooserPresenter();
        }

        public static Provider getCreditPaymentPresenterProvider(ActivityComponentImpl component) {
            return component.creditPaymentPresenterProvider;
        }

        /**
         * Returns the primary ManualTransferPresenter binding;
         * getAlternateManualTransferPresenterProvider returns the other field of the same type.
         */
        public static Provider getManualTransferPresenterProvider(ActivityComponentImpl component) {
            return component.manualTransferPresenterProvider;
        }

        public static SpendingWidgetPresenter getSpendingWidgetPresenter(ActivityComponentImpl component) {
            return component.spendingWidgetPresenter();
        }

        public static Provider getCreditStatementPresenterProvider(ActivityComponentImpl component) {
            return component.creditStatementPresenterProvider;
        }

        /**
         * Hands out alternateManualTransferPresenterProvider. Reading this getter where the
         * primary binding was intended would still compile, because both return a raw Provider.
         */
        public static Provider getAlternateManualTransferPresenterProvider(ActivityComponentImpl component) {
            return component.alternateManualTransferPresenterProvider;
        }

        public static GoalDetailsPresenter getGoalDetailsPresenter(ActivityComponentImpl component) {
            return component.goalDetailsPresenter();
        }

        public static Provider getContactPickerPresenterProvider(ActivityComponentImpl component) {
            return component.contactPickerPresenterProvider;
        }

        public static Provider getWithdrawConfirmPresenterProvider(ActivityComponentImpl component) {
            return component.withdrawConfirmPresenterProvider;
        }

        public static FlexOverviewPresenter getFlexOverviewPresenter(ActivityComponentImpl component) {
            return component.flexOverviewPresenter();
        }

        public static Provider getConvertibleTransactionsPresenterProvider(ActivityComponentImpl component) {
            return component.convertibleTransactionsPresenterProvider;
        }

        public static JuniorProfilePresenter getJuniorProfilePresenter(ActivityComponentImpl component) {
            return component.juniorProfilePresenter();
        }

        public static Provider getCurrencyPresenterProvider(ActivityComponentImpl component) {
            return component.currencyPresenterProvider;
        }

        public static AccountDetailsPresenter getAccountDetailsPresenter(ActivityComponentImpl component) {
            return component.accountDetailsPresenter();
        }

        public static Provider getBankIdPresenterProvider(ActivityComponentImpl component) {
            return component.bankIdPresenterProvider;
        }

        public static FlexKycPresenter getFlexKycPresenter(ActivityComponentImpl component) {
            return component.flexKycPresenter();
        }

        public static Provider getDebitCardOrderPresenterProvider(ActivityComponentImpl component) {
            return component.debitCardOrderPresenterProvider;
        }

        public static FlexActivationPresenter getFlexActivationPresenter(ActivityComponentImpl component) {
            return component.flexActivationPresenter();
        }

        public static Provider getAccountHistoryPresenterProvider(ActivityComponentImpl component) {
            return component.accountHistoryPresenterProvider;
        }

        public static FlexWidgetPresenter getFlexWidgetPresenter(ActivityComponentImpl component) {
            return component.flexWidgetPresenter();
        }

        public static Provider getBasePresenterProvider(ActivityComponentImpl component) {
            return component.basePresenterProvider;
        }

        public static InvitationPresenter getInvitationPresenter(ActivityComponentImpl component) {
            return component.invitationPresenter();
        }

        public static Provider getNotifierProvider(ActivityComponentImpl component) {
            return component.notifierProvider;
        }

        public static DashboardPresenter getDashboardPresenter(ActivityComponentImpl component) {
            return component.dashboardPresenter();
        }

        public static Provider getJuniorChoresPresenterProvider(ActivityComponentImpl component) {
            return component.juniorChoresPresenterProvider;
        }

        public static EditSavingsPresenter getEditSavingsPresenter(ActivityComponentImpl component) {
            return component.editSavingsPresenter();
        }

        public static Provider getEmailPresenterProvider(ActivityComponentImpl component) {
            return component.emailPresenterProvider;
        }

        public static JuniorInvitationPresenter getJuniorInvitationPresenter(ActivityComponentImpl component) {
            return component.juniorInvitationPresenter();
        }

        public static Provider getGroupCreatePresenterProvider(ActivityComponentImpl component) {
            return component.groupCreatePresenterProvider;
        }

        public static ChangeEmailPresenter getChangeEmailPresenter(ActivityComponentImpl component) {
            return component.changeEmailPresenter();
        }

        public static Provider getSpendingTotalPresenterProvider(ActivityComponentImpl component) {
            return component.spendingTotalPresenterProvider;
        }

        public static AccountTransferPresenter getAccountTransferPresenter(ActivityComponentImpl component) {
            return component.accountTransferPresenter();
        }

        public static Provider getGoalsListPresenterProvider(ActivityComponentImpl component) {
            return component.goalsListPresenterProvider;
        }

        public static AddContributorPresenter getAddContributorPresenter(ActivityComponentImpl component) {
            return component.addContributorPresenter();
        }

        public static Provider getFlexActivatePresenterProvider(ActivityComponentImpl component) {
            return component.flexActivatePresenterProvider;
        }

        public static RenameGroupPresenter getRenameGroupPresenter(ActivityComponentImpl component) {
            return component.renameGroupPresenter();
        }

        public static Provider getAccountListPresenterProvider(ActivityComponentImpl component) {
            return component.accountListPresenterProvider;
        }

        public static GroupMembersPresenter getGroupMembersPresenter(ActivityComponentImpl component) {
            return component.groupMembersPresenter();
        }

        public static Provider getFlexCardPresenterProvider(ActivityComponentImpl component) {
            return component.flexCardPresenterProvider;
        }

        public static JuniorOverviewPresenter getJuniorOverviewPresenter(ActivityComponentImpl component) {
            return component.juniorOverviewPresenter();
        }

        public static Provider getFlexTnCPresenterProvider(ActivityComponentImpl component) {
            return component.flexTnCPresenterProvider;
        }

        public static EditAllowancePresenter getEditAllowancePresenter(ActivityComponentImpl component) {
            return component.editAllowancePresenter();
        }

        public static Provider getFlexLimitPresenterProvider(ActivityComponentImpl component) {
            return component.flexLimitPresenterProvider;
        }

        public static KidTransactionsPresenter getKidTransactionsPresenter(ActivityComponentImpl component) {
            return component.kidTransactionsPresenter();
        }

        public static Provider getInvitationListPresenterProvider(ActivityComponentImpl component) {
            return component.invitationListPresenterProvider;
        }

        public static AllowancePresenter getAllowancePresenter(ActivityComponentImpl component) {
            return component.allowancePresenter();
        }

        public static Provider getDashboardWidgetPresenterProvider(ActivityComponentImpl component) {
            return component.dashboardWidgetPresenterProvider;
        }

        public static KidOverviewPresenter getKidOverviewPresenter(ActivityComponentImpl component) {
            return component.kidOverviewPresenter();
        }

        public static Provider getEditGoalPresenterProvider(ActivityComponentImpl component) {
            return component.editGoalPresenterProvider;
        }

        public static JuniorActivationPresenter getJuniorActivationPresenter(ActivityComponentImpl component) {
            return component.juniorActivationPresenter();
        }

        public static KidBalancePresenter getKidBalancePresenter(ActivityComponentImpl component) {
            return component.kidBalancePresenter();
        }

        public static Provider getJuniorLoginPresenterProvider(ActivityComponentImpl component) {
            return component.juniorLoginPresenterProvider;
        }

        public static Provider getDebitCardSettingsPresenterProvider(ActivityComponentImpl component) {
            return component.debitCardSettingsPresenterProvider;
        }

        public static LoginCodePresenter getLoginCodePresenter(ActivityComponentImpl component) {
            return component.loginCodePresenter();
        }

        public static Provider getChangePinPresenterProvider(ActivityComponentImpl component) {
            return component.changePinPresenterProvider;
        }

        public static Provider getFlexHistoryPresenterProvider(ActivityComponentImpl component) {
            return component.flexHistoryPresenterProvider;
        }

        /**
         * Returns the provider field. getHomePresenter further down calls homePresenter() instead,
         * so the two getters need not hand back the same object.
         */
        public static Provider getHomePresenterProvider(ActivityComponentImpl component) {
            return component.homePresenterProvider;
        }

        public static Provider getAccountSettingsPresenterProvider(ActivityComponentImpl component) {
            return component.accountSettingsPresenterProvider;
        }

        public static Provider getJuniorAuthPresenterProvider(ActivityComponentImpl component) {
            return component.juniorAuthPresenterProvider;
        }

        public static GoalsWidgetPresenter getGoalsWidgetPresenter(ActivityComponentImpl component) {
            return component.goalsWidgetPresenter();
        }

        public static Provider getActivityFeedPresenterProvider(ActivityComponentImpl component) {
            return component.activityFeedPresenterProvider;
        }

        public static Provider getLoginPinPresenterProvider(ActivityComponentImpl component) {
            return component.loginPinPresenterProvider;
        }

        public static NotificationsPresenter getNotificationsPresenter(ActivityComponentImpl component) {
            return component.notificationsPresenter();
        }

        public static JuniorInvitationCodePresenter getJuniorInvitationCodePresenter(ActivityComponentImpl component) {
            return component.juniorInvitationCodePresenter();
        }

        public static Provider getPaydayWidgetPresenterProvider(ActivityComponentImpl component) {
            return component.paydayWidgetPresenterProvider;
        }

        public static ExpensesPresenter getExpensesPresenter(ActivityComponentImpl component) {
            return component.expensesPresenter();
        }

        public static Provider getGroupSettingsPresenterProvider(ActivityComponentImpl component) {
            return component.groupSettingsPresenterProvider;
        }

        public static Provider getSavingsRulesPresenterProvider(ActivityComponentImpl component) {
            return component.savingsRulesPresenterProvider;
        }

        public static ExternalAccountsPresenter getExternalAccountsPresenter(ActivityComponentImpl component) {
            return component.externalAccountsPresenter();
        }

        public static Provider getGroupMembersContractProvider(ActivityComponentImpl component) {
            return component.groupMembersContractProvider;
        }

        public static Provider getSavingsOverviewPresenterProvider(ActivityComponentImpl component) {
            return component.savingsOverviewPresenterProvider;
        }

        public static FaqPresenter getFaqPresenter(ActivityComponentImpl component) {
            return component.faqPresenter();
        }

        public static Provider getJuniorListPresenterProvider(ActivityComponentImpl component) {
            return component.juniorListPresenterProvider;
        }

        /**
         * Goes through homePresenter(), not through homePresenterProvider; see
         * getHomePresenterProvider for the field-based route.
         */
        public static HomePresenter getHomePresenter(ActivityComponentImpl component) {
            return component.homePresenter();
        }

        public static GroupDetailsPresenter getGroupDetailsPresenter(ActivityComponentImpl component) {
            return component.groupDetailsPresenter();
        }

        public static Provider getDepositPresenterProvider(ActivityComponentImpl component) {
            return component.depositPresenterProvider;
        }

        public static PhoneNumberPresenter getPhoneNumberPresenter(ActivityComponentImpl component) {
            return component.phoneNumberPresenter();
        }

        public static GroupIconSelectorPresenter getGroupIconSelectorPresenter(ActivityComponentImpl component) {
            return component.groupIconSelectorPresenter();
        }

        public static Provider getKidSettingsPresenterProvider(ActivityComponentImpl component) {
            return component.kidSettingsPresenterProvider;
        }

        public static PhoneVerificationPresenter getPhoneVerificationPresenter(ActivityComponentImpl component) {
            return component.phoneVerificationPresenter();
        }

        public static GroupsListPresenter getGroupsListPresenter(ActivityComponentImpl component) {
            return component.groupsListPresenter();
        }

        public static Provider getAllowanceSettingsPresenterProvider(ActivityComponentImpl component) {
            return component.allowanceSettingsPresenterProvider;
        }

        /**
         * Calls phoneEventObserver(). The stored phoneEventObserverProvider field is exposed
         * separately by getPhoneEventObserverProvider.
         */
        public static PhoneEventObserver getPhoneEventObserver(ActivityComponentImpl component) {
            return component.phoneEventObserver();
        }

        public static PaydaySetupPresenter getPaydaySetupPresenter(ActivityComponentImpl component) {
            return component.paydaySetupPresenter();
        }

        public static Provider getKidTransferPresenterProvider(ActivityComponentImpl component) {
            return component.kidTransferPresenterProvider;
        }

        /**
         * Calls eventDispatcher(). juniorOverviewPresenter() reads eventDispatcherProvider
         * directly instead, so changes to one route do not affect the other.
         */
        public static EventDispatcher getEventDispatcher(ActivityComponentImpl component) {
            return component.eventDispatcher();
        }

        public static PremiumSubscriptionPresenter getPremiumSubscriptionPresenter(ActivityComponentImpl component) {
            return component.premiumSubscriptionPresenter();
        }

        public static Provider getKidGoalsPresenterProvider(ActivityComponentImpl component) {
            return component.kidGoalsPresenterProvider;
        }

        public static CardDetailsPresenter getCardDetailsPresenter(ActivityComponentImpl component) {
            return component.cardDetailsPresenter();
        }

        public static CreditTransactionsPresenter getCreditTransactionsPresenter(ActivityComponentImpl component) {
            return component.creditTransactionsPresenter();
        }

        public static Provider getLoginEmailPresenterProvider(ActivityComponentImpl component) {
            return component.loginEmailPresenterProvider;
        }

        public static CreditOverviewPresenter getCreditOverviewPresenter(ActivityComponentImpl component) {
            return component.creditOverviewPresenter();
        }

        public static PushAndBankIdPresenter getPushAndBankIdPresenter(ActivityComponentImpl component) {
            return component.pushAndBankIdPresenter();
        }

        public static Provider getGoalsOverviewPresenterProvider(ActivityComponentImpl component) {
            return component.goalsOverviewPresenterProvider;
        }

        public static CreditHistoryPresenter getCreditHistoryPresenter(ActivityComponentImpl component) {
            return component.creditHistoryPresenter();
        }

        public static TransactionDetailsPresenter getTransactionDetailsPresenter(ActivityComponentImpl component) {
            return component.transactionDetailsPresenter();
        }

        public static Provider getOnboardingPresenterProvider(ActivityComponentImpl component) {
            return component.onboardingPresenterProvider;
        }

        public static CreditLimitPresenter getCreditLimitPresenter(ActivityComponentImpl component) {
            return component.creditLimitPresenter();
        }

        public static TransferPresenter getTransferPresenter(ActivityComponentImpl component) {
            return component.transferPresenter();
        }

        /**
         * Field-based counterpart of getPhoneEventObserver, returned with its type argument
         * dropped.
         */
        public static Provider getPhoneEventObserverProvider(ActivityComponentImpl component) {
            return component.phoneEventObserverProvider;
        }

        public static CreditSettingsPresenter getCreditSettingsPresenter(ActivityComponentImpl component) {
            return component.creditSettingsPresenter();
        }

        public static WithdrawPresenter getWithdrawPresenter(ActivityComponentImpl component) {
            return component.withdrawPresenter();
        }

        /**
         * Field-based counterpart of getPhoneVerificationPresenter, which calls
         * phoneVerificationPresenter() instead.
         */
        public static Provider getPhoneVerificationPresenterProvider(ActivityComponentImpl component) {
            return component.phoneVerificationPresenterProvider;
        }

        public static ContactsPresenter getContactsPresenter(ActivityComponentImpl component) {
            return component.contactsPresenter();
        }

        public static DebitCardPresenter getDebitCardPresenter(ActivityComponentImpl component) {
            return component.debitCardPresenter();
        }

        public static Provider getExpenseDetailsPresenterProvider(ActivityComponentImpl component) {
            return component.expenseDetailsPresenterProvider;
        }

        public static ConvertTransactionPresenter getConvertTransactionPresenter(ActivityComponentImpl component) {
            return component.convertTransactionPresenter();
        }

        public static FlexPaymentPresenter getFlexPaymentPresenter(ActivityComponentImpl component) {
            return component.flexPaymentPresenter();
        }

        public static Provider getExternalAccountDetailsPresenterProvider(ActivityComponentImpl component) {
            return component.externalAccountDetailsPresenterProvider;
        }

        public static CountrySelectorPresenter getCountrySelectorPresenter(ActivityComponentImpl component) {
            return component.countrySelectorPresenter();
        }

        public static JuniorDetailsPresenter getJuniorDetailsPresenter(ActivityComponentImpl component) {
            return component.juniorDetailsPresenter();
        }

        public static Provider getFeedbackPresenterProvider(ActivityComponentImpl component) {
            return component.feedbackPresenterProvider;
        }

        /**
         * Builds a new presenter on every call. The JuniorAuthRepository comes from AppComponent's
         * static accessor, whose raw Provider return type is why the get() result is cast.
         */
        public final InvitationPresenter invitationPresenter() {
            return new InvitationPresenter((JuniorAuthRepository) AppComponent.getJuniorAuthRepositoryProvider(appComponent).get());
        }

        /**
         * Fetches two repositories in constructor-argument order, JuniorAuthRepository then
         * PremiumRepository. Because each value is an explicit cast of a raw get(), swapping the
         * two accessor calls while keeping the casts would compile and then fail at the cast when
         * run.
         */
        public final JuniorInvitationPresenter juniorInvitationPresenter() {
            return new JuniorInvitationPresenter((JuniorAuthRepository) AppComponent.getJuniorAuthRepositoryProvider(appComponent).get(), (PremiumRepository) AppComponent.getPremiumRepositoryProvider(appComponent).get());
        }

        /**
         * Takes the same single JuniorAuthRepository dependency as invitationPresenter(), through
         * the same AppComponent accessor.
         */
        public final JuniorDetailsPresenter juniorDetailsPresenter() {
            return new JuniorDetailsPresenter((JuniorAuthRepository) AppComponent.getJuniorAuthRepositoryProvider(appComponent).get());
        }

        /**
         * Mixes sources. UserRepository, KidRepository and ErrorReporter come from AppComponent
         * and need casts, while the EventDispatcher comes from this component's own typed
         * eventDispatcherProvider and needs none.
         */
        public final JuniorOverviewPresenter juniorOverviewPresenter() {
            return new JuniorOverviewPresenter((UserRepository) AppComponent.getUserRepositoryProvider(appComponent).get(), (KidRepository) AppComponent.getKidRepositoryProvider(appComponent).get(), eventDispatcherProvider.get(), (ErrorReporter) AppComponent.getErrorReporterProvider(appComponent).get());
        }

        /**
         * Needs only a KidRepository. Whether this presenter and the one from
         * kidTransactionsPresenter() share one repository object depends on what AppComponent's
         * provider returns on each get().
         */
        public final KidBalancePresenter kidBalancePresenter() {
            return new KidBalancePresenter((KidRepository) AppComponent.getKidRepositoryProvider(appComponent).get());
        }

        /**
         * Each call constructs a fresh KidTransactionsPresenter around a KidRepository fetched at
         * that moment.
         */
        public final KidTransactionsPresenter kidTransactionsPresenter() {
            return new KidTransactionsPresenter((KidRepository) AppComponent.getKidRepositoryProvider(appComponent).get());
        }
    }
}
