package com.calmelio.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.AppLocalStorage;
import com.calmelio.android.ui.main.MainActivity;
import com.calmelio.android.ui.onboarding.OnboardingActivity;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import unnamed.ActivityComponentBase;
import unnamed.Analytics;
import unnamed.AnalyticsFactory;
import unnamed.AntiStressRepository;
import unnamed.ApiErrorHandler;
import unnamed.AppModule;
import unnamed.AppSettings;
import unnamed.AuthManager;
import unnamed.AuthRepository;
import unnamed.EventObserver;
import unnamed.LoginFragment;
import unnamed.LoginPresenter;
import unnamed.GetUserConfigurationUseCase;
import unnamed.Navigator;
import unnamed.OnboardingPresenter;
import unnamed.BalanceRepository;
import unnamed.BankIdAuthenticator;
import unnamed.BannerRepository;
import unnamed.BaseCallbacksHost;
import unnamed.BudgetRepository;
import unnamed.CredentialsStorage;
import unnamed.DeviceInfo;
import unnamed.EndpointProvider;
import unnamed.EnrollRepository;
import unnamed.FamilyRepository;
import unnamed.FlexRepository;
import unnamed.FragmentComponentBase;
import unnamed.GoalsRepository;
import unnamed.GroupRepository;
import unnamed.LiveBankIdAuthenticator;
import unnamed.MultiInterfaceBase;
import unnamed.NetworkModule;
import unnamed.PFCAppInjector;
import unnamed.PaydayRepository;
import unnamed.PremiumSubscriptionRepository;
import unnamed.RepositoryCleaner;
import unnamed.RetryRules;
import unnamed.SessionBuilder;
import unnamed.SessionEvaluator;
import unnamed.SessionKeeper;
import unnamed.SubscriptionRepository;
import unnamed.TransactionRepository;
import unnamed.TransferRepository;
import unnamed.UserConfigurationHolder;
import unnamed.VersionControlRepository;
import unnamed.ViewComponentBase;
import unnamed.ViewImplBase;
import unnamed.ViewModelComponentBase;
import unnamed.WidgetRepository;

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
   * Builder for a view-model component. savedStateHandle has to be set before build, or build
   * fails its requirement check.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    @Override
    public ViewModelCImpl build() {
      // Throws when savedStateHandle was never set, so a half-built component can't be created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, parent, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null here, at the call that passes it, rather than later in build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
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
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    @Override
    public ViewCImpl build() {
      // Fails when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponent, parent, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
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
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    @Override
    public ViewWithFragmentCImpl build() {
      // Fails when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponent, parent, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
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
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    @Override
    public FragmentCImpl build() {
      // Fails when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, parent, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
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
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      // Fails when setActivity was never called, so no activity component exists without its
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, parent, activity);
    }

    public ActivityCBuilder(AppComponent appComponent, ActivityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }
  }

  /**
   * Creates the intermediate ActivityComponent from which the activity builders are made. Every
   * call to build returns a new instance.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    @Override
    public ActivityComponent build() {
      return new ActivityComponent(appComponent);
    }

    public ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Entry point for making the root graph. appModule is the only required input.
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule appModule;

    public AppComponentBuilder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public MultiInterfaceBase build() {
      // Throws when appModule() was never called, because every context-based binding reads
      // appModule.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponent(appModule);
    }

    public AppComponentBuilder() {}
  }

  /**
   * Activity-retained component: it outlives configuration changes and makes the activity
   * components. Its lifecycle is the one binding it holds.
   */
  public static final class ActivityComponent extends BaseCallbacksHost {
    public final AppComponent appComponent;

    public final ActivityComponent self = this;

    public final Provider lifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public ActivityComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The activity-scoped component. It injects the activities and makes the fragment and view
   * components under them.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl = this;

    public final Activity activity;

    /**
     * No view model is bound through Hilt yet, so the key set is empty and every view model comes
     * from the activity's own default factory.
     */
    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    /**
     * A new ViewModelCBuilder is made on each call, so each view model gets its own view-model
     * scope, built from the saved-state handle it receives.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule),
          getViewModelKeys(), new ViewModelCBuilder(appComponent, parent));
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
    }

    public Navigator navigator;

    /** One navigator per activity, shared by the activity and its screens. */
    public final Navigator navigator() {
      if (navigator == null) {
        navigator = new Navigator(activity, appComponent.analyticsProvider.get());
      }
      return navigator;
    }


    public final OnboardingPresenter onboardingPresenter() {
      AppSettings settings = appComponent.appSettingsProvider.get();
      Api api = appComponent.apiProvider.get();
      return new OnboardingPresenter(appComponent.endpointProviderProvider.get(), appComponent.sessionBuilderProvider.get(),
          appComponent.analyticsProvider.get(), api, appComponent.apiErrorHandlerProvider.get(), settings, navigator(),
          new AuthRepository.Default(api, settings), appComponent.versionControlRepositoryProvider.get(),
          new GetUserConfigurationUseCase(api, appComponent.userConfigurationHolderProvider.get(), appComponent.antiStressRepositoryProvider.get()));
    }

    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      activity.analytics = appComponent.analyticsProvider.get();
      activity.errorHandler = appComponent.apiErrorHandlerProvider.get();
      activity.eventObserver = new EventObserver(activity, (AuthManager) appComponent.context());
      activity.onboardingNavigation = navigator();
      activity.personalAuthenticator = appComponent.bankIdAuthenticatorProvider.get();
      activity.presenter = onboardingPresenter();
      activity.sessionBuilder = appComponent.sessionBuilderProvider.get();
      activity.sessionStore = appComponent.endpointProviderProvider.get();
      activity.sharedPreferences = appComponent.appSettingsProvider.get();
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, parent, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponent, parent, activityCImpl);
    }

    public ActivityCImpl(AppComponent appComponent, ActivityComponent parent, Activity activity) {
      this.appComponent = appComponent;
      this.parent = parent;
      this.activity = activity;
    }
  }

  /**
   * The fragment-scoped component. View models reach the same factory as the activity's.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(appComponent, parent, activityCImpl, fragmentCImpl);
    }

    /** Sets the @Inject fields of the app's screens (BaseFragment.onAttach calls it). */
    public void injectFragment(Fragment fragment) {
      if (fragment instanceof LoginFragment) injectLoginFragment((LoginFragment) fragment);
    }

    public final void injectLoginFragment(LoginFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.endpointProvider = appComponent.endpointProviderProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.navigation = activityCImpl.navigator();
      fragment.presenter = new LoginPresenter(appComponent.apiProvider.get());
      fragment.sharedPreferences = appComponent.appSettingsProvider.get();
    }

    public FragmentCImpl(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.parent = parent;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * View component scoped under an activity. It keeps no state of its own.
   */
  public static final class ViewCImpl extends ViewComponentBase {
    public ViewCImpl(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl, View view) {}
  }

  /**
   * View-model component. Its map of Hilt view-model providers is empty, matching the empty key set
   * the activity component hands to the factory.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.emptyMap();
    }

    public ViewModelCImpl(AppComponent appComponent, ActivityComponent parent,
        SavedStateHandle savedStateHandle) {}
  }

  /**
   * Creates the application-scoped binding selected by id. Each call builds the binding again; the
   * DoubleCheck around it in initialize makes it a single shared instance.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int id;

    public SingletonProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      AppComponent c = appComponent;
      switch (id) {
        case 0: return (T) NetworkModule.INSTANCE.createCredentialsStorage();
        case 1: return (T) c.sessionKeeper();
        case 2: return (T) NetworkModule.INSTANCE.provideSession();
        case 3: return (T) c.deviceInfo();
        case 4: return (T) c.api();
        case 5: return (T) c.retrofit();
        case 6: return (T) c.okHttpClient();
        case 7: return (T) c.okHttpClientBuilder();
        case 8: return (T) c.authInterceptor();
        case 9: return (T) c.endpointProvider();
        case 10: return (T) c.sharedPreferences();
        case 11: return (T) c.httpLoggingInterceptor();
        case 12: return (T) NetworkModule.INSTANCE.provideLogger();
        case 13: return (T) c.retryInterceptor();
        case 14: return (T) NetworkModule.INSTANCE.provideRetryRules();
        case 15: return (T) NetworkModule.INSTANCE.provideGson();
        case 16: return (T) c.apiErrorHandler();
        case 17: return (T) c.repositoryCleaner();
        case 18: return (T) c.appLocalStorage();
        case 19: return (T) new AntiStressRepository.Impl();
        case 20: return (T) c.balanceRepositoryImpl();
        case 21: return (T) c.bannerRepositoryImpl();
        case 22: return (T) new BudgetRepository.Impl();
        case 23: return (T) new UserConfigurationHolder.DefaultUserConfigStore();
        case 24: return (T) new SubscriptionRepository.Impl();
        case 25: return (T) c.goalsRepositoryImpl();
        case 26: return (T) c.premiumSubscriptionRepositoryImpl();
        case 27: return (T) c.analytics();
        case 28: return (T) AppModule.INSTANCE.provideEventBus();
        case 29: return (T) c.appSettings();
        case 30: return (T) c.sessionBuilder();
        case 32: return (T) c.versionControlRepositoryImpl();
        case 33: return (T) c.bankIdAuthenticator();
        case 40: return (T) c.transactionRepositoryImpl();
        case 41: return (T) c.subscriptionStoreImpl();
        case 43: return (T) c.widgetRepositoryImpl();
        case 44: return (T) c.cacheDir();
        case 45: return (T) c.enrollRepositoryImpl();
        case 46: return (T) c.transferRepositoryImpl();
        case 47: return (T) c.flexRepositoryImpl();
        case 48: return (T) c.groupRepositoryImpl();
        case 49: return (T) c.localBroadcastManager();
        case 50: return (T) c.paydayRepositoryImpl();
        case 51: return (T) AppModule.INSTANCE.provideHandler();
        default: throw new AssertionError(id);
      }
    }
  }

  public Provider<BannerRepository> bannerRepositoryProvider;

  /**
   * The fields ending in ImplProvider hold the inner, unwrapped provider. Only the matching
   * interface field goes through DoubleCheck, so read the interface field when the shared
   * instance is wanted.
   */
  public Provider<BudgetRepository.Impl> cacheImplProvider;

  public Provider<BudgetRepository> cacheProvider;

  public Provider<UserConfigurationHolder.DefaultUserConfigStore> userConfigurationHolderImplProvider;

  public Provider<UserConfigurationHolder> userConfigurationHolderProvider;

  public Provider<SubscriptionRepository.Impl> subscriptionRepositoryImplProvider;

  public Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public Provider<GoalsRepository.Default> goalsRepositoryImplProvider;

  public Provider<GoalsRepository> goalsRepositoryProvider;

  public Provider<PremiumSubscriptionRepository.Default> premiumSubscriptionRepositoryImplProvider;

  public Provider<PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider;

  public Provider<RepositoryCleaner> repositoryCleanerProvider;

  public Provider<Analytics> analyticsProvider;

  public Provider<EventBus> eventBusProvider;

  public Provider<AppSettings> appSettingsProvider;

  public Provider<SessionBuilder> sessionBuilderProvider;

  public Provider<VersionControlRepository.Default> versionControlRepositoryImplProvider;

  public Provider<VersionControlRepository> versionControlRepositoryProvider;

  public Provider<BankIdAuthenticator> bankIdAuthenticatorProvider;

  public Provider<CredentialsStorage> dataAccessProvider;

  public Provider<FamilyRepository.Default> subscriptionStoreImplProvider;

  public Provider<Session> sessionProvider;

  public Provider<FamilyRepository> subscriptionStoreProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<TransactionRepository.DefaultTransactionRepository> transactionRepositoryImplProvider;

  public Provider<SessionEvaluator> sessionEvaluatorProvider;

  public Provider<TransactionRepository> transactionRepositoryProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<WidgetRepository.Default> widgetRepositoryImplProvider;

  public Provider<EndpointProvider> endpointProviderProvider;

  public Provider<WidgetRepository> widgetRepositoryProvider;

  public Provider<com.calmelio.android.api.AuthInterceptor> authInterceptorProvider;

  public Provider<File> cacheDirProvider;

  public Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<RetryRules> connectionConfigProvider;

  public Provider<EnrollRepository.DefaultEnrollRepository> enrollRepositoryImplProvider;

  public Provider<com.calmelio.android.api.RetryInterceptor> retryInterceptorProvider;

  public Provider<EnrollRepository> enrollRepositoryProvider;

  public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public Provider<TransferRepository.Default> transferRepositoryImplProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<TransferRepository> transferRepositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<FlexRepository.Default> flexRepositoryImplProvider;

  public Provider<Retrofit> retrofitInstanceProvider;

  public Provider<FlexRepository> flexRepositoryProvider;

  public Provider<Api> apiProvider;

  public Provider<GroupRepository.DefaultGroupRepository> groupRepositoryImplProvider;

  public Provider<SessionKeeper> sessionKeeperProvider;

  public Provider<GroupRepository> groupRepositoryProvider;

  public Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public Provider<AppLocalStorage> appLocalStorageProvider;

  public Provider<PaydayRepository.Default> paydayRepositoryImplProvider;

  public Provider<AntiStressRepository.Impl> antiStressRepositoryImplProvider;

  public Provider<PaydayRepository> paydayRepositoryProvider;

  public Provider<AntiStressRepository> antiStressRepositoryProvider;

  public Provider<Handler> handlerProvider;

  public Provider<BalanceRepository.Impl> balanceRepositoryImplProvider;

  public Provider<BalanceRepository> balanceRepositoryProvider;

  public Provider<BannerRepository.Default> bannerRepositoryImplProvider;

  /**
   * Passed to every SingletonProvider and child builder so they call back into this graph.
   */
  public final AppComponent self = this;

  /**
   * Source of the application context for every context-based binding. It is final and set before
   * initialize runs.
   */
  public final ApplicationContextModule appModule;

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public final Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
  }

  /**
   * Binding methods like this one build a new object on every call. A single shared instance comes
   * only from reading the matching provider field.
   */
  public final Analytics analytics() {
    return AnalyticsFactory.createAnalytics(context());
  }

  public final Api api() {
    // Reading retrofitInstanceProvider pulls in the whole network chain on first use: OkHttp
    // builder, interceptors, client, Gson, endpoint and retry rules.
    return NetworkModule.INSTANCE.createApi(retrofitInstanceProvider.get());
  }

  public final AppLocalStorage appLocalStorage() {
    return AppModule.INSTANCE.provideInMemoryStorage(context());
  }

  public final com.calmelio.android.api.AuthInterceptor authInterceptor() {
    // dataAccess and the endpoint provider are shared instances, so the interceptor sees the same
    // state as the rest of the graph.
    return NetworkModule.INSTANCE.createAuthInterceptor(dataAccessProvider.get(), endpointProviderProvider.get());
  }

  public final SharedPreferences sharedPreferences() {
    return NetworkModule.INSTANCE.provideDebugPreferences(context());
  }

  public final BalanceRepository.Impl balanceRepositoryImpl() {
    return new BalanceRepository.Impl(apiProvider.get(), sessionProvider.get());
  }

  public final WidgetRepository.Default widgetRepositoryImpl() {
    return new WidgetRepository.Default(apiProvider.get(), appLocalStorageProvider.get());
  }

  public final EnrollRepository.DefaultEnrollRepository enrollRepositoryImpl() {
    return new EnrollRepository.DefaultEnrollRepository(apiProvider.get());
  }

  public final TransferRepository.Default transferRepositoryImpl() {
    // Balance and transaction repositories come from their providers, so transfers touch the same
    // instances the other screens observe.
    return new TransferRepository.Default(apiProvider.get(), balanceRepositoryProvider.get(), transactionRepositoryProvider.get());
  }

  public final FlexRepository.Default flexRepositoryImpl() {
    return new FlexRepository.Default(apiProvider.get(), appLocalStorageProvider.get(), cacheDirProvider.get());
  }

  public final GroupRepository.DefaultGroupRepository groupRepositoryImpl() {
    return new GroupRepository.DefaultGroupRepository(apiProvider.get(), appLocalStorageProvider.get(), balanceRepositoryProvider.get());
  }

  public final PaydayRepository.Default paydayRepositoryImpl() {
    return new PaydayRepository.Default(apiProvider.get(), appLocalStorageProvider.get());
  }

  public final BannerRepository.Default bannerRepositoryImpl() {
    return new BannerRepository.Default(apiProvider.get());
  }

  public final GoalsRepository.Default goalsRepositoryImpl() {
    // cacheProvider is the shared budget repository that RepositoryCleaner also receives.
    return new GoalsRepository.Default(apiProvider.get(), appLocalStorageProvider.get(), bannerRepositoryProvider.get(), balanceRepositoryProvider.get(), cacheProvider.get(), sessionProvider.get());
  }

  public final PremiumSubscriptionRepository.Default premiumSubscriptionRepositoryImpl() {
    // Takes the shared goals repository, so asking for this binding first also builds goals and
    // its dependencies.
    return new PremiumSubscriptionRepository.Default(apiProvider.get(), userConfigurationHolderProvider.get(), goalsRepositoryProvider.get());
  }

  public final VersionControlRepository.Default versionControlRepositoryImpl() {
    return new VersionControlRepository.Default(apiProvider.get());
  }

  public final TransactionRepository.DefaultTransactionRepository transactionRepositoryImpl() {
    // subscriptionStoreProvider is registered after this binding's provider in initialize. That is
    // fine because providers are only read after initialize has finished.
    return new TransactionRepository.DefaultTransactionRepository(sessionProvider.get(), apiProvider.get(), appLocalStorageProvider.get(), analyticsProvider.get(), balanceRepositoryProvider.get(), subscriptionStoreProvider.get());
  }

  public final FamilyRepository.Default subscriptionStoreImpl() {
    return new FamilyRepository.Default(apiProvider.get(), appLocalStorageProvider.get(), sessionProvider.get());
  }

  public final EndpointProvider endpointProvider() {
    // The endpoint comes from shared preferences, so the shared-preferences provider must be
    // assigned before any network binding is first read.
    return NetworkModule.INSTANCE.provideEndpointProvider(sharedPreferencesProvider.get());
  }

  public final ApiErrorHandler apiErrorHandler() {
    return AppModule.INSTANCE.provideErrorHandler(context());
  }

  public final File cacheDir() {
    return context().getCacheDir();
  }

  @Override
  public void injectApp(PFCApp app) {
    injectPFCApp(app);
  }

  public final DeviceInfo deviceInfo() {
    return new DeviceInfo(context());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Passes the root graph so every activity component shares its app-scoped instances.
    return new ActivityRetainedCBuilder(self);
  }

  public final HttpLoggingInterceptor httpLoggingInterceptor() {
    return NetworkModule.INSTANCE.provideLoggingInterceptor(loggerProvider.get());
  }

  // Every binding is resolved by SingletonProvider through its id; each one is wrapped so it is created once.
  public final void initialize(ApplicationContextModule appModuleParam) {
    dataAccessProvider = DoubleCheck.provider(new SingletonProvider<>(self, 0));
    sessionProvider = DoubleCheck.provider(new SingletonProvider<>(self, 2));
    // deviceInfoProvider is assigned the inner provider with id 3, and sessionEvaluatorProvider
    // wraps that same inner provider.
    sessionEvaluatorProvider = DoubleCheck.provider((Provider) (deviceInfoProvider = new SingletonProvider<>(self, 3)));
    sharedPreferencesProvider = DoubleCheck.provider(new SingletonProvider<>(self, 10));
    endpointProviderProvider = DoubleCheck.provider(new SingletonProvider<>(self, 9));
    authInterceptorProvider = DoubleCheck.provider(new SingletonProvider<>(self, 8));
    loggerProvider = DoubleCheck.provider(new SingletonProvider<>(self, 12));
    loggingInterceptorProvider = DoubleCheck.provider(new SingletonProvider<>(self, 11));
    connectionConfigProvider = DoubleCheck.provider(new SingletonProvider<>(self, 14));
    retryInterceptorProvider = DoubleCheck.provider(new SingletonProvider<>(self, 13));
    okHttpBuilderProvider = DoubleCheck.provider(new SingletonProvider<>(self, 7));
    okHttpClientProvider = DoubleCheck.provider(new SingletonProvider<>(self, 6));
    gsonProvider = DoubleCheck.provider(new SingletonProvider<>(self, 15));
    retrofitInstanceProvider = DoubleCheck.provider(new SingletonProvider<>(self, 5));
    apiProvider = DoubleCheck.provider(new SingletonProvider<>(self, 4));
    sessionKeeperProvider = DoubleCheck.provider(new SingletonProvider<>(self, 1));
    apiErrorHandlerProvider = DoubleCheck.provider(new SingletonProvider<>(self, 16));
    appLocalStorageProvider = DoubleCheck.provider(new SingletonProvider<>(self, 18));
    // Each repository gets one id. The Impl field and the interface field share the same inner
    // provider.
    antiStressRepositoryProvider = DoubleCheck.provider((Provider) (antiStressRepositoryImplProvider = new SingletonProvider<>(self, 19)));
    balanceRepositoryProvider = DoubleCheck.provider((Provider) (balanceRepositoryImplProvider = new SingletonProvider<>(self, 20)));
    bannerRepositoryProvider = DoubleCheck.provider((Provider) (bannerRepositoryImplProvider = new SingletonProvider<>(self, 21)));
    cacheProvider = DoubleCheck.provider((Provider) (cacheImplProvider = new SingletonProvider<>(self, 22)));
    userConfigurationHolderProvider = DoubleCheck.provider((Provider) (userConfigurationHolderImplProvider = new SingletonProvider<>(self, 23)));
    subscriptionRepositoryProvider = DoubleCheck.provider((Provider) (subscriptionRepositoryImplProvider = new SingletonProvider<>(self, 24)));
    goalsRepositoryProvider = DoubleCheck.provider((Provider) (goalsRepositoryImplProvider = new SingletonProvider<>(self, 25)));
    premiumSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) (premiumSubscriptionRepositoryImplProvider = new SingletonProvider<>(self, 26)));
    // The cleaner gets the same instances of the repositories registered just above, so clearing
    // through it affects what the rest of the app reads.
    repositoryCleanerProvider = DoubleCheck.provider(new SingletonProvider<>(self, 17));
    analyticsProvider = DoubleCheck.provider(new SingletonProvider<>(self, 27));
    eventBusProvider = DoubleCheck.provider(new SingletonProvider<>(self, 28));
    appSettingsProvider = DoubleCheck.provider(new SingletonProvider<>(self, 29));
    sessionBuilderProvider = DoubleCheck.provider(new SingletonProvider<>(self, 30));
    versionControlRepositoryProvider = DoubleCheck.provider((Provider) (versionControlRepositoryImplProvider = new SingletonProvider<>(self, 32)));
    bankIdAuthenticatorProvider = DoubleCheck.provider(new SingletonProvider<>(self, 33));
    subscriptionStoreProvider = DoubleCheck.provider((Provider) (subscriptionStoreImplProvider = new SingletonProvider<>(self, 41)));
    // Ids 40 and 41 are assigned out of order. Ids only select a binding and do not set an order.
    transactionRepositoryProvider = DoubleCheck.provider((Provider) (transactionRepositoryImplProvider = new SingletonProvider<>(self, 40)));
    widgetRepositoryProvider = DoubleCheck.provider((Provider) (widgetRepositoryImplProvider = new SingletonProvider<>(self, 43)));
    cacheDirProvider = DoubleCheck.provider(new SingletonProvider<>(self, 44));
    enrollRepositoryProvider = DoubleCheck.provider((Provider) (enrollRepositoryImplProvider = new SingletonProvider<>(self, 45)));
    transferRepositoryProvider = DoubleCheck.provider((Provider) (transferRepositoryImplProvider = new SingletonProvider<>(self, 46)));
    flexRepositoryProvider = DoubleCheck.provider((Provider) (flexRepositoryImplProvider = new SingletonProvider<>(self, 47)));
    groupRepositoryProvider = DoubleCheck.provider((Provider) (groupRepositoryImplProvider = new SingletonProvider<>(self, 48)));
    localBroadcastManagerProvider = DoubleCheck.provider(new SingletonProvider<>(self, 49));
    paydayRepositoryProvider = DoubleCheck.provider((Provider) (paydayRepositoryImplProvider = new SingletonProvider<>(self, 50)));
    handlerProvider = DoubleCheck.provider(new SingletonProvider<>(self, 51));
  }

  public final PFCApp injectPFCApp(PFCApp app) {
    // Each get() here builds its binding on first use. sessionKeeperProvider also reads
    // apiProvider, so the network chain may already exist by the time setApi runs.
    PFCAppInjector.setSession(app, dataAccessProvider.get());
    PFCAppInjector.setLocation(app, sessionKeeperProvider.get());
    PFCAppInjector.setPreferences(app, apiErrorHandlerProvider.get());
    PFCAppInjector.setApi(app, apiProvider.get());
    // The cleaner handed to the app holds the shared repository instances, not copies.
    PFCAppInjector.setRepository(app, repositoryCleanerProvider.get());
    return app;
  }

  public final LocalBroadcastManager localBroadcastManager() {
    return AppModule.INSTANCE.provideLocalBroadcastManager(context());
  }

  public final OkHttpClient okHttpClient() {
    return NetworkModule.INSTANCE.provideHttpClient(okHttpBuilderProvider.get());
  }

  public final OkHttpClient.Builder okHttpClientBuilder() {
    // The three interceptors are passed in together. Their order inside the client is up to
    // NetworkModule.
    return NetworkModule.INSTANCE.provideHttpClientBuilder(authInterceptorProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  public final AppSettings appSettings() {
    return AppModule.INSTANCE.provideAppSettings(context());
  }

  public final BankIdAuthenticator bankIdAuthenticator() {
    return new LiveBankIdAuthenticator(context(), apiProvider.get(), endpointProviderProvider.get());
  }

  public final RepositoryCleaner repositoryCleaner() {
    // Every argument is read through its interface provider, so it is the same shared instance
    // other bindings receive.
    return new RepositoryCleaner(appLocalStorageProvider.get(), antiStressRepositoryProvider.get(), balanceRepositoryProvider.get(), bannerRepositoryProvider.get(), cacheProvider.get(), userConfigurationHolderProvider.get(), subscriptionRepositoryProvider.get(), goalsRepositoryProvider.get(), premiumSubscriptionRepositoryProvider.get());
  }

  public final Retrofit retrofit() {
    // The base URL comes from the shared endpoint provider, so changing the endpoint after
    // Retrofit is built does not affect this shared instance.
    return NetworkModule.INSTANCE.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProviderProvider.get(), connectionConfigProvider.get());
  }

  public final com.calmelio.android.api.RetryInterceptor retryInterceptor() {
    // Uses the same RetryRules instance that Retrofit receives.
    return NetworkModule.INSTANCE.provideRetryInterceptor(connectionConfigProvider.get());
  }

  public final SessionKeeper sessionKeeper() {
    // Reading this builds the session, the session evaluator and the API on first use.
    return new SessionKeeper(sessionProvider.get(), sessionEvaluatorProvider.get(), apiProvider.get());
  }

  public final SessionBuilder sessionBuilder() {
    return AppModule.INSTANCE.provideNavigator(context());
  }

  public AppComponent(ApplicationContextModule appModule) {
    // appModule is assigned before initialize so bindings never see it unset.
    this.appModule = appModule;
    // Must run in the constructor. Any accessor called before it would dereference an unassigned
    // provider field.
    initialize(appModule);
  }
}
