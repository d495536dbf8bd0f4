package com.calmelio.android.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import unnamed.ErrorHandlerModule;
import unnamed.FragmentBuilder;
import unnamed.PaydayRepository;
import unnamed.BankIdAuthenticator;
import unnamed.VersionControlRepository;
import unnamed.OkHttpModule;
import unnamed.OkHttpBuilderModule;
import unnamed.SessionModule;
import unnamed.LocalBroadcastManager;
import unnamed.BankIdModule;
import unnamed.RetrofitModule;
import unnamed.DataAccess;
import unnamed.ConnectionConfig;
import unnamed.Analytics;
import unnamed.RetryModule;
import unnamed.ViewModelModule;
import unnamed.BroadcastModule;
import unnamed.LocalStorageModule;
import unnamed.JuniorAuthRepository;
import unnamed.ViewBuilder;
import unnamed.SubscriptionRepository;
import unnamed.AppSettingsModule;
import unnamed.FlexRepository;
import unnamed.ActivityViewBuilderBase;
import unnamed.BannerRepository;
import unnamed.ScopedProvider;
import unnamed.ApiErrorHandler;
import unnamed.CreditRepository;
import unnamed.ServiceBuilder;
import unnamed.WidgetRepository;
import unnamed.ActivityComponentBase;
import unnamed.BaseCallbacksHost;
import unnamed.GoalsRepository;
import unnamed.FragmentComponentBase;
import unnamed.AntiStressRepository;
import unnamed.ApplicationModule;
import unnamed.EnrollRepository;
import unnamed.GroupRepository;
import unnamed.MultiInterfaceBase;
import unnamed.RepositoryCleaner;
import unnamed.ViewComponentBase;
import unnamed.ApplicationContextModule;
import unnamed.TransactionRepository;
import unnamed.ViewModelComponentBase;
import unnamed.EndpointProvider;
import unnamed.BalanceRepository;
import unnamed.CacheDirModule;
import unnamed.UserConfigurationHolder;
import unnamed.ViewImplBase;
import unnamed.Cache;
import unnamed.SessionEvaluator;
import unnamed.PFCAppFieldInjector;
import unnamed.SessionKeeper;
import unnamed.AppSettings;
import unnamed.ApiModule;
import unnamed.SessionBuilder;
import unnamed.AuthModule;
import unnamed.ViewModelBuilderBase;
import unnamed.PreferencesModule;
import unnamed.PreferenceProvider;
import unnamed.TransferRepository;
import unnamed.EndpointModule;
import unnamed.SubscriptionStore;
import unnamed.AccountRepository;
import unnamed.DeviceInfo;
import unnamed.ActivityBuilder;
import unnamed.PreferenceUtils;
import unnamed.PremiumSubscriptionRepository;
import unnamed.LoggingModule;
import unnamed.AnalyticsFactory;

/**
 * Root dependency graph of the app. Bindings are held in provider fields that are filled once by
 * initialize, and each binding method below builds a fresh object from the providers of its
 * dependencies.
 */
public final class AppComponent extends MultiInterfaceBase {

  /**
   * View component scoped under both an activity and a fragment. It keeps no state of its own, so
   * the references it receives are not retained.
   */
  public static final class ViewWithFragmentCImpl extends ViewImplBase {
    public ViewWithFragmentCImpl(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {}
  }

  /**
   * Builder for a view-model component. viewModelModule has to be set before build, or build fails
   * its requirement check.
   */
  public static final class ViewModelCBuilder implements ViewModelBuilderBase {
    public ViewModelModule viewModelModule;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    @Override
    public ViewModelComponentBase build() {
      // Throws when viewModelModule was never set, so a half-built component can't be created.
      PreferenceUtils.checkBuilderRequirement(viewModelModule, ViewModelModule.class);
      return new ViewModelCImpl(appComponent, parent, viewModelModule);
    }

    @Override
    public ViewModelCBuilder viewModelModule(ViewModelModule viewModelModule) {
      // Rejects null here, at the call that passes it, rather than later in build.
      this.viewModelModule = PreferenceUtils.checkNotNull(viewModelModule);
      return this;
    }

    public ViewModelCBuilder(AppComponent appComponent, ActivityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }
  }

