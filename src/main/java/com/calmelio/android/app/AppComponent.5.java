/*
 * Wires the app's objects together as a tree of components. An app-wide component holds providers
 * for shared services, and nested builders create retained, activity, view-model, view and
 * view-with-fragment components that mostly keep references to their parents. Construction runs
 * top-down: AppComponentBuilder needs an ApplicationModule, RetainedComponentBuilderImpl needs
 * only the app component, and each lower builder takes its parents in its constructor plus one
 * required Android object (Activity, View or saved state) through a setter before build().
 * ActivityComponentImpl assembles presenters and use cases, returning a new instance on each
 * create call, and its SwitchingProvider maps integer ids to activity-level bindings.
 * ViewComponentImpl fills home-screen widgets through static injector helpers.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.AuthInterceptor;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget;
import com.calmelio.android.ui.home.widgets.budget.BudgetWidget;
import com.calmelio.android.ui.home.widgets.invitefriends.InviteFriendsBigWidget;
import com.calmelio.android.ui.home.widgets.ordercard.OrderCardWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.duo.DuoWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.groups.GroupsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends.InviteFriendsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget;
import com.calmelio.android.ui.home.widgets.spending.SpendingWidget;
import com.calmelio.android.ui.home.widgets.spending.monthly.SpendingWidgetMonthly;
import com.calmelio.android.ui.home.widgets.spending.total.SpendingWidgetTotal;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import unnamed.AccountDetailsPresenter;
import unnamed.AccountEventsPresenter;
import unnamed.AccountNavigationPresenter;
import unnamed.AccountRepository;
import unnamed.ActivityComponentBuilderBase;
import unnamed.Analytics;
import unnamed.ApiErrorHandler;
import unnamed.ApiFetchUseCase;
import unnamed.ApiLookupUseCase;
import unnamed.AppConfigStore;
import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.ApplicationModule;
import unnamed.AuthTokenStore;
import unnamed.BalanceApiUseCase;
import unnamed.BalanceRepository;
import unnamed.BalanceSessionUseCase;
import unnamed.BankIdAuthenticator;
import unnamed.BaseCallbacksHost;
import unnamed.CachedApiUseCase;
import unnamed.CardPresenter;
import unnamed.CategoryTransactionsPresenter;
import unnamed.ContactsRepository;
import unnamed.ContextFactory;
import unnamed.ContextUseCase;
import unnamed.ConvertibleTransactionsPresenter;
import unnamed.DashboardPresenter;
import unnamed.DataCache;
import unnamed.DeviceInfo;
import unnamed.EventObserver;
import unnamed.EventObserver2;
import unnamed.FeatureContextPresenter;
import unnamed.FeatureDetailsPresenter;
import unnamed.FeatureListPresenter;
import unnamed.FeatureRepository;
import unnamed.FeatureStateUseCase;
import unnamed.FeatureToggles;
import unnamed.FeatureTrackedPresenter;
import unnamed.FlexOverviewPresenterContract;
import unnamed.FlexWidgetPresenter;
import unnamed.GoalsRepository;
import unnamed.GroupDetailsRootPresenter;
import unnamed.GroupMembersContract;
import unnamed.GroupSettingsPresenter;
import unnamed.GroupsWidgetInjector;
import unnamed.GroupsWidgetPresenter;
import unnamed.InjectionChecks;
import unnamed.InstanceProvider;
import unnamed.InviteFriendsBigWidgetInjector;
import unnamed.InviteFriendsWidgetInjector;
import unnamed.InvoicePresenter;
import unnamed.InvoiceRepository;
import unnamed.JuniorAuthRepository;
import unnamed.JuniorInvitationPresenter;
import unnamed.KeySetBuilder;
import unnamed.LocalBroadcaster;
import unnamed.MultiInterfaceBase;
import unnamed.Navigator;
import unnamed.OpportunityAppListPresenter;
import unnamed.OrderCardWidgetInjector;
import unnamed.PaydayRepository;
import unnamed.PaydayWidgetInjector;
import unnamed.PaydayWidgetPresenter;
import unnamed.PremiumSubscriptionRepository;
import unnamed.ProfileBalancePresenter;
import unnamed.ProfileRepository;
import unnamed.RepositoryCleaner;
import unnamed.RequestInterceptor;
import unnamed.RetainedActionPresenter;
import unnamed.RetainedComponentBase;
import unnamed.RetainedComponentBuilder;
import unnamed.RetainedDataStore;
import unnamed.RetainedErrorPresenter;
import unnamed.RetainedRequestPresenter;
import unnamed.ScreenStateHolder;
import unnamed.SecurePreferences;
import unnamed.SessionBuilder;
import unnamed.SessionDataUseCase;
import unnamed.SpendingMonthlyPresenter;
import unnamed.SpendingPresenter;
import unnamed.SpendingTotalPresenter;
import unnamed.SpendingWidgetInjector;
import unnamed.SpendingWidgetMonthlyInjector;
import unnamed.SpendingWidgetTotalInjector;
import unnamed.SubscriptionRepository;
import unnamed.TransactionDetailsPresenter;
import unnamed.TransactionsPresenter;
import unnamed.TransferAmountPresenter;
import unnamed.TransferPresenter;
import unnamed.TransferRepository;
import unnamed.UserConfigurationHolder;
import unnamed.UserConfigurationUseCase;
import unnamed.ValueMapper;
import unnamed.VersionControlRepository;
import unnamed.ViewComponentBase;
import unnamed.ViewComponentBuilderBase;
import unnamed.ViewModelComponentBase;
import unnamed.ViewModelComponentBuilderBase;
import unnamed.ViewModelKeyModule01;
import unnamed.ViewModelKeyModule02;
import unnamed.ViewModelKeyModule03;
import unnamed.ViewModelKeyModule04;
import unnamed.ViewModelKeyModule05;
import unnamed.ViewModelKeyModule06;
import unnamed.ViewModelKeyModule07;
import unnamed.ViewModelKeyModule08;
import unnamed.ViewModelKeyModule09;
import unnamed.ViewModelKeyModule10;
import unnamed.ViewModelKeyModule11;
import unnamed.ViewModelKeyModule12;
import unnamed.ViewModelKeyModule13;
import unnamed.ViewModelKeyModule14;
import unnamed.ViewModelKeyModule15;
import unnamed.ViewModelKeyModule16;
import unnamed.ViewModelKeyModule17;
import unnamed.ViewModelKeyModule18;
import unnamed.ViewModelKeyModule19;
import unnamed.ViewModelKeyModule20;
import unnamed.ViewModelKeyModule21;
import unnamed.ViewModelKeyModule22;
import unnamed.ViewModelKeyModule23;
import unnamed.ViewModelKeyModule24;
import unnamed.ViewModelKeyModule25;
import unnamed.ViewModelKeyModule26;
import unnamed.ViewModelSavedState;
import unnamed.ViewWithFragmentComponentBase;
import unnamed.ViewWithFragmentComponentBuilderBase;
import unnamed.WalletPresenter;
import unnamed.WalletRepository;

/**
 * Root of the component tree. AppComponentBuilder.build() returns it typed as MultiInterfaceBase.
 * Nested components reach its objects through static accessors such as
 * getApiProvider(appComponent) instead of reading fields directly. Most nested builders and
 * components keep a reference to this instance as their top parent.
 */
public final class AppComponent extends MultiInterfaceBase {
    /**
     * Each field supplies one app-scoped object through get(). A holder of this component obtains
     * the object from the matching field and does not build it itself.
     */
    public InstanceProvider<AppConfigStore> appConfigStoreProvider;
    public InstanceProvider<DataCache> dataCacheProvider;
    /**
     * UserConfigurationHolder and its nested DefaultUserConfigStore each have their own provider.
     * A consumer of one type does not go through the other type's field.
     */
    public InstanceProvider<UserConfigurationHolder.DefaultUserConfigStore> defaultUserConfigStoreProvider;
    public InstanceProvider<UserConfigurationHolder> userConfigurationHolderProvider;
    /**
     * The builder and the built repository are exposed as separate providers. Code that needs a
     * configured SubscriptionRepository should take the second field rather than build one from
     * the first.
     */
    public InstanceProvider<SubscriptionRepository.Builder> subscriptionRepositoryBuilderProvider;
    public InstanceProvider<SubscriptionRepository> subscriptionRepositoryProvider;
    /**
     * Goals, premium subscription, junior auth and version control each appear twice, once as the
     * nested Default type and once as the outer type. Each of the two has its own provider field.
     */
    public InstanceProvider<GoalsRepository.Default> defaultGoalsRepositoryProvider;
    public InstanceProvider<GoalsRepository> goalsRepositoryProvider;
    public InstanceProvider<PremiumSubscriptionRepository.Default> defaultPremiumSubscriptionRepositoryProvider;
    public InstanceProvider<PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider;
    public InstanceProvider<RepositoryCleaner> repositoryCleanerProvider;
    public InstanceProvider<EventBus> eventBusProvider;
    public InstanceProvider<AppSettings> appSettingsProvider;
    public InstanceProvider<SessionBuilder> sessionBuilderProvider;
    public InstanceProvider<JuniorAuthRepository.Default> defaultJuniorAuthRepositoryProvider;
    public InstanceProvider<JuniorAuthRepository> juniorAuthRepositoryProvider;
    public InstanceProvider<VersionControlRepository.Default> defaultVersionControlRepositoryProvider;
    public InstanceProvider<VersionControlRepository> versionControlRepositoryProvider;
    public InstanceProvider<BankIdAuthenticator> bankIdAuthenticatorProvider;
    /**
     * Five providers share the DecimalFormat type and differ only in their field names. A consumer
     * must choose by name, because the type alone does not tell them apart.
     */
    public InstanceProvider<DecimalFormat> firstDecimalFormatProvider;
    public InstanceProvider<DecimalFormat> secondDecimalFormatProvider;
    public InstanceProvider<DecimalFormat> thirdDecimalFormatProvider;
    public InstanceProvider<DecimalFormat> fourthDecimalFormatProvider;
    public InstanceProvider<DecimalFormat> fifthDecimalFormatProvider;
    public InstanceProvider<ProfileRepository.Default> defaultProfileRepositoryProvider;
    public InstanceProvider<DeviceInfo> deviceInfoProvider;
    /**
     * Session is read by many consumers below: transfer presenters, balance use cases and both
     * spending widgets all fetch it through getSessionProvider.
     */
    public InstanceProvider<Session> sessionProvider;
    public InstanceProvider<FeatureToggles> featureTogglesProvider;
    public InstanceProvider<SecurePreferences> securePreferencesProvider;
    /**
     * These fields hold the pieces of the HTTP stack side by side: the auth interceptor, a logger,
     * the logging interceptor, a request interceptor, an OkHttpClient builder, the client itself
     * and Gson. Each piece has its own provider.
     */
    public InstanceProvider<AuthInterceptor> authInterceptorProvider;
    public InstanceProvider<HttpLoggingInterceptor.Logger> loggerProvider;
    public InstanceProvider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public InstanceProvider<RequestInterceptor> requestInterceptorProvider;
    public InstanceProvider<OkHttpClient.Builder> okHttpBuilderProvider;
    public InstanceProvider<OkHttpClient> okHttpClientProvider;
    public InstanceProvider<Gson> gsonProvider;
    public InstanceProvider<ApiErrorHandler> apiErrorHandlerProvider;
    public InstanceProvider<LocalBroadcaster> localBroadcasterProvider;
    public InstanceProvider<AppLocalStorage> appLocalStorageProvider;
    public InstanceProvider<PaydayRepository> paydayRepositoryProvider;
    public InstanceProvider<Handler> handlerProvider;
    public InstanceProvider<BalanceRepository> balanceRepositoryProvider;
    /**
     * Points at this same object, so it adds no state of its own.
     */
    public final AppComponent self = this;
    /**
     * The only value the constructor sets. ContextFactory.provideContext reads it through
     * getAppModule to hand an Android Context to presenters and use cases.
     */
    public final ApplicationModule appModule;