  /**
   * Builder for a view component scoped under an activity. The view has to be set before build.
   */
  public static final class ViewCBuilder implements ViewBuilder {
    public View view;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    @Override
    public ViewComponentBase build() {
      // Fails when view() was never called.
      PreferenceUtils.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponent, parent, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = PreferenceUtils.checkNotNull(view);
      return this;
    }

    public ViewCBuilder(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.parent = parent;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for a view component under both an activity and a fragment. It passes the fragment
   * component along so the view can reach fragment-scoped bindings.
   */
  public static final class ViewWithFragmentCBuilder implements ActivityViewBuilderBase {
    public View view;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    @Override
    public ViewImplBase build() {
      // Fails when view() was never called.
      PreferenceUtils.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponent, parent, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = PreferenceUtils.checkNotNull(view);
      return this;
    }

    public ViewWithFragmentCBuilder(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponent = appComponent;
      this.parent = parent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for a fragment component under an activity. The fragment has to be set before build.
   */
  public static final class FragmentCBuilder implements FragmentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponentBase build() {
      // Fails when fragment() was never called.
      PreferenceUtils.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, parent, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = PreferenceUtils.checkNotNull(fragment);
      return this;
    }

    public FragmentCBuilder(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.parent = parent;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for an activity component. setActivity has to be called before build.
   */
  public static final class ActivityComponentBuilder implements ActivityBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    @Override
    public ActivityComponentBuilder setActivity(Activity activity) {
      this.activity = PreferenceUtils.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // Fails when setActivity was never called, so no activity component exists without its
      // activity.
      PreferenceUtils.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, parent, activity);
    }

    public ActivityComponentBuilder(AppComponent appComponent, ActivityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }
  }

  /**
   * Creates the intermediate ActivityComponent from which the activity builders are made. Every
   * call to build returns a new instance.
   */
  public static final class ActivityComponentCreator implements ServiceBuilder {
    public final AppComponent appComponent;

    @Override
    public BaseCallbacksHost build() {
      return new ActivityComponent(appComponent);
    }

    public ActivityComponentCreator(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Entry point for making the root graph. appModule is the only required input.
   */
  public static final class AppComponentBuilder {
    public ApplicationModule appModule;

    public AppComponentBuilder appModule(ApplicationModule appModule) {
      this.appModule = PreferenceUtils.checkNotNull(appModule);
      return this;
    }

    public MultiInterfaceBase build() {
      // Throws when appModule() was never called, because every context-based binding reads
      // appModule.
      PreferenceUtils.checkBuilderRequirement(appModule, ApplicationModule.class);
      return new AppComponent(appModule);
    }

    public AppComponentBuilder() {}
  }

  public PreferenceProvider<BannerRepository> bannerRepositoryProvider;

  /**
   * The fields ending in ImplProvider hold the inner, unwrapped provider. Only the matching
   * interface field goes through ScopedProvider, so read the interface field when the shared
   * instance is wanted.
   */
  public PreferenceProvider<Cache.Impl> cacheImplProvider;

  public PreferenceProvider<Cache> cacheProvider;

  public PreferenceProvider<UserConfigurationHolder.Impl> userConfigurationHolderImplProvider;

  public PreferenceProvider<UserConfigurationHolder> userConfigurationHolderProvider;

  public PreferenceProvider<SubscriptionRepository.Impl> subscriptionRepositoryImplProvider;

  public PreferenceProvider<SubscriptionRepository> subscriptionRepositoryProvider;

  public PreferenceProvider<GoalsRepository.Impl> goalsRepositoryImplProvider;

  public PreferenceProvider<GoalsRepository> goalsRepositoryProvider;

  public PreferenceProvider<PremiumSubscriptionRepository.Impl> premiumSubscriptionRepositoryImplProvider;

  public PreferenceProvider<PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider;

  public PreferenceProvider<RepositoryCleaner> repositoryCleanerProvider;

  public PreferenceProvider<Analytics> analyticsProvider;

  public PreferenceProvider<EventBus> eventBusProvider;

  public PreferenceProvider<AppSettings> appSettingsProvider;

  public PreferenceProvider<SessionBuilder> sessionBuilderProvider;

  public PreferenceProvider<JuniorAuthRepository.Impl> juniorAuthRepositoryImplProvider;

  public PreferenceProvider<JuniorAuthRepository> juniorAuthRepositoryProvider;

  public PreferenceProvider<VersionControlRepository.Impl> versionControlRepositoryImplProvider;

  public PreferenceProvider<VersionControlRepository> versionControlRepositoryProvider;

  public PreferenceProvider<BankIdAuthenticator> bankIdAuthenticatorProvider;

  public PreferenceProvider<DecimalFormat> currencyFormatProvider;

  public PreferenceProvider<DecimalFormat> amountFormat;

  public PreferenceProvider<DecimalFormat> amountFormat2;

  public PreferenceProvider<DecimalFormat> rateFormat;

  public PreferenceProvider<DecimalFormat> countFormatProvider;

  public PreferenceProvider<AccountRepository.Impl> accountRepositoryImplProvider;

  public PreferenceProvider<AccountRepository> accountRepositoryProvider;

  public PreferenceProvider<DataAccess> dataAccessProvider;

  public PreferenceProvider<SubscriptionStore.Impl> subscriptionStoreImplProvider;

  public PreferenceProvider<Session> sessionProvider;

  public PreferenceProvider<SubscriptionStore> subscriptionStoreProvider;

  public PreferenceProvider<DeviceInfo> deviceInfoProvider;

  public PreferenceProvider<TransactionRepository.Impl> transactionRepositoryImplProvider;

  public PreferenceProvider<SessionEvaluator> sessionEvaluatorProvider;

  public PreferenceProvider<TransactionRepository> transactionRepositoryProvider;

  public PreferenceProvider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceProvider<WidgetRepository.Impl> widgetRepositoryImplProvider;

  public PreferenceProvider<EndpointProvider> endpointProviderProvider;

  public PreferenceProvider<WidgetRepository> widgetRepositoryProvider;

  public PreferenceProvider<com.calmelio.android.api.AuthInterceptor> authInterceptorProvider;

  public PreferenceProvider<File> cacheDirProvider;

  public PreferenceProvider<HttpLoggingInterceptor.Logger> loggerProvider;

  public PreferenceProvider<CreditRepository.Impl> creditRepositoryImplProvider;

  public PreferenceProvider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public PreferenceProvider<CreditRepository> creditRepositoryProvider;

  public PreferenceProvider<ConnectionConfig> connectionConfigProvider;

  public PreferenceProvider<EnrollRepository.Impl> enrollRepositoryImplProvider;

  public PreferenceProvider<com.calmelio.android.api.RetryInterceptor> retryInterceptorProvider;

  public PreferenceProvider<EnrollRepository> enrollRepositoryProvider;

  public PreferenceProvider<OkHttpClient.Builder> okHttpBuilderProvider;

  public PreferenceProvider<TransferRepository.Impl> transferRepositoryImplProvider;

  public PreferenceProvider<OkHttpClient> okHttpClientProvider;

  public PreferenceProvider<TransferRepository> transferRepositoryProvider;

  public PreferenceProvider<Gson> gsonProvider;

  public PreferenceProvider<FlexRepository.Impl> flexRepositoryImplProvider;

  public PreferenceProvider<Retrofit> retrofitInstanceProvider;

  public PreferenceProvider<FlexRepository> flexRepositoryProvider;

  public PreferenceProvider<Api> apiProvider;

  public PreferenceProvider<GroupRepository.Impl> groupRepositoryImplProvider;

  public PreferenceProvider<SessionKeeper> sessionKeeperProvider;

  public PreferenceProvider<GroupRepository> groupRepositoryProvider;

  public PreferenceProvider<ApiErrorHandler> apiErrorHandlerProvider;

  public PreferenceProvider<LocalBroadcastManager> localBroadcastManagerProvider;

  public PreferenceProvider<AppLocalStorage> appLocalStorageProvider;

  public PreferenceProvider<PaydayRepository.Impl> paydayRepositoryImplProvider;

  public PreferenceProvider<AntiStressRepository.Impl> antiStressRepositoryImplProvider;

  public PreferenceProvider<PaydayRepository> paydayRepositoryProvider;

  public PreferenceProvider<AntiStressRepository> antiStressRepositoryProvider;

  public PreferenceProvider<Handler> handlerProvider;

  public PreferenceProvider<BalanceRepository.Impl> balanceRepositoryImplProvider;

  public PreferenceProvider<BalanceRepository> balanceRepositoryProvider;

  public PreferenceProvider<BannerRepository.Impl> bannerRepositoryImplProvider;

  /**
   * Passed to every SingletonProvider and child builder so they call back into this graph.
   */
  public final AppComponent self = this;

  /**
   * Source of the application context for every context-based binding. It is final and set before
   * initialize runs.
   */
  public final ApplicationModule appModule;

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Binding methods like this one build a new object on every call. A single shared instance comes
   * only from reading the matching provider field.
   */
  public final Analytics analytics() {
    return AnalyticsFactory.provideAnalytics(ApplicationContextModule.provideContext(appModule));
  }

  public final Api api() {
    // Reading retrofitInstanceProvider pulls in the whole network chain on first use: OkHttp
    // builder, interceptors, client, Gson, endpoint and connection config.
    return ApiModule.provideApi(retrofitInstanceProvider.get());
  }

  public final AppLocalStorage appLocalStorage() {
    return LocalStorageModule.provideAppLocalStorage(ApplicationContextModule.provideContext(appModule));
  }

  public final com.calmelio.android.api.AuthInterceptor authInterceptor() {
    // dataAccess and the endpoint provider are shared instances, so the interceptor sees the same
    // state as the rest of the graph.
    return AuthModule.provideAuthInterceptor(dataAccessProvider.get(), endpointProviderProvider.get());
  }

  public final SharedPreferences sharedPreferences() {
    return PreferencesModule.provideSharedPreferences(ApplicationContextModule.provideContext(appModule));
  }

  public final BalanceRepository.Impl balanceRepositoryImpl() {
    // Shares the session and local storage instances with the other repositories that take them.
    return new BalanceRepository.Impl(apiProvider.get(), appLocalStorageProvider.get(), sessionProvider.get());
  }

  public final CreditRepository.Impl creditRepositoryImpl() {
    // Pulls widget, balance, banner and transaction repositories through their providers, so
    // credit works on the same instances the other repositories hold.
    return new CreditRepository.Impl(apiProvider.get(), appLocalStorageProvider.get(), widgetRepositoryProvider.get(), balanceRepositoryProvider.get(), bannerRepositoryProvider.get(), transactionRepositoryProvider.get(), cacheDirProvider.get(), sessionProvider.get());
  }

  public final WidgetRepository.Impl widgetRepositoryImpl() {
    return new WidgetRepository.Impl(apiProvider.get(), appLocalStorageProvider.get());
  }

  public final EnrollRepository.Impl enrollRepositoryImpl() {
    return new EnrollRepository.Impl(apiProvider.get());
  }

  public final TransferRepository.Impl transferRepositoryImpl() {
    // Balance and transaction repositories come from their providers, so transfers touch the same
    // instances the other screens observe.
    return new TransferRepository.Impl(apiProvider.get(), balanceRepositoryProvider.get(), transactionRepositoryProvider.get());
  }

  public final FlexRepository.Impl flexRepositoryImpl() {
    return new FlexRepository.Impl(apiProvider.get(), appLocalStorageProvider.get(), cacheDirProvider.get());
  }

  public final GroupRepository.Impl groupRepositoryImpl() {
    return new GroupRepository.Impl(apiProvider.get(), appLocalStorageProvider.get(), balanceRepositoryProvider.get());
  }

  public final PaydayRepository.Impl paydayRepositoryImpl() {
    return new PaydayRepository.Impl(apiProvider.get(), appLocalStorageProvider.get());
  }

  public final BannerRepository.Impl bannerRepositoryImpl() {
    return new BannerRepository.Impl(apiProvider.get());
  }

  public final GoalsRepository.Impl goalsRepositoryImpl() {
    // cacheProvider is the shared Cache instance that RepositoryCleaner also receives.
    return new GoalsRepository.Impl(apiProvider.get(), appLocalStorageProvider.get(), bannerRepositoryProvider.get(), balanceRepositoryProvider.get(), cacheProvider.get(), sessionProvider.get());
  }

  public final PremiumSubscriptionRepository.Impl premiumSubscriptionRepositoryImpl() {
    // Takes the shared goals repository, so asking for this binding first also builds goals and
    // its dependencies.
    return new PremiumSubscriptionRepository.Impl(apiProvider.get(), userConfigurationHolderProvider.get(), goalsRepositoryProvider.get());
  }

  public final JuniorAuthRepository.Impl juniorAuthRepositoryImpl() {
    return new JuniorAuthRepository.Impl(apiProvider.get(), appSettingsProvider.get());
  }

  public final VersionControlRepository.Impl versionControlRepositoryImpl() {
    return new VersionControlRepository.Impl(apiProvider.get());
  }

  public final AccountRepository.Impl accountRepositoryImpl() {
    return new AccountRepository.Impl(apiProvider.get(), appLocalStorageProvider.get());
  }

  public final TransactionRepository.Impl transactionRepositoryImpl() {
    // subscriptionStoreProvider is registered after this binding's provider in initialize. That is
    // fine because providers are only read after initialize has finished.
    return new TransactionRepository.Impl(sessionProvider.get(), apiProvider.get(), appLocalStorageProvider.get(), analyticsProvider.get(), balanceRepositoryProvider.get(), subscriptionStoreProvider.get());
  }

  public final SubscriptionStore.Impl subscriptionStoreImpl() {
    return new SubscriptionStore.Impl(apiProvider.get(), appLocalStorageProvider.get(), sessionProvider.get());
  }

  public final EndpointProvider endpointProvider() {
    // The endpoint comes from shared preferences, so the shared-preferences provider must be
    // assigned before any network binding is first read.
    return EndpointModule.provideEndpointProvider(sharedPreferencesProvider.get());
  }

  public final ApiErrorHandler apiErrorHandler() {
    return ErrorHandlerModule.provideErrorHandler(ApplicationContextModule.provideContext(appModule));
  }

  public final File cacheDir() {
    return CacheDirModule.Companion.provideCacheDir(ApplicationContextModule.provideContext(appModule));
  }

  @Override
  public void inject(PFCApp app) {
    injectPFCApp(app);
  }

  public final DeviceInfo deviceInfo() {
    return new DeviceInfo(ApplicationContextModule.provideContext(appModule));
  }

  @Override
  public ServiceBuilder activityComponentCreator() {
    // Passes the root graph so every activity component shares its app-scoped instances.
    return new ActivityComponentCreator(self);
  }

  public final HttpLoggingInterceptor httpLoggingInterceptor() {
    return LoggingModule.provideHttpLoggingInterceptor(loggerProvider.get());
  }

  // Every binding is resolved by SingletonProvider through its id; each one is wrapped so it is created once.
  public final void initialize(ApplicationModule appModuleParam) {
    dataAccessProvider = ScopedProvider.provider(new SingletonProvider<>(self, 0));
    sessionProvider = ScopedProvider.provider(new SingletonProvider<>(self, 2));
    // deviceInfoProvider is assigned the inner provider with id 3, and sessionEvaluatorProvider
    // wraps that same inner provider.
    sessionEvaluatorProvider = ScopedProvider.provider(deviceInfoProvider = new SingletonProvider<>(self, 3));
    sharedPreferencesProvider = ScopedProvider.provider(new SingletonProvider<>(self, 10));
    endpointProviderProvider = ScopedProvider.provider(new SingletonProvider<>(self, 9));
    authInterceptorProvider = ScopedProvider.provider(new SingletonProvider<>(self, 8));
    loggerProvider = ScopedProvider.provider(new SingletonProvider<>(self, 12));
    loggingInterceptorProvider = ScopedProvider.provider(new SingletonProvider<>(self, 11));
    connectionConfigProvider = ScopedProvider.provider(new SingletonProvider<>(self, 14));
    retryInterceptorProvider = ScopedProvider.provider(new SingletonProvider<>(self, 13));
    okHttpBuilderProvider = ScopedProvider.provider(new SingletonProvider<>(self, 7));
    okHttpClientProvider = ScopedProvider.provider(new SingletonProvider<>(self, 6));
    gsonProvider = ScopedProvider.provider(new SingletonProvider<>(self, 15));
    retrofitInstanceProvider = ScopedProvider.provider(new SingletonProvider<>(self, 5));
    apiProvider = ScopedProvider.provider(new SingletonProvider<>(self, 4));
    sessionKeeperProvider = ScopedProvider.provider(new SingletonProvider<>(self, 1));
    apiErrorHandlerProvider = ScopedProvider.provider(new SingletonProvider<>(self, 16));
    appLocalStorageProvider = ScopedProvider.provider(new SingletonProvider<>(self, 18));
    // Each repository gets one id. The Impl field and the interface field share the same inner
    // provider.
    antiStressRepositoryProvider = ScopedProvider.provider(antiStressRepositoryImplProvider = new SingletonProvider<>(self, 19));
    balanceRepositoryProvider = ScopedProvider.provider(balanceRepositoryImplProvider = new SingletonProvider<>(self, 20));
    bannerRepositoryProvider = ScopedProvider.provider(bannerRepositoryImplProvider = new SingletonProvider<>(self, 21));
    cacheProvider = ScopedProvider.provider(cacheImplProvider = new SingletonProvider<>(self, 22));
    userConfigurationHolderProvider = ScopedProvider.provider(userConfigurationHolderImplProvider = new SingletonProvider<>(self, 23));
    subscriptionRepositoryProvider = ScopedProvider.provider(subscriptionRepositoryImplProvider = new SingletonProvider<>(self, 24));
    goalsRepositoryProvider = ScopedProvider.provider(goalsRepositoryImplProvider = new SingletonProvider<>(self, 25));
    premiumSubscriptionRepositoryProvider = ScopedProvider.provider(premiumSubscriptionRepositoryImplProvider = new SingletonProvider<>(self, 26));
    // The cleaner gets the same instances of the repositories registered just above, so clearing
    // through it affects what the rest of the app reads.
    repositoryCleanerProvider = ScopedProvider.provider(new SingletonProvider<>(self, 17));
    analyticsProvider = ScopedProvider.provider(new SingletonProvider<>(self, 27));
    eventBusProvider = ScopedProvider.provider(new SingletonProvider<>(self, 28));
    appSettingsProvider = ScopedProvider.provider(new SingletonProvider<>(self, 29));
    sessionBuilderProvider = ScopedProvider.provider(new SingletonProvider<>(self, 30));
    juniorAuthRepositoryProvider = ScopedProvider.provider(juniorAuthRepositoryImplProvider = new SingletonProvider<>(self, 31));
    versionControlRepositoryProvider = ScopedProvider.provider(versionControlRepositoryImplProvider = new SingletonProvider<>(self, 32));
    bankIdAuthenticatorProvider = ScopedProvider.provider(new SingletonProvider<>(self, 33));
    currencyFormatProvider = ScopedProvider.provider(new SingletonProvider<>(self, 34));
    amountFormat = ScopedProvider.provider(new SingletonProvider<>(self, 35));
    amountFormat2 = ScopedProvider.provider(new SingletonProvider<>(self, 36));
    rateFormat = ScopedProvider.provider(new SingletonProvider<>(self, 37));
    countFormatProvider = ScopedProvider.provider(new SingletonProvider<>(self, 38));
    accountRepositoryProvider = ScopedProvider.provider(accountRepositoryImplProvider = new SingletonProvider<>(self, 39));
    subscriptionStoreProvider = ScopedProvider.provider(subscriptionStoreImplProvider = new SingletonProvider<>(self, 41));
    // Ids 40 and 41 are assigned out of order. Ids only select a binding and do not set an order.
    transactionRepositoryProvider = ScopedProvider.provider(transactionRepositoryImplProvider = new SingletonProvider<>(self, 40));
    widgetRepositoryProvider = ScopedProvider.provider(widgetRepositoryImplProvider = new SingletonProvider<>(self, 43));
    cacheDirProvider = ScopedProvider.provider(new SingletonProvider<>(self, 44));
    creditRepositoryProvider = ScopedProvider.provider(creditRepositoryImplProvider = new SingletonProvider<>(self, 42));
    enrollRepositoryProvider = ScopedProvider.provider(enrollRepositoryImplProvider = new SingletonProvider<>(self, 45));
    transferRepositoryProvider = ScopedProvider.provider(transferRepositoryImplProvider = new SingletonProvider<>(self, 46));
    flexRepositoryProvider = ScopedProvider.provider(flexRepositoryImplProvider = new SingletonProvider<>(self, 47));
    groupRepositoryProvider = ScopedProvider.provider(groupRepositoryImplProvider = new SingletonProvider<>(self, 48));
    localBroadcastManagerProvider = ScopedProvider.provider(new SingletonProvider<>(self, 49));
    paydayRepositoryProvider = ScopedProvider.provider(paydayRepositoryImplProvider = new SingletonProvider<>(self, 50));
    handlerProvider = ScopedProvider.provider(new SingletonProvider<>(self, 51));
  }

  public final PFCApp injectPFCApp(PFCApp app) {
    // Each get() here builds its binding on first use. sessionKeeperProvider also reads
    // apiProvider, so the network chain may already exist by the time injectApi runs.
    PFCAppFieldInjector.injectDataAccess(app, dataAccessProvider.get());
    PFCAppFieldInjector.injectManager(app, sessionKeeperProvider.get());
    PFCAppFieldInjector.injectErrorHandler(app, apiErrorHandlerProvider.get());
    PFCAppFieldInjector.injectApi(app, apiProvider.get());
    // The cleaner handed to the app holds the shared repository instances, not copies.
    PFCAppFieldInjector.injectCleaner(app, repositoryCleanerProvider.get());
    return app;
  }

  public final LocalBroadcastManager localBroadcastManager() {
    return BroadcastModule.provideLocalBroadcastManager(ApplicationContextModule.provideContext(appModule));
  }

  public final OkHttpClient okHttpClient() {
    return OkHttpModule.provideOkHttpClient(okHttpBuilderProvider.get());
  }

  public final OkHttpClient.Builder okHttpClientBuilder() {
    // The three interceptors are passed in together. Their order inside the client is up to
    // OkHttpBuilderModule.
    return OkHttpBuilderModule.provideOkHttpBuilder(authInterceptorProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  public final AppSettings appSettings() {
    return AppSettingsModule.provideAppSettings(ApplicationContextModule.provideContext(appModule));
  }

  public final BankIdAuthenticator bankIdAuthenticator() {
    return BankIdModule.provideBankIdAuthenticator(ApplicationContextModule.provideContext(appModule), apiProvider.get(), endpointProviderProvider.get());
  }

  public final RepositoryCleaner repositoryCleaner() {
    // Every argument is read through its interface provider, so it is the same shared instance
    // other bindings receive.
    return new RepositoryCleaner(appLocalStorageProvider.get(), antiStressRepositoryProvider.get(), balanceRepositoryProvider.get(), bannerRepositoryProvider.get(), cacheProvider.get(), userConfigurationHolderProvider.get(), subscriptionRepositoryProvider.get(), goalsRepositoryProvider.get(), premiumSubscriptionRepositoryProvider.get());
  }

  public final Retrofit retrofit() {
    // The base URL comes from the shared endpoint provider, so changing the endpoint after
    // Retrofit is built does not affect this shared instance.
    return RetrofitModule.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProviderProvider.get(), connectionConfigProvider.get());
  }

  public final com.calmelio.android.api.RetryInterceptor retryInterceptor() {
    // Uses the same ConnectionConfig instance that Retrofit receives.
    return RetryModule.provideRetryInterceptor(connectionConfigProvider.get());
  }

  public final SessionKeeper sessionKeeper() {
    // Reading this builds the session, the session evaluator and the API on first use.
    return new SessionKeeper(sessionProvider.get(), sessionEvaluatorProvider.get(), apiProvider.get());
  }

  public final SessionBuilder sessionBuilder() {
    return SessionModule.provideSessionBuilder(ApplicationContextModule.provideContext(appModule));
  }

  public AppComponent(ApplicationModule appModule) {
    // appModule is assigned before initialize so bindings never see it unset.
    this.appModule = appModule;
    // Must run in the constructor. Any accessor called before it would dereference an unassigned
    // provider field.
    initialize(appModule);
  }
}