    /**
     * Private, so instances can only be created inside this class. AppComponentBuilder.build() is
     * the path used here, and it checks the module first.
     */
    private AppComponent(ApplicationModule appModule) {
        this.appModule = appModule;
    }

    /**
     * The constructor accepts the whole parent chain plus the view, but the body is empty and the
     * class declares no fields. An instance therefore holds no reference to any of those
     * arguments.
     */
    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
        public ViewWithFragmentComponentImpl(AppComponent appComponent, ActivityComponent retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {}
    }

    /**
     * Builds the view-model component, which sits under the app and retained components and takes
     * no activity. The saved state is the one value supplied after construction.
     */
    public static final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
        /**
         * Starts out null. It is only set through savedState(...), which build() depends on.
         */
        public ViewModelSavedState savedState;
        public final AppComponent appComponent;
        public final ActivityComponent retainedComponent;

        @Override
        public ViewModelComponentBase build() {
            // If savedState(...) was never called, the field is still null when it reaches
            // checkBuilderRequirement. The two parents are not checked here because they arrive
            // through the constructor.
            InjectionChecks.checkBuilderRequirement(savedState, ViewModelSavedState.class);
            // Each build() call creates a new component. Calling it twice on one builder gives two
            // components that share the same parents and saved state.
            return new ViewModelComponentImpl(appComponent, retainedComponent, savedState);
        }

        @Override
        public ViewModelComponentBuilder savedState(ViewModelSavedState state) {
            // Returns this so calls can chain as builder.savedState(s).build(). A second call
            // replaces the stored state, and the last value wins.
            savedState = InjectionChecks.checkNotNull(state);
            return this;
        }

        /**
         * Stores the two parents only. Nothing can be built until the saved state is also
         * provided.
         */
        public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Like the view-model builder, but it also carries the activity component. View components
     * built here can therefore resolve activity-level providers such as the navigator and widget
     * presenters.
     */
    public static final class ViewComponentBuilder implements ViewComponentBuilderBase {
        public View view;
        public final AppComponent appComponent;
        public final ActivityComponent retainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public ViewComponentBase build() {
            // A builder whose view(...) was never called passes a null view to this check, because
            // the field defaults to null.
            InjectionChecks.checkBuilderRequirement(view, View.class);
            // Passes all three parents and the view along. ViewComponentImpl then keeps only the
            // app and activity components.
            return new ViewComponentImpl(appComponent, retainedComponent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Returns this for chaining. Repeated calls overwrite the stored view.
            this.view = InjectionChecks.checkNotNull(view);
            return this;
        }

        /**
         * The three parents are fixed for the builder's lifetime. Only the view changes between
         * builds.
         */
        public ViewComponentBuilder(AppComponent appComponent, ActivityComponent retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * The deepest builder in the tree. It needs the fragment component in addition to the app,
     * retained and activity components, and it requires a View before build().
     */
    public static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentComponentBuilderBase {
        public View view;
        public final AppComponent appComponent;
        public final ActivityComponent retainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        @Override
        public ViewWithFragmentComponentBase build() {
            // Same precondition as the plain view builder: view(...) must be called first, or the
            // check receives a null field.
            InjectionChecks.checkBuilderRequirement(view, View.class);
            // All four parents and the view are forwarded, but ViewWithFragmentComponentImpl's
            // constructor stores none of them.
            return new ViewWithFragmentComponentImpl(appComponent, retainedComponent, activityComponent,
                    fragmentComponent, view);
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // Chains like the other setters. The last call wins.
            this.view = InjectionChecks.checkNotNull(view);
            return this;
        }

        /**
         * Takes the complete ancestor chain up front. Parents cannot be swapped later because they
         * are final.
         */
        public ViewWithFragmentComponentBuilder(AppComponent appComponent, ActivityComponent retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Creates the per-activity component. Besides the app component, it needs the retained
     * ActivityComponent, whose RetainedDataStore the activity's retained presenters read.
     */
    public static final class ActivityComponentBuilder implements ActivityComponentBuilderBase {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityComponent retainedComponent;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Stores the activity through checkNotNull and returns this, so the usual call is
            // builder.activity(a).build().
            this.activity = InjectionChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseCallbacksHost build() {
            // Without a prior activity(...) call, the field is still null when it is checked here.
            InjectionChecks.checkBuilderRequirement(activity, Activity.class);
            // The result is typed as BaseCallbacksHost, the base class of ActivityComponentImpl.
            // Callers that need the create methods must use the concrete type.
            return new ActivityComponentImpl(appComponent, retainedComponent, activity);
        }

        public ActivityComponentBuilder(AppComponent appComponent, ActivityComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * Needs nothing but the app component, so build() can be called straight away with no setter.
     * It is the source of the ActivityComponent that the activity, view and view-model builders
     * take as their retained parent.
     */
    public static final class RetainedComponentBuilderImpl implements RetainedComponentBuilder {
        public final AppComponent appComponent;

        @Override
        public RetainedComponentBase build() {
            // Each call returns a new ActivityComponent. Two builds give two separate retained
            // components, and so two separate RetainedDataStore sources.
            return new ActivityComponent(appComponent);
        }

        public RetainedComponentBuilderImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Entry point of the whole tree. It is created with no arguments, given an ApplicationModule,
     * and then built.
     */
    public static final class AppComponentBuilder {
        public ApplicationModule appModule;

        public AppComponentBuilder applicationModule(ApplicationModule module) {
            // Returns this so the module can be set and the component built in a single chain.
            appModule = InjectionChecks.checkNotNull(module);
            return this;
        }

        public MultiInterfaceBase build() {
            // Guards the one required input. Calling build() before applicationModule(...) hands a
            // null field to the check.
            InjectionChecks.checkBuilderRequirement(appModule, ApplicationModule.class);
            // The only place here where the private AppComponent constructor is called.
            return new AppComponent(appModule);
        }

        public AppComponentBuilder() {}
    }

    /**
     * Per-activity component. Its create methods assemble presenters and use cases from three
     * sources: its own providers, the retained component's RetainedDataStore and the app
     * component's providers, reached through static accessors.
     */
    public static final class ActivityComponentImpl extends BaseCallbacksHost {
        /**
         * The create methods below read eventObserverProvider, eventObserver2Provider and
         * appNavigatorProvider directly. Those fields must be set before any create method runs,
         * or the get() call hits a null reference.
         */
        public InstanceProvider<GroupSettingsPresenter> groupSettingsPresenterProvider;
        public InstanceProvider<JuniorInvitationPresenter> juniorInvitationPresenterProvider;
        public InstanceProvider<FlexWidgetPresenter> flexWidgetPresenterProvider;
        public InstanceProvider<AppNavigator> appNavigatorProvider;
        public InstanceProvider<Navigator> navigatorProvider;
        public InstanceProvider<EventObserver> eventObserverProvider;
        public InstanceProvider<EventObserver2> eventObserver2Provider;
        public InstanceProvider<FlexOverviewPresenterContract> flexOverviewPresenterProvider;
        public InstanceProvider<CardPresenter> cardPresenterProvider;
        public InstanceProvider<SpendingPresenter> spendingPresenterProvider;
        public InstanceProvider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;
        public InstanceProvider<CategoryTransactionsPresenter> categoryTransactionsPresenterProvider;
        public InstanceProvider<DashboardPresenter> dashboardPresenterProvider;
        public InstanceProvider<ConvertibleTransactionsPresenter> convertibleTransactionsPresenterProvider;
        public InstanceProvider<ScreenStateHolder> screenStateHolderProvider;
        public InstanceProvider<TransactionsPresenter> transactionsPresenterProvider;
        public InstanceProvider<GroupMembersContract> groupMembersProvider;
        public InstanceProvider<GroupDetailsRootPresenter> groupDetailsRootPresenterProvider;
        public InstanceProvider<OpportunityAppListPresenter> opportunityAppListPresenterProvider;
        /**
         * Same object as this. It adds no state.
         */
        public final ActivityComponentImpl activityComponent = this;
        public final AppComponent appComponent;
        public final ActivityComponent retainedComponent;
        public final Activity activity;

        /**
         * The three Retained* presenters share one shape: RetainedDataStore from the retained
         * parent, Api from the app component and eventObserverProvider rather than
         * eventObserver2Provider. The error and action variants add ApiErrorHandler.
         */
        public final RetainedRequestPresenter createRetainedRequestPresenter() {
            return new RetainedRequestPresenter(
                    (RetainedDataStore) ActivityComponent.getRetainedDataStoreProvider(retainedComponent).get(),
                    (Api) AppComponent.getApiProvider(appComponent).get(), eventObserverProvider.get());
        }

        /**
         * Calls createBalanceSessionUseCase() directly instead of using a provider. Every
         * ProfileBalancePresenter therefore gets its own new use case, while the two repositories
         * come from app-level providers.
         */
        public final ProfileBalancePresenter createProfileBalancePresenter() {
            return new ProfileBalancePresenter(createBalanceSessionUseCase(),
                    (ProfileRepository) AppComponent.getProfileRepositoryProvider(appComponent).get(),
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
        }

        /**
         * The only create method here that takes appNavigatorProvider. It pairs navigation with
         * the account repository and analytics.
         */
        public final AccountNavigationPresenter createAccountNavigationPresenter() {
            return new AccountNavigationPresenter(
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(appComponent).get(),
                    appNavigatorProvider.get(), (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * Uses eventObserver2Provider, as do the other non-retained presenters in this component.
         * ApiErrorHandler comes from the app component.
         */
        public final AccountEventsPresenter createAccountEventsPresenter() {
            return new AccountEventsPresenter(
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * Same dependencies as the retained action presenter below, in the same argument order.
         */
        public final RetainedErrorPresenter createRetainedErrorPresenter() {
            return new RetainedErrorPresenter(
                    (RetainedDataStore) ActivityComponent.getRetainedDataStoreProvider(retainedComponent).get(),
                    (Api) AppComponent.getApiProvider(appComponent).get(), eventObserverProvider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
        }

        /**
         * Takes six dependencies, including Session. The two repositories, the session, the error
         * handler and analytics all come from app providers. Only the event observer is
         * activity-level.
         */
        public final TransferPresenter createTransferPresenter() {
            return new TransferPresenter(
                    (TransferRepository) AppComponent.getTransferRepositoryProvider(appComponent).get(),
                    (ContactsRepository) AppComponent.getContactsRepositoryProvider(appComponent).get(),
                    (Session) AppComponent.getSessionProvider(appComponent).get(), eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * Mirrors createRetainedErrorPresenter: retained data store, Api, eventObserverProvider
         * and ApiErrorHandler.
         */
        public final RetainedActionPresenter createRetainedActionPresenter() {
            return new RetainedActionPresenter(
                    (RetainedDataStore) ActivityComponent.getRetainedDataStoreProvider(retainedComponent).get(),
                    (Api) AppComponent.getApiProvider(appComponent).get(), eventObserverProvider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
        }

        /**
         * The Context comes from ContextFactory using the application module. The DecimalFormat is
         * read through getDecimalFormatProvider, while the spending widgets below read theirs
         * through getSpendingFormatProvider.
         */
        public final TransferAmountPresenter createTransferAmountPresenter() {
            return new TransferAmountPresenter(ContextFactory.provideContext(AppComponent.getAppModule(appComponent)),
                    (TransferRepository) AppComponent.getTransferRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get(),
                    (DecimalFormat) AppComponent.getDecimalFormatProvider(appComponent).get(),
                    (Session) AppComponent.getSessionProvider(appComponent).get(),
                    (AppConfigStore) AppComponent.getAppConfigStoreProvider(appComponent).get());
        }

        /**
         * The smallest account presenter: repository, event observer and error handler, with no
         * analytics.
         */
        public final AccountDetailsPresenter createAccountDetailsPresenter() {
            return new AccountDetailsPresenter(
                    (AccountRepository) AppComponent.getAccountRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
        }

        /**
         * ApiErrorHandler is the first argument here, unlike the other presenters. Argument order
         * must match WalletPresenter's constructor exactly.
         */
        public final WalletPresenter createWalletPresenter() {
            return new WalletPresenter((ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get(),
                    (WalletRepository) AppComponent.getWalletRepositoryProvider(appComponent).get());
        }

        /**
         * The first of four feature presenters that share FeatureRepository and
         * eventObserver2Provider. This one and the tracked variant also take Analytics; the
         * details and list variants do not. Only this one also receives a Context.
         */
        public final FeatureContextPresenter createFeatureContextPresenter() {
            return new FeatureContextPresenter(ContextFactory.provideContext(AppComponent.getAppModule(appComponent)),
                    (FeatureRepository) AppComponent.getFeatureRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * Same as the context variant without the Context argument.
         */
        public final FeatureTrackedPresenter createFeatureTrackedPresenter() {
            return new FeatureTrackedPresenter(
                    (FeatureRepository) AppComponent.getFeatureRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * Details and list presenters take identical dependencies in identical order.
         */
        public final FeatureDetailsPresenter createFeatureDetailsPresenter() {
            return new FeatureDetailsPresenter(
                    (FeatureRepository) AppComponent.getFeatureRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
        }

        public final FeatureListPresenter createFeatureListPresenter() {
            return new FeatureListPresenter(
                    (FeatureRepository) AppComponent.getFeatureRepositoryProvider(appComponent).get(),
                    eventObserver2Provider.get(),
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
        }

        /**
         * Wraps only the feature repository. A new instance is returned on every call.
         */
        public final FeatureStateUseCase createFeatureStateUseCase() {
            return new FeatureStateUseCase(
                    (FeatureRepository) AppComponent.getFeatureRepositoryProvider(appComponent).get());
        }

        /**
         * Constructs a new ValueMapper per presenter, so no mapper instance is shared between
         * invoice presenters.
         */
        public final InvoicePresenter createInvoicePresenter() {
            return new InvoicePresenter(new ValueMapper(),
                    (InvoiceRepository) AppComponent.getInvoiceRepositoryProvider(appComponent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * ApiFetchUseCase and ApiLookupUseCase both take nothing but Api. Each create call yields
         * a new instance over whatever Api the provider returns.
         */
        public final ApiFetchUseCase createApiFetchUseCase() {
            return new ApiFetchUseCase((Api) AppComponent.getApiProvider(appComponent).get());
        }

        /**
         * Pairs Api with the app-level DataCache.
         */
        public final CachedApiUseCase createCachedApiUseCase() {
            return new CachedApiUseCase((Api) AppComponent.getApiProvider(appComponent).get(),
                    (DataCache) AppComponent.getDataCacheProvider(appComponent).get());
        }

        /**
         * Also used internally by createProfileBalancePresenter.
         */
        public final BalanceSessionUseCase createBalanceSessionUseCase() {
            return new BalanceSessionUseCase((Api) AppComponent.getApiProvider(appComponent).get(),
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get(),
                    (Session) AppComponent.getSessionProvider(appComponent).get());
        }

        /**
         * Built from Api alone, like createApiFetchUseCase.
         */
        public final ApiLookupUseCase createApiLookupUseCase() {
            return new ApiLookupUseCase((Api) AppComponent.getApiProvider(appComponent).get());
        }

        /**
         * Same as the session variant without Session.
         */
        public final BalanceApiUseCase createBalanceApiUseCase() {
            return new BalanceApiUseCase((Api) AppComponent.getApiProvider(appComponent).get(),
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
        }

        public final ContextUseCase createContextUseCase() {
            // Needs only the application Context derived from the module.
            return new ContextUseCase(ContextFactory.provideContext(AppComponent.getAppModule(appComponent)));
        }

        public final UserConfigurationUseCase createUserConfigurationUseCase() {
            // Combines Api, the app-wide UserConfigurationHolder and AuthTokenStore.
            return new UserConfigurationUseCase((Api) AppComponent.getApiProvider(appComponent).get(),
                    (UserConfigurationHolder) AppComponent.getUserConfigurationHolderProvider(appComponent).get(),
                    (AuthTokenStore) AppComponent.getAuthTokenStoreProvider(appComponent).get());
        }

        // Keys of the view models available to this activity.
        public Set<String> getViewModelKeys() {
            // withExpectedSize(26) matches the 26 add calls, ViewModelKeyModule01 through 26.
            // Adding or removing a key module means changing both the chain and this number so the
            // size hint stays accurate.
            return KeySetBuilder.<String>withExpectedSize(26).add(ViewModelKeyModule01.provide())
                    .add(ViewModelKeyModule02.provide()).add(ViewModelKeyModule03.provide())
                    .add(ViewModelKeyModule04.provide()).add(ViewModelKeyModule05.provide())
                    .add(ViewModelKeyModule06.provide()).add(ViewModelKeyModule07.provide())
                    .add(ViewModelKeyModule08.provide()).add(ViewModelKeyModule09.provide())
                    .add(ViewModelKeyModule10.provide()).add(ViewModelKeyModule11.provide())
                    .add(ViewModelKeyModule12.provide()).add(ViewModelKeyModule13.provide())
                    .add(ViewModelKeyModule14.provide()).add(ViewModelKeyModule15.provide())
                    .add(ViewModelKeyModule16.provide()).add(ViewModelKeyModule17.provide())
                    .add(ViewModelKeyModule18.provide()).add(ViewModelKeyModule19.provide())
                    .add(ViewModelKeyModule20.provide()).add(ViewModelKeyModule21.provide())
                    .add(ViewModelKeyModule22.provide()).add(ViewModelKeyModule23.provide())
                    .add(ViewModelKeyModule24.provide()).add(ViewModelKeyModule25.provide())
                    .add(ViewModelKeyModule26.provide())
                    .build();
        }

        /**
         * Stores its three references and then runs the two initialize steps.
         */
        public ActivityComponentImpl(AppComponent appComponent, ActivityComponent retainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activity = activity;
            // The fields are assigned before initialize(activity) and initialize2(activity) run.
            // Anything set up there that reads appComponent, retainedComponent or activity
            // therefore sees them already filled.
            initialize(activity);
            initialize2(activity);
        }

        // Resolves an activity-scoped binding by its id.
        public static final class SwitchingProvider<T> implements InstanceProvider<T> {
            /**
             * Only the activity component and the id are kept. The app and retained components
             * passed to the constructor are dropped.
             */
            public final ActivityComponentImpl activityComponent;
            public final int id;

            /**
             * Takes the full parent chain so its signature matches the other components, but only
             * activityComponent and id are stored.
             */
            public SwitchingProvider(AppComponent appComponent, ActivityComponent retainedComponent,
                    ActivityComponentImpl activityComponent, int id) {
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // Each id from 0 to 65 maps to one static provide method on ActivityComponentImpl.
                // For example, new SwitchingProvider<>(..., 7).get() calls
                // provideCategoryTransactionsPresenter(activityComponent). Every get() call runs
                // the provide method again.
                switch (id) {
                    case 0:
                        return (T) ActivityComponentImpl.provideBinding0(activityComponent);
                    case 1:
                        return (T) ActivityComponentImpl.provideBinding1(activityComponent);
                    case 2:
                        // Id 2 is one of the two cases with a descriptive method name. The other
                        // is id 7.
                        return (T) ActivityComponentImpl.provideNavigator(activityComponent);
                    case 3:
                        return (T) ActivityComponentImpl.provideBinding3(activityComponent);
                    case 4:
                        return (T) ActivityComponentImpl.provideBinding4(activityComponent);
                    case 5:
                        return (T) ActivityComponentImpl.provideBinding5(activityComponent);
                    case 6:
                        return (T) ActivityComponentImpl.provideBinding6(activityComponent);
                    case 7:
                        // Returns whatever provideCategoryTransactionsPresenter builds for this
                        // activity component.
                        return (T) ActivityComponentImpl.provideCategoryTransactionsPresenter(activityComponent);
                    case 8:
                        return (T) ActivityComponentImpl.provideBinding8(activityComponent);
                    case 9:
                        return (T) ActivityComponentImpl.provideBinding9(activityComponent);
                    case 10:
                        return (T) ActivityComponentImpl.provideBinding10(activityComponent);
                    case 11:
                        return (T) ActivityComponentImpl.provideBinding11(activityComponent);
                    case 12:
                        return (T) ActivityComponentImpl.provideBinding12(activityComponent);
                    case 13:
                        return (T) ActivityComponentImpl.provideBinding13(activityComponent);
                    case 14:
                        return (T) ActivityComponentImpl.provideBinding14(activityComponent);
                    case 15:
                        return (T) ActivityComponentImpl.provideBinding15(activityComponent);
                    case 16:
                        return (T) ActivityComponentImpl.provideBinding16(activityComponent);
                    case 17:
                        return (T) ActivityComponentImpl.provideBinding17(activityComponent);
                    case 18:
                        return (T) ActivityComponentImpl.provideBinding18(activityComponent);
                    case 19:
                        return (T) ActivityComponentImpl.provideBinding19(activityComponent);
                    case 20:
                        return (T) ActivityComponentImpl.provideBinding20(activityComponent);
                    case 21:
                        return (T) ActivityComponentImpl.provideBinding21(activityComponent);
                    case 22:
                        return (T) ActivityComponentImpl.provideBinding22(activityComponent);
                    case 23:
                        return (T) ActivityComponentImpl.provideBinding23(activityComponent);
                    case 24:
                        return (T) ActivityComponentImpl.provideBinding24(activityComponent);
                    case 25:
                        return (T) ActivityComponentImpl.provideBinding25(activityComponent);
                    case 26:
                        return (T) ActivityComponentImpl.provideBinding26(activityComponent);
                    case 27:
                        return (T) ActivityComponentImpl.provideBinding27(activityComponent);
                    case 28:
                        return (T) ActivityComponentImpl.provideBinding28(activityComponent);
                    case 29:
                        return (T) ActivityComponentImpl.provideBinding29(activityComponent);
                    case 30:
                        return (T) ActivityComponentImpl.provideBinding30(activityComponent);
                    case 31:
                        return (T) ActivityComponentImpl.provideBinding31(activityComponent);
                    case 32:
                        return (T) ActivityComponentImpl.provideBinding32(activityComponent);
                    case 33:
                        return (T) ActivityComponentImpl.provideBinding33(activityComponent);
                    case 34:
                        return (T) ActivityComponentImpl.provideBinding34(activityComponent);
                    case 35:
                        return (T) ActivityComponentImpl.provideBinding35(activityComponent);
                    case 36:
                        return (T) ActivityComponentImpl.provideBinding36(activityComponent);
                    case 37:
                        return (T) ActivityComponentImpl.provideBinding37(activityComponent);
                    case 38:
                        return (T) ActivityComponentImpl.provideBinding38(activityComponent);
                    case 39:
                        return (T) ActivityComponentImpl.provideBinding39(activityComponent);
                    case 40:
                        return (T) ActivityComponentImpl.provideBinding40(activityComponent);
                    case 41:
                        return (T) ActivityComponentImpl.provideBinding41(activityComponent);
                    case 42:
                        return (T) ActivityComponentImpl.provideBinding42(activityComponent);
                    case 43:
                        return (T) ActivityComponentImpl.provideBinding43(activityComponent);
                    case 44:
                        return (T) ActivityComponentImpl.provideBinding44(activityComponent);
                    case 45:
                        return (T) ActivityComponentImpl.provideBinding45(activityComponent);
                    case 46:
                        return (T) ActivityComponentImpl.provideBinding46(activityComponent);
                    case 47:
                        return (T) ActivityComponentImpl.provideBinding47(activityComponent);
                    case 48:
                        return (T) ActivityComponentImpl.provideBinding48(activityComponent);
                    case 49:
                        return (T) ActivityComponentImpl.provideBinding49(activityComponent);
                    case 50:
                        return (T) ActivityComponentImpl.provideBinding50(activityComponent);
                    case 51:
                        return (T) ActivityComponentImpl.provideBinding51(activityComponent);
                    case 52:
                        return (T) ActivityComponentImpl.provideBinding52(activityComponent);
                    case 53:
                        return (T) ActivityComponentImpl.provideBinding53(activityComponent);
                    case 54:
                        return (T) ActivityComponentImpl.provideBinding54(activityComponent);
                    case 55:
                        return (T) ActivityComponentImpl.provideBinding55(activityComponent);
                    case 56:
                        return (T) ActivityComponentImpl.provideBinding56(activityComponent);
                    case 57:
                        return (T) ActivityComponentImpl.provideBinding57(activityComponent);
                    case 58:
                        return (T) ActivityComponentImpl.provideBinding58(activityComponent);
                    case 59:
                        return (T) ActivityComponentImpl.provideBinding59(activityComponent);
                    case 60:
                        return (T) ActivityComponentImpl.provideBinding60(activityComponent);
                    case 61:
                        return (T) ActivityComponentImpl.provideBinding61(activityComponent);
                    case 62:
                        return (T) ActivityComponentImpl.provideBinding62(activityComponent);
                    case 63:
                        return (T) ActivityComponentImpl.provideBinding63(activityComponent);
                    case 64:
                        return (T) ActivityComponentImpl.provideBinding64(activityComponent);
                    case 65:
                        return (T) ActivityComponentImpl.provideBinding65(activityComponent);
                    // Ids are only meaningful within 0 to 65.
                    default:
                        // Any other id, for example 66 or -1, ends here with an AssertionError
                        // that carries the bad id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fills home-screen widgets. It keeps the app and activity components but not the retained
     * component or the view passed to its constructor.
     */
    public static final class ViewComponentImpl extends ViewComponentBase {
        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * retainedComponent and view are accepted but not stored, so injection can draw only on
         * app and activity providers.
         */
        public ViewComponentImpl(AppComponent appComponent, ActivityComponent retainedComponent,
                ActivityComponentImpl activityComponent, View view) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Pulls analytics from the app component, and the navigator and GroupsWidgetPresenter from
         * the activity component. Each value is fetched at the moment of injection.
         */
        public final GroupsWidget injectGroupsWidgetMembers(GroupsWidget widget) {
            GroupsWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            GroupsWidgetInjector.injectNavigator(widget,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            GroupsWidgetInjector.injectPresenter(widget,
                    (GroupsWidgetPresenter) ActivityComponentImpl.getGroupsWidgetPresenterProvider(activityComponent).get());
            return widget;
        }

        /**
         * Navigator, EventBus and analytics. Two of the three come from the app component.
         */
        public final InviteFriendsBigWidget injectInviteFriendsBigWidgetMembers(InviteFriendsBigWidget widget) {
            InviteFriendsBigWidgetInjector.injectNavigator(widget,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            InviteFriendsBigWidgetInjector.injectEventBus(widget,
                    (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            InviteFriendsBigWidgetInjector.injectAnalytics(widget,
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return widget;
        }

        /**
         * The small invite widget gets only analytics and navigator. It takes no EventBus, unlike
         * the big variant.
         */
        public final InviteFriendsWidget injectInviteFriendsWidgetMembers(InviteFriendsWidget widget) {
            InviteFriendsWidgetInjector.injectAnalytics(widget,
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            InviteFriendsWidgetInjector.injectNavigator(widget,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            return widget;
        }

        /**
         * Same two dependencies as the small invite widget.
         */
        public final OrderCardWidget injectOrderCardWidgetMembers(OrderCardWidget widget) {
            OrderCardWidgetInjector.injectAnalytics(widget,
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            OrderCardWidgetInjector.injectNavigator(widget,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            return widget;
        }

        /**
         * Adds the activity's PaydayWidgetPresenter and the app's ApiErrorHandler to the usual
         * analytics and navigator.
         */
        public final PaydayWidget injectPaydayWidgetMembers(PaydayWidget widget) {
            PaydayWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            PaydayWidgetInjector.injectNavigator(widget,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            PaydayWidgetInjector.injectPresenter(widget,
                    (PaydayWidgetPresenter) ActivityComponentImpl.getPaydayWidgetPresenterProvider(activityComponent).get());
            PaydayWidgetInjector.injectApiErrorHandler(widget,
                    (ApiErrorHandler) AppComponent.getApiErrorHandlerProvider(appComponent).get());
            return widget;
        }

        /**
         * The lightest injection here: analytics only.
         */
        public final SpendingWidget injectSpendingWidgetMembers(SpendingWidget widget) {
            SpendingWidgetInjector.injectAnalytics(widget, (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            return widget;
        }

        /**
         * Sets eight values. The presenter and navigator come from the activity component, and the
         * rest come from the app component, including the DecimalFormat read through
         * getSpendingFormatProvider.
         */
        public final SpendingWidgetMonthly injectSpendingWidgetMonthlyMembers(SpendingWidgetMonthly monthly) {
            SpendingWidgetMonthlyInjector.injectPresenter(monthly,
                    (SpendingMonthlyPresenter) ActivityComponentImpl.getSpendingMonthlyPresenterProvider(activityComponent).get());
            SpendingWidgetMonthlyInjector.injectAnalytics(monthly,
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SpendingWidgetMonthlyInjector.injectEventBus(monthly,
                    (EventBus) AppComponent.getEventBusProvider(appComponent).get());
            SpendingWidgetMonthlyInjector.injectNavigator(monthly,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            SpendingWidgetMonthlyInjector.injectLocalBroadcaster(monthly,
                    (LocalBroadcaster) AppComponent.getLocalBroadcasterProvider(appComponent).get());
            SpendingWidgetMonthlyInjector.injectDecimalFormat(monthly,
                    (DecimalFormat) AppComponent.getSpendingFormatProvider(appComponent).get());
            SpendingWidgetMonthlyInjector.injectSession(monthly,
                    (Session) AppComponent.getSessionProvider(appComponent).get());
            SpendingWidgetMonthlyInjector.injectBalanceRepository(monthly,
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            return monthly;
        }

        /**
         * Sets the same values as the monthly widget except EventBus, seven in all. It uses
         * SpendingTotalPresenter in place of the monthly presenter.
         */
        public final SpendingWidgetTotal injectSpendingWidgetTotalMembers(SpendingWidgetTotal total) {
            SpendingWidgetTotalInjector.injectAnalytics(total,
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
            SpendingWidgetTotalInjector.injectNavigator(total,
                    (AppNavigator) ActivityComponentImpl.getAppNavigatorProvider(activityComponent).get());
            SpendingWidgetTotalInjector.injectPresenter(total,
                    (SpendingTotalPresenter) ActivityComponentImpl.getSpendingTotalPresenterProvider(activityComponent).get());
            // Shares the spending format accessor with the monthly widget, so both spending
            // widgets format amounts through the same provider.
            SpendingWidgetTotalInjector.injectDecimalFormat(total,
                    (DecimalFormat) AppComponent.getSpendingFormatProvider(appComponent).get());
            SpendingWidgetTotalInjector.injectLocalBroadcaster(total,
                    (LocalBroadcaster) AppComponent.getLocalBroadcasterProvider(appComponent).get());
            SpendingWidgetTotalInjector.injectSession(total,
                    (Session) AppComponent.getSessionProvider(appComponent).get());
            SpendingWidgetTotalInjector.injectBalanceRepository(total,
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get());
            return total;
        }

        /**
         * A new use case per call, built from Api, BalanceRepository, Session and Analytics.
         */
        public final SessionDataUseCase createSessionDataUseCase() {
            return new SessionDataUseCase((Api) AppComponent.getApiProvider(appComponent).get(),
                    (BalanceRepository) AppComponent.getBalanceRepositoryProvider(appComponent).get(),
                    (Session) AppComponent.getSessionProvider(appComponent).get(),
                    (Analytics) AppComponent.getAnalyticsProvider(appComponent).get());
        }

        /**
         * Each inject override below forwards to its matching injectXMembers method and discards
         * the returned widget, since injection works by changing the widget's fields in place.
         */
        @Override
        public void injectBudgetWidget(BudgetWidget widget) {
            // The widget is filled in place, so the caller's reference already holds the injected
            // values.
            injectBudgetWidgetMembers(widget);
        }

        @Override
        public void injectSpendingWidgetTotal(SpendingWidgetTotal total) {
            // Forwards to the seven-value total injection above.
            injectSpendingWidgetTotalMembers(total);
        }

        @Override
        public void injectOrderCardWidget(OrderCardWidget widget) {
            // Analytics and navigator only.
            injectOrderCardWidgetMembers(widget);
        }

        @Override
        public void injectInviteFriendsWidget(InviteFriendsWidget widget) {
            // Same pair as the order card widget.
            injectInviteFriendsWidgetMembers(widget);
        }

        @Override
        public void injectDuoWidget(DuoWidget widget) {
            injectDuoWidgetMembers(widget);
        }

        @Override
        public void injectInviteFriendsBigWidget(InviteFriendsBigWidget widget) {
            // Receives navigator, EventBus and analytics.
            injectInviteFriendsBigWidgetMembers(widget);
        }

        @Override
        public void injectBalanceWidget(BalanceWidget widget) {
            injectBalanceWidgetMembers(widget);
        }

        @Override
        public void injectDealsWidget(DealsWidget widget) {
            injectDealsWidgetMembers(widget);
        }

        @Override
        public void injectGroupsWidget(GroupsWidget widget) {
            // Group widgets also receive their activity-level presenter.
            injectGroupsWidgetMembers(widget);
        }

        @Override
        public void injectFamilyWidget(FamilyWidget widget) {
            injectFamilyWidgetMembers(widget);
        }

        @Override
        public void injectFlexWidget(FlexWidget widget) {
            injectFlexWidgetMembers(widget);
        }

        @Override
        public void injectGoalsWidget(GoalsWidget widget) {
            injectGoalsWidgetMembers(widget);
        }

        @Override
        public void injectSpendingWidgetMonthly(SpendingWidgetMonthly monthly) {
            // Forwards to the eight-value monthly injection.
            injectSpendingWidgetMonthlyMembers(monthly);
        }

        @Override
        public void injectSpendingWidget(SpendingWidget widget) {
            // Sets analytics only.
            injectSpendingWidgetMembers(widget);
        }
    }
}
