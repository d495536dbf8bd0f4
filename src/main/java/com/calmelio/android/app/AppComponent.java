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
import unnamed.AppNavigator;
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
import unnamed.EnterEmailFragment;
import unnamed.EnterEmailPresenter;
import unnamed.EnterPhoneNumberFragment;
import unnamed.PhoneStore;
import unnamed.EnterPhoneNumberPresenter;
import unnamed.EnterPhoneVerificationPresenter;
import unnamed.JuniorLoginIntroFragment;
import unnamed.JuniorLoginIntroPresenter;
import unnamed.JuniorQRScannerPresenter;
import unnamed.PhoneVerificationFragment;
import unnamed.QrScannerFragment;
import unnamed.ScreenRouter;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AddContributorPresenter;
import unnamed.GetReferralLinkUseCase;
import unnamed.TransactionDetailsFragment;
import unnamed.TransactionDetailsPresenter;
import unnamed.TransactionGroupsFragment;
import com.calmelio.android.ui.txgroups.TransactionGroupsViewModel;
import unnamed.CategoryTransactionsFragment;
import unnamed.CategoryTransactionsPresenter;
import unnamed.KidTransactionsFragment;
import unnamed.KidTransactionsPresenterImpl;
import unnamed.GroupDetailsFragment;
import unnamed.GroupDetailsRootPresenter;
import unnamed.GroupMembersFragment;
import unnamed.GroupMembersPresenter;
import unnamed.GroupTxListFragment;
import unnamed.GroupTxListPresenter;
import unnamed.AddTxToGroupFragment;
import unnamed.AddTxToGroupPresenter;
import unnamed.GroupIconSelectorFragment;
import unnamed.GroupIconSelectorPresenter;
import unnamed.InviteContributorFragment;
import unnamed.CategorySelectionFragment;
import unnamed.CategorySelectionPresenter;
import unnamed.CreateGroupFragment;
import unnamed.EditGroupIconFragment;
import unnamed.EditGroupIconPresenter;
import unnamed.GroupSettingsFragment;
import unnamed.GroupSettingsPresenter;
import unnamed.GroupsListFragment;
import unnamed.GroupsListPresenter;
import unnamed.RenameGroupFragment;
import unnamed.RenameGroupPresenter;
import unnamed.GenerateQRFragment;
import com.calmelio.android.ui.premium.PremiumSubscriptionFragment;
import unnamed.JuniorSubscriptionOfferFragment;
import com.calmelio.android.ui.duo.invitation.DuoInvitationViewModel;
import com.calmelio.android.ui.duo.offer.DuoSubscriptionOfferViewModel;
import com.calmelio.android.ui.duo.addparticipant.AddDuoParticipantViewModel;
import com.calmelio.android.ui.family.offer.JuniorSubscriptionOfferViewModel;
import unnamed.AcceptDuoInvitationInitUseCase;
import unnamed.SubscriptionDuoHandler;
import unnamed.DeclineDuoInvitationUseCase;
import unnamed.UpdateConfigurationAfterDuoActivationUseCase;
import unnamed.GetDuoSubscriptionOfferUseCase;
import unnamed.SubscriptionStateUpdater;
import unnamed.AddDuoParticipantInitUseCase;
import unnamed.AddDuoParticipantProceedUseCase;
import unnamed.GetJuniorSubscriptionPlansUseCase;
import unnamed.CreateJuniorSubscriptionUseCase;
import java.util.HashMap;
import java.util.HashSet;
import unnamed.AddSecondParentFragment;
import unnamed.InviteDuoParticipantFragment;
import unnamed.AddDuoParticipantSuccessFragment;
import unnamed.DuoInvitationAcceptedFragment;
import unnamed.DuoInvitationFragment;
import unnamed.DuoSubscriptionOfferFragment;
import unnamed.EnterKidPersonalNumberFragment;
import unnamed.EnterKidPersonalNumberPresenter;
import unnamed.JuniorReferralParentShareFragment;
import unnamed.CardFragment;
import unnamed.MarqetaActivateCardSuccessFragment;
import unnamed.MarqetaOrderCardFragment;
import unnamed.MarqetaOrderCardSuccessFragment;
import unnamed.MarqetaPinSetupFragment;
import unnamed.BudgetDetailsFragment;
import unnamed.BudgetDetailsFragmentInjector;
import unnamed.BudgetSetupFragment;
import unnamed.BudgetSetupFragmentInjector;
import unnamed.CreditRepository;
import unnamed.CreditServicePresenter;
import unnamed.CreditServiceWidgetInjector;
import unnamed.DealsWidgetInjector;
import unnamed.FamilyWidgetInjector;
import unnamed.FlexWidgetInjector;
import unnamed.GetBudgetDetailsUseCase;
import unnamed.GoalsPresenter;
import unnamed.GroupsWidgetPresenter;
import unnamed.HomePresenter;
import unnamed.GetBannerUseCase;
import unnamed.GetMarqetaCardUserStatusUseCase;
import unnamed.RegisterReferralsUseCase;
import com.calmelio.android.ui.home.HomeFragment;
import com.calmelio.android.ui.home.widgets.smallwidgets.groups.GroupsWidget;
import unnamed.GoalsWidgetCallback;
import unnamed.HomeWidgetInjector;
import unnamed.InviteFriendsWidgetInjector;
import unnamed.PaydayPresenter;
import unnamed.PaydaySetupFragment;
import unnamed.PaydaySetupPresenter;
import unnamed.PaydayWidget_GeneratedInjector;
import unnamed.SetCardAccountUseCase;
import unnamed.SetupBudgetUseCase;
import unnamed.GetCardLinkedAccountUseCase;
import unnamed.SpendingRepository;
import unnamed.SpendingWidgetMonthlyPresenter;
import unnamed.SpendingWidgetTotalPresenter;
import unnamed.WidgetInjector;
import com.calmelio.android.ui.home.widgets.spending.SpendingWidget;
import com.calmelio.android.ui.home.widgets.spending.monthly.SpendingWidgetMonthly;
import com.calmelio.android.ui.home.widgets.spending.total.SpendingWidgetTotal;
import com.calmelio.android.ui.budget.BudgetDetailsViewModel;
import com.calmelio.android.ui.budget.BudgetSetupViewModel;
import com.calmelio.android.ui.home.widgets.BaseWidget;
import com.calmelio.android.ui.home.widgets.activatecard.ActivateCardWidget;
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget;
import com.calmelio.android.ui.home.widgets.budget.BudgetWidget;
import com.calmelio.android.ui.home.widgets.invitefriends.InviteFriendsBigWidget;
import com.calmelio.android.ui.home.widgets.ordercard.OrderCardWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.creditservice.CreditServiceWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.duo.DuoWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends.InviteFriendsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget;

public final class AppComponent extends MultiInterfaceBase {

  /**
   * Component for a view created inside a fragment. Its constructor keeps none of its arguments,
   * so it carries no bindings of its own and nothing can be injected through it.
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
      // The handle is passed on, but ViewModelCImpl's constructor keeps only appComponent, so the
      // view models in its map take all their dependencies from the app-level providers and never
      // see this handle.
      return new ViewModelCImpl(appComponent, parent, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Fails fast with a NullPointerException when null is passed, so the error points at the
      // caller that supplied it rather than surfacing later as build()'s requirement failure.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    public ViewModelCBuilder(AppComponent appComponent, ActivityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }
  }

  /**
   * Builder for a view component under an activity. view(...) must be called with a non-null View
   * before build(), which otherwise throws IllegalStateException from the requirement check.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    @Override
    public ViewCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is handed over, but ViewCImpl keeps only appComponent and activityCImpl, so every
      // widget injected through it shares the activity's lazily built navigators.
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
   * Builder for a view that lives inside a fragment; view(...) must be set before build(), in the
   * same way as ViewCBuilder.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    @Override
    public ViewWithFragmentCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The component it returns stores none of these references, so building one only validates
      // that a view was supplied.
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
   * Builder for a fragment component. fragment(...) must come before build(), which otherwise
   * throws IllegalStateException. FragmentCImpl does not keep the fragment passed here; each of
   * its inject methods receives its target as an argument instead.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new fragment component gets this activity component's own reference, which is how all
      // of a screen's injectors reach the same per-activity Navigator and AppNavigator.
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
   * Builder for an activity component under a given retained component; activity(...) has to be
   * called before build(), or build() throws IllegalStateException.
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
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build makes a new ActivityCImpl, so its lazy navigator and appNavigator start out
      // null for every activity instance, while parent, the retained component, carries over from
      // the previous one.
      return new ActivityCImpl(appComponent, parent, activity);
    }

    public ActivityCBuilder(AppComponent appComponent, ActivityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }
  }

  /**
   * Takes no inputs, so build() can be called at any time. Each call makes a fresh retained
   * component with empty PhoneStore and ScreenRouter slots and its own lifecycle object.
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
   * Entry point reached through builder(). appModule(...) must be given a non-null module before
   * build(), which otherwise throws IllegalStateException; build() returns the component typed as
   * its base class.
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule appModule;

    public AppComponentBuilder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public MultiInterfaceBase build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // The constructor runs initialize, so the returned component already has every provider
      // field assigned but has not built any singleton yet; each one appears only on its first
      // get().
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

    /**
     * The same reference as this; handed to each ActivityCBuilder as the parent so activity
     * components can reach the retained PhoneStore and ScreenRouter.
     */
    public final ActivityComponent self = this;

    /**
     * DoubleCheck makes the lifecycle object once per retained component, so repeated
     * getActivityRetainedLifecycle calls on the same component return the same instance.
     */
    public final Provider lifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder bound to this retained component, so every activity built
      // through it shares the same phoneStore and screenRouter slots.
      return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public ActivityComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null until phoneStore() first runs; read it through that method rather than directly.
     */
    public PhoneStore phoneStore;

    /** The new number between the two steps of a phone change, one per retained activity. */
    public final PhoneStore phoneStore() {
      // Lazy and taken without a lock: the first caller creates the store and later calls on this
      // retained component return it. Because the retained component outlives configuration
      // changes, the number the change-phone presenter stores is still there for the verification
      // screen after a rotation.
      if (phoneStore == null) {
        phoneStore = new PhoneStore();
      }
      return phoneStore;
    }

    /**
     * Null until screenRouter() first runs; read it through that method rather than directly.
     */
    public ScreenRouter screenRouter;

    /** What the registration steps enter, one per retained activity. */
    public final ScreenRouter screenRouter() {
      // The same instance is handed to the phone-number, phone-verification, email and QR scanner
      // screens through parent.screenRouter(), so what one step stores the next step can read.
      if (screenRouter == null) {
        screenRouter = new ScreenRouter();
      }
      return screenRouter;
    }
  }

  /**
   * The activity-scoped component. It injects the activities and makes the fragment and view
   * components under them.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    /**
     * The application component; every singleton the activity's screens receive comes from its
     * provider fields.
     */
    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl = this;

    /**
     * The activity this component was built for. navigator(), appNavigator() and the EventObserver
     * helpers pass or cast it, so it must be a FragmentActivity wherever an EventObserver is
     * built.
     */
    public final Activity activity;

    /**
     * No view model is bound through Hilt yet, so the key set is empty and every view model comes
     * from the activity's own default factory.
     */
    public Set<String> getViewModelKeys() {
      // A new set is built on every call. Its 24 names must match the 24 keys put in
      // ViewModelCImpl.getHiltViewModelMap, because Hilt's factory treats a listed name as one it
      // can build from that map and fails when the entry is absent.
      Set<String> keys = new java.util.HashSet<>();
      // Some entries are string literals and others come from Class.getName(); both give the fully
      // qualified class name, so renaming a class listed as a literal means editing this literal
      // and the matching map key by hand.
      keys.add("com.calmelio.android.ui.topup.TopUpViewModel");
      keys.add("com.calmelio.android.ui.topup.pages.TopUpPageViewModel");
      keys.add(com.calmelio.android.ui.deals.DealsViewModel.class.getName());
      keys.add(com.calmelio.android.ui.deals.DealsDetailViewModel.class.getName());
      keys.add(com.calmelio.android.ui.milestones.MilestonesViewModel.class.getName());
      keys.add(com.calmelio.android.ui.referral.ReferralShareViewModel.class.getName());
      keys.add(DuoInvitationViewModel.class.getName());
      keys.add(DuoSubscriptionOfferViewModel.class.getName());
      keys.add(AddDuoParticipantViewModel.class.getName());
      keys.add(JuniorSubscriptionOfferViewModel.class.getName());
      keys.add("com.calmelio.android.ui.card.order.MarqetaOrderCardViewModel");
      keys.add("com.calmelio.android.ui.cardordering.MarqetaNameSelectionViewModel");
      keys.add("com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel");
      keys.add("com.calmelio.android.ui.card.details.MarqetaCardDetailsViewModel");
      keys.add("com.calmelio.android.ui.cardordering.MarqetaOrderCardSuccessViewModel");
      keys.add("com.calmelio.android.ui.cardordering.SveaKycViewModel");
      keys.add("com.calmelio.android.ui.cardordering.SveaContractViewModel");
      keys.add("com.calmelio.android.ui.cardordering.SveaChildContractViewModel");
      keys.add("com.calmelio.android.ui.cardactivation.MarqetaActivateCardWebViewViewModel");
      keys.add("com.calmelio.android.ui.cardactivation.MarqetaActivateCardSuccessViewModel");
      keys.add("com.calmelio.android.ui.cardactivation.MarqetaActivateCardBackViewModel");
      keys.add(BudgetDetailsViewModel.class.getName());
      keys.add(BudgetSetupViewModel.class.getName());
      keys.add(com.calmelio.android.ui.duo.details.DuoSubscriptionDetailsViewModel.class.getName());
      return keys;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new internal factory with the application, a fresh key set and a fresh
      // ViewModelCBuilder. FragmentCImpl returns the same thing, so activity and fragment view
      // models resolve through the same key set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule),
          getViewModelKeys(), new ViewModelCBuilder(appComponent, parent));
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // Field injection for the onboarding activity is done by injectOnboardingActivity below; the
      // method returns the activity, but that value is dropped here.
      injectOnboardingActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
    }

    /**
     * Null until navigator() first runs; one per ActivityCImpl, never reset.
     */
    public Navigator navigator;


    /**
     * Null until appNavigator() first runs; one per ActivityCImpl, never reset.
     */
    public AppNavigator appNavigator;

    /** One navigator per activity, shared by the activity and its screens. */
    public final Navigator navigator() {
      // Created on first call and reused afterwards, so the onboarding activity, its presenter and
      // the login, phone, email, QR and junior intro screens all hold the same Navigator.
      if (navigator == null) {
        navigator = new Navigator(activity, appComponent.analyticsProvider.get());
      }
      return navigator;
    }

    /** One AppNavigator per activity, shared by its screens and home widgets. */
    public final AppNavigator appNavigator() {
      // Built once per activity from the shared analytics and session singletons. Most fragment
      // and widget injectors read it through this method and so share one instance;
      // FragmentCImpl.creditNavigator builds separate ones instead.
      if (appNavigator == null) {
        appNavigator = new AppNavigator(appComponent.analyticsProvider.get(), activity, appComponent.sessionProvider.get());
      }
      return appNavigator;
    }

    public final EventObserver eventObserver() {
      // Returns a new EventObserver on every call, unlike the navigators. The casts need the
      // activity to be a FragmentActivity and the application context to implement AuthManager;
      // otherwise they throw ClassCastException.
      return new EventObserver((FragmentActivity) activity, (AuthManager) appComponent.context());
    }

    public final GetBudgetDetailsUseCase getBudgetDetailsUseCase() {
      // New use case per call over the shared Api and budget repository; ViewModelCImpl has its
      // own method that builds it the same way.
      return new GetBudgetDetailsUseCase(appComponent.apiProvider.get(), appComponent.cacheProvider.get());
    }

    public final OnboardingPresenter onboardingPresenter() {
      // settings and api are read once into locals so the same objects reach both the presenter
      // and the AuthRepository.Default built for it; being DoubleCheck singletons, later reads
      // would return the same objects anyway.
      AppSettings settings = appComponent.appSettingsProvider.get();
      Api api = appComponent.apiProvider.get();
      // Calls navigator(), so the presenter shares the Navigator already held by the activity and
      // its screens, whichever of them asked first.
      return new OnboardingPresenter(appComponent.endpointProviderProvider.get(), appComponent.sessionBuilderProvider.get(),
          appComponent.analyticsProvider.get(), api, appComponent.apiErrorHandlerProvider.get(), settings, navigator(),
          new AuthRepository.Default(api, settings), appComponent.versionControlRepositoryProvider.get(),
          new GetUserConfigurationUseCase(api, appComponent.userConfigurationHolderProvider.get(), appComponent.antiStressRepositoryProvider.get()));
    }

    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      // Each field receives either an app-level singleton or, for eventObserver and presenter, a
      // new object built for this activity.
      activity.analytics = appComponent.analyticsProvider.get();
      activity.errorHandler = appComponent.apiErrorHandlerProvider.get();
      // Built straight from the activity, the same construction eventObserver() uses; the
      // AuthManager cast of the application context applies here too.
      activity.eventObserver = new EventObserver(activity, (AuthManager) appComponent.context());
      // The same navigator() instance that the presenter built two lines below receives.
      activity.onboardingNavigation = navigator();
      activity.personalAuthenticator = appComponent.bankIdAuthenticatorProvider.get();
      activity.presenter = onboardingPresenter();
      activity.sessionBuilder = appComponent.sessionBuilderProvider.get();
      // sessionStore receives the EndpointProvider singleton (id 9), the same instance the auth
      // interceptor and Retrofit were built with.
      activity.sessionStore = appComponent.endpointProviderProvider.get();
      activity.sharedPreferences = appComponent.appSettingsProvider.get();
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands the fragment builder this component's own reference, so every fragment component
      // shares this activity's navigators.
      return new FragmentCBuilder(appComponent, parent, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view builder also gets this component, which is the only route by which widgets reach
      // the activity and its AppNavigator.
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
  public static final class FragmentCImpl extends FragmentComponentBase
      implements BudgetDetailsFragmentInjector, BudgetSetupFragmentInjector, unnamed.Callback,
      unnamed.DuoInvitationAcceptedFragmentInjector, unnamed.DuoInvitationFragmentInjector, unnamed.FragmentComponent,
      unnamed.GroupDetailsFragmentInjector, unnamed.InviteContributorFragmentInjector,
      unnamed.JuniorTransferHostFragmentInjector, unnamed.MilestonesFragmentInjector,
      unnamed.PhoneVerificationFragmentInjector, unnamed.ResultCallback6, unnamed.SecondParentInvitationFragmentInjector,
      unnamed.FragmentInjector8, unnamed.ActivityInjector, unnamed.GeneratedInjector, unnamed.FragmentInjector,
      unnamed.HomeFragmentComponent, unnamed.CreditDetailsFragmentInjector, unnamed.QrScannerFragmentInjector,
      unnamed.EditSavingsGoalFragment_GeneratedInjector, unnamed.CreditsFragmentInjector, unnamed.CreditTermsFragmentInjector,
      unnamed.InjectableFragmentInjector {
    /**
     * The application component; each inject method below reads singletons from its provider
     * fields.
     */
    public final AppComponent appComponent;

    public final ActivityComponent parent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment-level view-model lookups use the same key set and a
      // new ViewModelCBuilder under the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views created under this fragment get a builder carrying both this fragment component and
      // its activity.
      return new ViewWithFragmentCBuilder(appComponent, parent, activityCImpl, fragmentCImpl);
    }

    /** Sets the @Inject fields of the app's screens (BaseFragment.onAttach calls it). */
    public void injectFragment(Fragment fragment) {
      // The checks are independent ifs, not else-ifs: a fragment whose class extends more than one
      // listed type gets every matching injector in this order, and a fragment matching none is
      // left unchanged. A new screen type needs its own line here to be reached through this
      // method.
      if (fragment instanceof LoginFragment) injectLoginFragment((LoginFragment) fragment);
      if (fragment instanceof EnterPhoneNumberFragment) injectEnterPhoneNumberFragment((EnterPhoneNumberFragment) fragment);
      if (fragment instanceof EnterEmailFragment) injectEnterEmailFragment((EnterEmailFragment) fragment);
      if (fragment instanceof JuniorLoginIntroFragment) injectJuniorLoginIntroFragment((JuniorLoginIntroFragment) fragment);
      if (fragment instanceof unnamed.GoalsListFragment) injectGoalsListFragment((unnamed.GoalsListFragment) fragment);
      if (fragment instanceof unnamed.GoalDetailsFragment) injectGoalDetailsFragment((unnamed.GoalDetailsFragment) fragment);
      if (fragment instanceof unnamed.SetupSavingsGoalFragment) injectSetupSavingsGoalFragment((unnamed.SetupSavingsGoalFragment) fragment);
      if (fragment instanceof unnamed.SetupAutomatedSavingsFragment) injectSetupAutomatedSavingsFragment((unnamed.SetupAutomatedSavingsFragment) fragment);
      if (fragment instanceof unnamed.EditAutomatedSavingsFragment) injectEditAutomatedSavingsFragment((unnamed.EditAutomatedSavingsFragment) fragment);
      if (fragment instanceof unnamed.SavingsManualTransferFragment) injectSavingsManualTransferFragment((unnamed.SavingsManualTransferFragment) fragment);
      if (fragment instanceof com.calmelio.android.ui.topup.TopUpFragment) injectTopUpFragment((com.calmelio.android.ui.topup.TopUpFragment) fragment);
      if (fragment instanceof unnamed.TopUpPageFragment) injectTopUpPageFragment((unnamed.TopUpPageFragment) fragment);
      if (fragment instanceof unnamed.TopUpSuccessFragment) injectTopUpSuccessFragment((unnamed.TopUpSuccessFragment) fragment);
      if (fragment instanceof unnamed.WithdrawFragment) injectWithdrawFragment((unnamed.WithdrawFragment) fragment);
      if (fragment instanceof unnamed.ChangeEmailFragment) injectChangeEmailFragment((unnamed.ChangeEmailFragment) fragment);
      if (fragment instanceof unnamed.DealsListFragment) injectDealsListFragment((unnamed.DealsListFragment) fragment);
      if (fragment instanceof unnamed.DealsDetailFragment) injectDealsDetailFragment((unnamed.DealsDetailFragment) fragment);
      if (fragment instanceof unnamed.TrophyDetailsFragment) injectTrophyDetailsFragment((unnamed.TrophyDetailsFragment) fragment);
      if (fragment instanceof unnamed.NotificationsFragment) injectNotificationsFragment((unnamed.NotificationsFragment) fragment);
      if (fragment instanceof unnamed.ReferralShareFragment) injectReferralShareFragment((unnamed.ReferralShareFragment) fragment);
      if (fragment instanceof unnamed.ActivateCreditServiceFragment) injectActivateCreditServiceFragment((unnamed.ActivateCreditServiceFragment) fragment);
      if (fragment instanceof unnamed.CreditServiceIntroFragment) injectCreditServiceIntroFragment((unnamed.CreditServiceIntroFragment) fragment);
      if (fragment instanceof unnamed.ConvertibleTransactionsFragment) injectConvertibleTransactionsFragment((unnamed.ConvertibleTransactionsFragment) fragment);
      if (fragment instanceof unnamed.ConvertTransactionFragment) injectConvertTransactionFragment((unnamed.ConvertTransactionFragment) fragment);
      if (fragment instanceof unnamed.CreditInvoicesToPayFragment) injectCreditInvoicesToPayFragment((unnamed.CreditInvoicesToPayFragment) fragment);
      if (fragment instanceof unnamed.FlexActivationFragment) injectFlexActivationFragment((unnamed.FlexActivationFragment) fragment);
      if (fragment instanceof unnamed.FlexKycFragment) injectFlexKycFragment((unnamed.FlexKycFragment) fragment);
      if (fragment instanceof unnamed.FlexOverviewFragment) injectFlexOverviewFragment((unnamed.FlexOverviewFragment) fragment);
      if (fragment instanceof unnamed.FlexTnCFragment) injectFlexTnCFragment((unnamed.FlexTnCFragment) fragment);
      if (fragment instanceof RenameGroupFragment) injectRenameGroupFragment((RenameGroupFragment) fragment);
      if (fragment instanceof CreateGroupFragment) injectCreateGroupFragment((CreateGroupFragment) fragment);
      if (fragment instanceof GroupsListFragment) injectGroupsListFragment((GroupsListFragment) fragment);
      if (fragment instanceof GroupIconSelectorFragment) injectGroupIconSelectorFragment((GroupIconSelectorFragment) fragment);
      if (fragment instanceof AddTxToGroupFragment) injectAddTxToGroupFragment((AddTxToGroupFragment) fragment);
      if (fragment instanceof GroupMembersFragment) injectGroupMembersFragment((GroupMembersFragment) fragment);
      if (fragment instanceof KidTransactionsFragment) injectKidTransactionsFragment((KidTransactionsFragment) fragment);
      if (fragment instanceof unnamed.BalanceFragment) injectBalanceFragment((unnamed.BalanceFragment) fragment);
      if (fragment instanceof unnamed.FamilyAccountFragment) injectFamilyAccountFragment((unnamed.FamilyAccountFragment) fragment);
      if (fragment instanceof CategoryTransactionsFragment) injectCategoryTransactionsFragment((CategoryTransactionsFragment) fragment);
      if (fragment instanceof TransactionGroupsFragment) injectTransactionGroupsFragment((TransactionGroupsFragment) fragment);
      if (fragment instanceof TransactionDetailsFragment) injectTransactionDetailsFragment((TransactionDetailsFragment) fragment);
      if (fragment instanceof GenerateQRFragment) injectGenerateQRFragment((GenerateQRFragment) fragment);
      if (fragment instanceof PremiumSubscriptionFragment) injectPremiumSubscriptionFragment((PremiumSubscriptionFragment) fragment);
      if (fragment instanceof JuniorSubscriptionOfferFragment) injectJuniorSubscriptionOfferFragment((JuniorSubscriptionOfferFragment) fragment);
      if (fragment instanceof AddSecondParentFragment) injectAddSecondParentFragment((AddSecondParentFragment) fragment);
      if (fragment instanceof unnamed.SubscriptionDetailsJuniorFragment) injectSubscriptionDetailsJuniorFragment((unnamed.SubscriptionDetailsJuniorFragment) fragment);
      if (fragment instanceof InviteDuoParticipantFragment) injectInviteDuoParticipantFragment((InviteDuoParticipantFragment) fragment);
      if (fragment instanceof unnamed.DuoSubscriptionDetailsFragment) injectDuoSubscriptionDetailsFragment((unnamed.DuoSubscriptionDetailsFragment) fragment);
      if (fragment instanceof EnterKidPersonalNumberFragment) injectEnterKidPersonalNumberFragment((EnterKidPersonalNumberFragment) fragment);
      if (fragment instanceof DuoSubscriptionOfferFragment) injectDuoSubscriptionOfferFragment((DuoSubscriptionOfferFragment) fragment);
      if (fragment instanceof AddDuoParticipantSuccessFragment) injectAddDuoParticipantSuccessFragment((AddDuoParticipantSuccessFragment) fragment);
      if (fragment instanceof JuniorReferralParentShareFragment) injectJuniorReferralParentShareFragment((JuniorReferralParentShareFragment) fragment);
      if (fragment instanceof MarqetaOrderCardFragment) injectMarqetaOrderCardFragment((MarqetaOrderCardFragment) fragment);
      if (fragment instanceof MarqetaActivateCardSuccessFragment) injectMarqetaActivateCardSuccessFragment((MarqetaActivateCardSuccessFragment) fragment);
      if (fragment instanceof MarqetaPinSetupFragment) injectMarqetaPinSetupFragment((MarqetaPinSetupFragment) fragment);
      if (fragment instanceof CardFragment) injectCardFragment((CardFragment) fragment);
      if (fragment instanceof com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment) injectMarqetaNameSelectionFragment((com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment) fragment);
      if (fragment instanceof unnamed.MarqetaCardDetailsFragment) injectMarqetaCardDetailsFragment((unnamed.MarqetaCardDetailsFragment) fragment);
      if (fragment instanceof unnamed.SveaKycFragment) injectSveaKycFragment((unnamed.SveaKycFragment) fragment);
      if (fragment instanceof unnamed.SveaContractFragment) injectSveaContractFragment((unnamed.SveaContractFragment) fragment);
      if (fragment instanceof unnamed.SveaChildContractFragment) injectSveaChildContractFragment((unnamed.SveaChildContractFragment) fragment);
      if (fragment instanceof unnamed.MarqetaActivateCardBackFragment) injectMarqetaActivateCardBackFragment((unnamed.MarqetaActivateCardBackFragment) fragment);
      if (fragment instanceof PaydaySetupFragment) injectPaydaySetupFragment((PaydaySetupFragment) fragment);
      // The host screen and the two transaction lists are separate checks; the regular and Duo
      // lists share injectTransactionsFragment for their common fields and differ only in how the
      // presenter is handed over.
      if (fragment instanceof unnamed.TransactionHostFragment) injectTransactionHostFragment((unnamed.TransactionHostFragment) fragment);
      if (fragment instanceof com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment) injectTransactionsRegularFragment((com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment) fragment);
      if (fragment instanceof com.calmelio.android.ui.txlist.transactions.TransactionsDuoFragment) injectTransactionsDuoFragment((com.calmelio.android.ui.txlist.transactions.TransactionsDuoFragment) fragment);
      if (fragment instanceof unnamed.JuniorMainFragment) injectJuniorMainFragment((unnamed.JuniorMainFragment) fragment);
    }

    public final void injectTransactionHostFragment(unnamed.TransactionHostFragment fragment) {
      // The host gets the shared balance repository and session and the activity's AppNavigator;
      // its currency format is asked for again from AppModule on each injection.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
    }

    /** The fields of the account transaction lists (regular and Duo); each list gets its own presenter. */
    private void injectTransactionsFragment(com.calmelio.android.ui.txlist.transactions.AbstractTransactionsFragment fragment) {
      // The fields are set through setters on the shared base type, so both list screens receive
      // the same kinds of dependencies; the callers set the presenter afterwards.
      fragment.setSession(appComponent.sessionProvider.get());
      fragment.setBalanceRepository(appComponent.balanceRepositoryProvider.get());
      // setViewModel is handed the EventObserver from activityCImpl.eventObserver(), a new
      // instance per call.
      fragment.setViewModel(activityCImpl.eventObserver());
      // Balance and decimal formats come from two separate createCurrencyFormat calls, and the
      // session and balance repository are the app-wide singletons.
      fragment.setBalanceFormat(AppModule.INSTANCE.createCurrencyFormat());
      fragment.setDecimalFormat(AppModule.INSTANCE.createCurrencyFormat());
      fragment.setAnalytics(appComponent.analyticsProvider.get());
      fragment.setNav(activityCImpl.appNavigator());
      fragment.setLocalBroadcastManager(appComponent.localBroadcastManagerProvider.get());
    }

    private unnamed.TransactionsPresenter transactionsPresenter() {
      // Builds a presenter per call from the shared transaction and banner repositories, error
      // handler and session plus a new EventObserver and currency format, so each list screen gets
      // its own presenter.
      return new unnamed.TransactionsPresenter(activityCImpl.activity, appComponent.transactionRepositoryProvider.get(), activityCImpl.eventObserver(),
          appComponent.apiErrorHandlerProvider.get(), AppModule.INSTANCE.createCurrencyFormat(), appComponent.sessionProvider.get(),
          appComponent.bannerRepositoryProvider.get());
    }

    public final void injectTransactionsRegularFragment(com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment fragment) {
      // Common fields first, then the presenter field that only the regular list has.
      injectTransactionsFragment(fragment);
      fragment.presenter = transactionsPresenter();
    }

    public final void injectTransactionsDuoFragment(com.calmelio.android.ui.txlist.transactions.TransactionsDuoFragment fragment) {
      injectTransactionsFragment(fragment);
      // The Duo list receives a presenter of the same kind, but through
      // TransactionListSetter.setListener rather than a field.
      unnamed.TransactionListSetter.setListener(fragment, transactionsPresenter());
    }

    /** The main screen's profile item opens the profile; its tabs are injected on their own bases. */
    @Override
    public void inject(unnamed.MainScreenFragment fragment) {
      // Only the activity's AppNavigator is injected on the main screen.
      fragment.nav = activityCImpl.appNavigator();
    }

    /** The phone-change verification step; it shares the new-number step's PhoneStore. */
    @Override
    public void injectFragment(unnamed.ChangePhoneVerificationFragment fragment) {
      // Interface entry point for the phone-change verification screen; the work is in
      // injectChangePhoneVerificationFragment.
      injectChangePhoneVerificationFragment(fragment);
    }

    public final void injectJuniorMainFragment(unnamed.JuniorMainFragment fragment) {
      // Shared balance repository, session and settings, with a new EventObserver and currency
      // format on each injection.
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.eventObserver = activityCImpl.eventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.appSettings = appComponent.appSettingsProvider.get();
    }

    public final void injectHomeFragment(HomeFragment fragment) {
      // helper and session are stored before the presenter is built, because the HomePresenter
      // constructor reads them back from the fragment's fields.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.localBroadcastManager = appComponent.localBroadcastManagerProvider.get();
      fragment.helper = appComponent.appSettingsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
      // api is read once and shared by the three use cases built for the presenter.
      Api api = appComponent.apiProvider.get();
      // getBudgetDetailsUseCase() and eventObserver() build new objects, so the home presenter
      // does not share them with the budget widget, which asks for its own use case.
      fragment.presenter = new HomePresenter(appComponent.widgetRepositoryProvider.get(), appComponent.balanceRepositoryProvider.get(),
          new GetBannerUseCase(api), new GetMarqetaCardUserStatusUseCase(api), new RegisterReferralsUseCase(api),
          fragment.helper, appComponent.apiErrorHandlerProvider.get(), fragment.session,
          activityCImpl.getBudgetDetailsUseCase(), appComponent.cacheProvider.get(), activityCImpl.eventObserver(),
          appComponent.bannerRepositoryProvider.get());
    }

    public final void injectPaydaySetupFragment(PaydaySetupFragment fragment) {
      // errorHandler, eventObserver, session and analytics are stored on the fragment first and
      // then read back for the presenter, so the screen and its presenter share the same
      // EventObserver.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = activityCImpl.eventObserver();
      fragment.presenter = new PaydaySetupPresenter(appComponent.paydayRepositoryProvider.get(), fragment.session,
          fragment.eventObserver, fragment.errorHandler, fragment.analytics);
    }

    @Override
    public void injectBudgetDetailsFragment(BudgetDetailsFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      // appNavigator and navigator receive the same AppNavigator instance from the activity.
      fragment.appNavigator = activityCImpl.appNavigator();
      fragment.navigator = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = activityCImpl.eventObserver();
      // Three formats asked for separately from AppModule, one per field; the screen reads each by
      // its field name.
      fragment.positiveDecimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      fragment.zeroFractionSignedFormat = AppModule.INSTANCE.createNegativeWholeNumberFormat();
    }

    @Override
    public void injectBudgetSetupFragment(BudgetSetupFragment fragment) {
      // The setup screen gets the same kinds of objects as the details screen, with one currency
      // format for amounts.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigator = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = activityCImpl.eventObserver();
      fragment.amountFormat = AppModule.INSTANCE.createCurrencyFormat();
    }

    public final void injectMarqetaOrderCardFragment(MarqetaOrderCardFragment fragment) {
      // Fields are set through static setters on a helper class rather than directly; the
      // EventObserver is built inline in the same way eventObserver() builds it.
      unnamed.MarqetaOrderCardFragmentMembersInjector.injectNav(fragment, activityCImpl.appNavigator());
      unnamed.MarqetaOrderCardFragmentMembersInjector.injectSession(fragment, appComponent.sessionProvider.get());
      unnamed.MarqetaOrderCardFragmentMembersInjector.injectErrorHandler(fragment, appComponent.apiErrorHandlerProvider.get());
      unnamed.MarqetaOrderCardFragmentMembersInjector.injectEventObserver(fragment, new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()));
      unnamed.MarqetaOrderCardFragmentMembersInjector.injectAnalytics(fragment, appComponent.analyticsProvider.get());
    }

    /** HiltFragmentBase is the base of two screens: the card order success and the card activation web view. */
    @Override
    public void inject(unnamed.HiltFragmentBase fragment) {
      // Independent checks: a fragment of neither subclass gets nothing injected, and one that is
      // both would get both injectors.
      if (fragment instanceof MarqetaOrderCardSuccessFragment) injectMarqetaOrderCardSuccessFragment((MarqetaOrderCardSuccessFragment) fragment);
      if (fragment instanceof unnamed.MarqetaActivateCardWebViewFragment) injectMarqetaActivateCardWebViewFragment((unnamed.MarqetaActivateCardWebViewFragment) fragment);
    }

    public final void injectMarqetaOrderCardSuccessFragment(MarqetaOrderCardSuccessFragment fragment) {
      // The order-success screen only needs analytics, the AppNavigator and the session.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectMarqetaActivateCardSuccessFragment(MarqetaActivateCardSuccessFragment fragment) {
      // Static setters again; the event bus is the app-wide EventBus singleton (id 28) shared with
      // the other card screens.
      unnamed.EventFieldSetters.setAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.EventFieldSetters.setNavigation(fragment, activityCImpl.appNavigator());
      unnamed.EventFieldSetters.setSession(fragment, appComponent.sessionProvider.get());
      unnamed.EventFieldSetters.setEventBus(fragment, appComponent.eventBusProvider.get());
    }

    public final void injectMarqetaPinSetupFragment(MarqetaPinSetupFragment fragment) {
      // Only the navigator is injected for the PIN screen.
      fragment.nav = activityCImpl.appNavigator();
    }

    public final void injectCardFragment(CardFragment fragment) {
      // The current-card use case is built on each injection over the shared Api and balance
      // repository.
      fragment.session = appComponent.sessionProvider.get();
      fragment.getMarqetaCurrentCardUseCase = new unnamed.GetMarqetaCurrentCardUseCase(appComponent.apiProvider.get(), appComponent.balanceRepositoryProvider.get());
    }

    public final EventObserver cardEventObserver() {
      // The same construction as ActivityCImpl.eventObserver(), one new instance per call; each
      // card screen below therefore gets its own.
      return new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
    }

    public final void injectMarqetaNameSelectionFragment(com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment fragment) {
      // Static setters on a helper class; the screen's EventObserver comes from
      // cardEventObserver().
      unnamed.MarqetaNameSelectionFragmentInjector.injectAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.MarqetaNameSelectionFragmentInjector.injectNav(fragment, activityCImpl.appNavigator());
      unnamed.MarqetaNameSelectionFragmentInjector.injectSession(fragment, appComponent.sessionProvider.get());
      unnamed.MarqetaNameSelectionFragmentInjector.injectEventObserver(fragment, cardEventObserver());
      unnamed.MarqetaNameSelectionFragmentInjector.injectErrorHandler(fragment, appComponent.apiErrorHandlerProvider.get());
    }

    @Override
    public void onResult(unnamed.MarqetaConfirmDetailsFragment fragment) {
      injectMarqetaConfirmDetailsFragment(fragment);
    }

    public final void injectMarqetaConfirmDetailsFragment(unnamed.MarqetaConfirmDetailsFragment fragment) {
      // The confirm-details screen gets the shared event bus, session and analytics plus a new
      // EventObserver.
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = cardEventObserver();
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
    }

    public final void injectMarqetaCardDetailsFragment(unnamed.MarqetaCardDetailsFragment fragment) {
      // The card-details screen gets the raw Api as well as the session and event bus; two formats
      // are built here, whole-number and currency.
      fragment.navigation = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = cardEventObserver();
      fragment.session = appComponent.sessionProvider.get();
      fragment.api = appComponent.apiProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      fragment.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
    }

    public final void injectSveaKycFragment(unnamed.SveaKycFragment fragment) {
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.eventObserver = cardEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      // Built here rather than taken from AppModule: thousands grouping and no fraction digits, so
      // 12345.6 shows as 12,346 in a locale that groups with commas, using DecimalFormat's default
      // half-even rounding.
      fragment.decimalFormat = new java.text.DecimalFormat("#,##0");
    }

    public final void injectSveaContractFragment(unnamed.SveaContractFragment fragment) {
      // The contract screen gets the same set of shared objects as the KYC screen except for a
      // number format.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.eventObserver = cardEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.eventBus = appComponent.eventBusProvider.get();
    }

    public final void injectSveaChildContractFragment(unnamed.SveaChildContractFragment fragment) {
      // The child contract screen receives the same six kinds of dependency as the contract
      // screen.
      fragment.session = appComponent.sessionProvider.get();
      fragment.eventObserver = cardEventObserver();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
    }

    public final void injectMarqetaActivateCardWebViewFragment(unnamed.MarqetaActivateCardWebViewFragment fragment) {
      fragment.eventObserver = cardEventObserver();
      fragment.analytics = appComponent.analyticsProvider.get();
      // dataStore is AppComponent's activation-flow store, the same instance the activation back
      // and success view models receive, so all three read and write one store.
      fragment.dataStore = appComponent.activateCardFlowDataStore();
      fragment.navigation = activityCImpl.appNavigator();
      fragment.api = appComponent.apiProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
      // logger receives the shared ApiErrorHandler singleton (id 16).
      fragment.logger = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectMarqetaActivateCardBackFragment(unnamed.MarqetaActivateCardBackFragment fragment) {
      // Static setters; the back screen needs only analytics, navigation and the session.
      unnamed.ActivateCardBackFragmentMembersInjector.injectAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.ActivateCardBackFragmentMembersInjector.injectNav(fragment, activityCImpl.appNavigator());
      unnamed.ActivateCardBackFragmentMembersInjector.injectSession(fragment, appComponent.sessionProvider.get());
    }

    // The credit and Flex screens: each gets the activity's navigator and error observer, and its presenter
    // over the app's one CreditRepository / FlexRepository.
    public final unnamed.AppNavigator creditNavigator() {
      // A new AppNavigator on every call, separate from activityCImpl.appNavigator(); each credit
      // or Flex screen therefore holds its own navigator built from the same analytics and session
      // singletons.
      return new unnamed.AppNavigator(appComponent.analyticsProvider.get(), activityCImpl.activity, appComponent.sessionProvider.get());
    }

    public final EventObserver creditEventObserver() {
      // New on every call, built exactly like ActivityCImpl.eventObserver().
      return new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
    }

    public final void injectCreditsFragment(unnamed.CreditsFragment fragment) {
      // creditRepository() is lazy and synchronized on AppComponent, so every credit screen's
      // presenter works on the same repository instance.
      fragment.presenter = new unnamed.CreditsPresenter(appComponent.creditRepository(), creditEventObserver(), appComponent.apiErrorHandlerProvider.get());
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = creditNavigator();
    }

    public final void injectActivateCreditServiceFragment(unnamed.ActivateCreditServiceFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = creditNavigator();
      fragment.eventObserver = creditEventObserver();
      // The presenter takes fragment.eventObserver and fragment.analytics, which are set just
      // above, so the screen and its presenter share them.
      fragment.presenter = new unnamed.ActivateCreditServicePresenter(activityCImpl.activity, appComponent.creditRepository(), fragment.eventObserver, appComponent.apiErrorHandlerProvider.get(), fragment.analytics);
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      fragment.session = appComponent.sessionProvider.get();
      fragment.creditRepository = appComponent.apiErrorHandlerProvider.get();
      fragment.userRepository = appComponent.creditRepository();
    }

    public final void injectCreditServiceIntroFragment(unnamed.CreditServiceIntroFragment fragment) {
      // The intro screen gets only analytics and a navigator of its own.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = creditNavigator();
    }

    public final void injectConvertibleTransactionsFragment(unnamed.ConvertibleTransactionsFragment fragment) {
      // The presenter gets its own currency format and EventObserver, separate from the screen's
      // decimalFormat set on the next line.
      fragment.presenter = new unnamed.ConvertibleTransactionsPresenter(activityCImpl.activity, appComponent.transactionRepositoryProvider.get(), creditEventObserver(), appComponent.apiErrorHandlerProvider.get(), AppModule.INSTANCE.createCurrencyFormat(), appComponent.sessionProvider.get());
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = creditNavigator();
    }

    public final void injectConvertTransactionFragment(unnamed.ConvertTransactionFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      // resourceHelper holds a new EventObserver; the presenter built on the next line takes that
      // same instance.
      fragment.resourceHelper = creditEventObserver();
      fragment.presenter = new unnamed.ConvertTransactionPresenter(appComponent.transactionRepositoryProvider.get(), appComponent.creditRepository(), fragment.resourceHelper, appComponent.apiErrorHandlerProvider.get(), fragment.analytics);
      fragment.session = appComponent.sessionProvider.get();
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      // positiveDecimalFormat comes from createBaseCurrencyFormat, a different AppModule factory
      // from the one for decimalFormat above.
      fragment.positiveDecimalFormat = AppModule.INSTANCE.createBaseCurrencyFormat();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.nav = creditNavigator();
    }

    public final void injectCreditDetailsFragment(unnamed.CreditDetailsFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      // confirmationDialogs holds a new EventObserver that the presenter built below also
      // receives.
      fragment.confirmationDialogs = creditEventObserver();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.presenter = new unnamed.CreditDetailsPresenter(appComponent.creditRepository(), fragment.confirmationDialogs, appComponent.apiErrorHandlerProvider.get());
      fragment.nav = creditNavigator();
    }

    public final void injectCreditInvoicesToPayFragment(unnamed.CreditInvoicesToPayFragment fragment) {
      // dialogHelper holds a new EventObserver that is passed on to the presenter on the next
      // line.
      fragment.dialogHelper = creditEventObserver();
      fragment.presenter = new unnamed.CreditInvoicesToPayPresenter(appComponent.creditRepository(), fragment.dialogHelper, appComponent.apiErrorHandlerProvider.get());
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.nav = creditNavigator();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public void injectFragment(unnamed.CreditTermsFragment fragment) {
      // Interface entry point for the credit terms screen; the work is in
      // injectCreditTermsFragment.
      injectCreditTermsFragment(fragment);
    }

    public final void injectCreditTermsFragment(unnamed.CreditTermsFragment fragment) {
      fragment.eventObserver = creditEventObserver();
      // The presenter shares the screen's eventObserver and the app's single credit repository.
      fragment.presenter = new unnamed.CreditTnCPresenter(appComponent.creditRepository(), fragment.eventObserver, appComponent.apiErrorHandlerProvider.get());
      fragment.nav = creditNavigator();
      fragment.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public void injectFragment(unnamed.FlexFragment fragment) {
      // Interface entry point for the Flex screen; the work is in injectFlexFragment.
      injectFlexFragment(fragment);
    }

    public final void injectFlexFragment(unnamed.FlexFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.navigator = creditNavigator();
      // The Flex screens use the shared FlexRepository singleton from flexRepositoryProvider (id
      // 47), not the lazily built CreditRepository.
      fragment.presenter = new unnamed.PresenterLifecycle(appComponent.flexRepositoryProvider.get(), creditEventObserver(), appComponent.apiErrorHandlerProvider.get());
    }

    public final void injectFlexActivationFragment(unnamed.FlexActivationFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigator = creditNavigator();
      // The presenter gets the activity, the shared repository, a new EventObserver and the
      // analytics stored two lines above.
      fragment.presenter = new unnamed.ActivateFlexPresenter(activityCImpl.activity, appComponent.flexRepositoryProvider.get(), creditEventObserver(), appComponent.apiErrorHandlerProvider.get(), fragment.analytics);
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
    }

    public final void injectFlexKycFragment(unnamed.FlexKycFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.nav = creditNavigator();
      // The KYC presenter mirrors the activation one: activity, shared repository, new
      // EventObserver and the screen's analytics.
      fragment.presenter = new unnamed.FlexKycPresenter(activityCImpl.activity, appComponent.flexRepositoryProvider.get(), creditEventObserver(), appComponent.apiErrorHandlerProvider.get(), fragment.analytics);
      fragment.session = appComponent.sessionProvider.get();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
    }

    public final void injectFlexOverviewFragment(unnamed.FlexOverviewFragment fragment) {
      fragment.nav = creditNavigator();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      // Built last, so it can take fragment.analytics set above; its EventObserver is not stored
      // on the screen.
      fragment.presenter = new unnamed.FlexOverviewPresenter(appComponent.flexRepositoryProvider.get(), creditEventObserver(), appComponent.apiErrorHandlerProvider.get(), fragment.analytics);
    }

    public final void injectFlexTnCFragment(unnamed.FlexTnCFragment fragment) {
      // No presenter: the screen receives the repository, a new EventObserver and the error
      // handler directly.
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.flexRepository = appComponent.flexRepositoryProvider.get();
      fragment.eventObserver = creditEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectLoginFragment(LoginFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.endpointProvider = appComponent.endpointProviderProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      // Login uses the onboarding Navigator rather than an AppNavigator; the presenter needs only
      // the Api.
      fragment.navigation = activityCImpl.navigator();
      fragment.presenter = new LoginPresenter(appComponent.apiProvider.get());
      fragment.sharedPreferences = appComponent.appSettingsProvider.get();
    }

    public final void injectGenerateQRFragment(GenerateQRFragment fragment) {
      // The QR presenter is built with a new QrGenerator and the shared enroll repository and
      // handed over through DependencyInjector.setSessionRepository.
      unnamed.DependencyInjector.setSessionRepository(fragment, new unnamed.GenerateQrPresenter(new unnamed.QrGenerator(), appComponent.enrollRepositoryProvider.get(), appComponent.analyticsProvider.get()));
      unnamed.DependencyInjector.setEventObserver(fragment, new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()));
      unnamed.DependencyInjector.setAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.DependencyInjector.setNav(fragment, activityCImpl.appNavigator());
    }

    public final void injectDuoSubscriptionDetailsFragment(unnamed.DuoSubscriptionDetailsFragment fragment) {
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigator = activityCImpl.appNavigator();
      // Thousands grouping and two fraction digits: 1234.5 shows as 1,234.50 in a locale with
      // comma grouping and dot decimals.
      fragment.amountFormat = new java.text.DecimalFormat("#,##0.00");
    }

    public final void injectPremiumSubscriptionFragment(PremiumSubscriptionFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      // amountFormat and balanceFormat use the same pattern but are separate objects;
      // zeroFractionFormat drops the fraction, so 99.5 shows as 100 under half-even rounding.
      fragment.amountFormat = new java.text.DecimalFormat("#,##0.00");
      fragment.balanceFormat = new java.text.DecimalFormat("#,##0.00");
      fragment.zeroFractionFormat = new java.text.DecimalFormat("#,##0");
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.nav = activityCImpl.appNavigator();
      // The presenter reads analytics and the event bus from the providers directly; they are the
      // same singletons as the screen's own fields.
      fragment.presenter = new unnamed.PremiumSubscriptionPresenter(appComponent.premiumSubscriptionRepositoryProvider.get(), appComponent.widgetRepositoryProvider.get(), appComponent.transactionRepositoryProvider.get(), appComponent.userConfigurationHolderProvider.get(), appComponent.analyticsProvider.get(), appComponent.eventBusProvider.get());
    }

    public final void injectJuniorSubscriptionOfferFragment(JuniorSubscriptionOfferFragment fragment) {
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      // Two-decimal and whole-number formats built here, one per field.
      fragment.decimalFormat = new java.text.DecimalFormat("#,##0.00");
      fragment.zeroFractionFormat = new java.text.DecimalFormat("#,##0");
    }

    public final void injectSubscriptionDetailsJuniorFragment(unnamed.SubscriptionDetailsJuniorFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigation = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
      fragment.zeroFractionFormat = new java.text.DecimalFormat("#,##0");
      // subscriptionStoreProvider holds the FamilyRepository singleton (id 41); the presenter also
      // gets its own EventObserver that the screen never holds.
      fragment.presenter = new unnamed.SubscriptionDetailsPresenter(appComponent.subscriptionStoreProvider.get(),
          new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()),
          appComponent.apiErrorHandlerProvider.get(), appComponent.analyticsProvider.get());
    }

    public final void injectSecondParentInvitationFragment(unnamed.SecondParentInvitationFragment fragment) {
      unnamed.ScreenFieldInjector.setNavigation(fragment, activityCImpl.appNavigator());
      unnamed.ScreenFieldInjector.setEventObserver(fragment, new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()));
      unnamed.ScreenFieldInjector.setErrorHandler(fragment, appComponent.apiErrorHandlerProvider.get());
      unnamed.ScreenFieldInjector.setAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.ScreenFieldInjector.setSession(fragment, appComponent.sessionProvider.get());
      // The presenter reads back fragment.eventObserver and fragment.errorHandler, so it depends
      // on the setter calls above having stored them in those fields; this call has to stay last.
      unnamed.ScreenFieldInjector.setPresenter(fragment, new unnamed.JuniorInvitationPresenter(appComponent.subscriptionStoreProvider.get(), fragment.eventObserver,
          fragment.errorHandler));
    }

    public final void injectAddSecondParentFragment(AddSecondParentFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
      // familyRepository receives the FamilyRepository singleton from subscriptionStoreProvider.
      fragment.familyRepository = appComponent.subscriptionStoreProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
    }

    public final void injectInviteDuoParticipantFragment(InviteDuoParticipantFragment fragment) {
      // The invite screen has no presenter; it gets the session, navigator, error handler and a
      // new EventObserver.
      fragment.session = appComponent.sessionProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
    }

    public final void injectDuoInvitationFragment(DuoInvitationFragment fragment) {
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      // navigation and nav receive the same AppNavigator instance.
      fragment.navigation = activityCImpl.appNavigator();
      fragment.nav = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.bannerRepository = appComponent.bannerRepositoryProvider.get();
    }

    public final void injectDuoInvitationAcceptedFragment(DuoInvitationAcceptedFragment fragment) {
      fragment.navigation = activityCImpl.appNavigator();
      fragment.viewModel = appComponent.analyticsProvider.get();
    }

    public final void injectEnterKidPersonalNumberFragment(EnterKidPersonalNumberFragment fragment) {
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.errorReporter = appComponent.apiErrorHandlerProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      // The presenter receives the activity's AppNavigator as well as the family repository and
      // analytics.
      fragment.presenter = new EnterKidPersonalNumberPresenter(appComponent.subscriptionStoreProvider.get(), activityCImpl.appNavigator(), appComponent.analyticsProvider.get());
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectDuoSubscriptionOfferFragment(DuoSubscriptionOfferFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
    }

    public final void injectAddDuoParticipantSuccessFragment(AddDuoParticipantSuccessFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
    }

    public final void injectJuniorReferralParentShareFragment(JuniorReferralParentShareFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
    }

    @Override
    public void injectFragment(GroupSettingsFragment fragment) {
      // Interface entry point for the group settings screen; the work is in
      // injectGroupSettingsFragment.
      injectGroupSettingsFragment(fragment);
    }

    public final void injectGroupSettingsFragment(GroupSettingsFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.navigation = activityCImpl.appNavigator();
      // A new presenter over the shared group repository; every group screen below works against
      // that one GroupRepository (id 48).
      fragment.presenter = new GroupSettingsPresenter(appComponent.groupRepositoryProvider.get());
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectEditGroupIconFragment(EditGroupIconFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.navigation = activityCImpl.appNavigator();
      // As for group settings, a new presenter over the shared group repository.
      fragment.presenter = new EditGroupIconPresenter(appComponent.groupRepositoryProvider.get());
    }

    public final void injectRenameGroupFragment(RenameGroupFragment fragment) {
      fragment.setNav(activityCImpl.appNavigator());
      // Setters instead of fields; the presenter gets its own EventObserver that the screen never
      // sees.
      fragment.setPresenter(new RenameGroupPresenter(appComponent.groupRepositoryProvider.get(),
          new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()),
          appComponent.apiErrorHandlerProvider.get(), appComponent.analyticsProvider.get()));
    }

    public final void injectCreateGroupFragment(CreateGroupFragment fragment) {
      // Only analytics, navigation and session; this screen gets no presenter here.
      fragment.setAnalytics(appComponent.analyticsProvider.get());
      fragment.setNav(activityCImpl.appNavigator());
      fragment.setSession(appComponent.sessionProvider.get());
    }

    public final void injectGroupsListFragment(GroupsListFragment fragment) {
      // Each setter receives the value written in it, whatever its name: analytics, currency
      // format, error handler, EventObserver, navigator, a new GroupsListPresenter and the
      // session.
      unnamed.ReportFieldSetters.setPresenter(fragment, appComponent.analyticsProvider.get());
      unnamed.ReportFieldSetters.setNumberFormat(fragment, AppModule.INSTANCE.createCurrencyFormat());
      unnamed.ReportFieldSetters.setTransactionHelper(fragment, appComponent.apiErrorHandlerProvider.get());
      unnamed.ReportFieldSetters.setLoader(fragment, new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()));
      unnamed.ReportFieldSetters.setNavigator(fragment, activityCImpl.appNavigator());
      unnamed.ReportFieldSetters.setCallbacks(fragment, new GroupsListPresenter(appComponent.groupRepositoryProvider.get()));
      unnamed.ReportFieldSetters.setSession(fragment, appComponent.sessionProvider.get());
    }

    @Override
    public void deliver(CategorySelectionFragment fragment) {
      // Interface callback used as the injection entry point for category selection.
      injectCategorySelectionFragment(fragment);
    }

    public final void injectCategorySelectionFragment(CategorySelectionFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      // CategorySelectionPresenter takes no dependencies; router receives a new EventObserver.
      fragment.presenter = new CategorySelectionPresenter();
      fragment.router = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectGroupIconSelectorFragment(GroupIconSelectorFragment fragment) {
      fragment.setAnalytics(appComponent.analyticsProvider.get());
      fragment.setErrorHandler(appComponent.apiErrorHandlerProvider.get());
      fragment.setEventObserver(new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()));
      fragment.setNav(activityCImpl.appNavigator());
      // The icon selector gets a new presenter over the shared group repository through its
      // setter.
      fragment.setPresenter(new GroupIconSelectorPresenter(appComponent.groupRepositoryProvider.get()));
    }

    public final void injectAddTxToGroupFragment(AddTxToGroupFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.navigation = activityCImpl.appNavigator();
      // The presenter reads analytics and session from the providers, the same singletons as the
      // screen's fields.
      fragment.presenter = new AddTxToGroupPresenter(appComponent.groupRepositoryProvider.get(),
          appComponent.transactionRepositoryProvider.get(), appComponent.analyticsProvider.get(), appComponent.sessionProvider.get());
    }

    public final void injectInviteContributorFragment(InviteContributorFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.dialogs = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.errorReporter = appComponent.apiErrorHandlerProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      // The presenter shares the dialogs EventObserver set earlier; the referral-link use case is
      // given the application context.
      fragment.presenter = new AddContributorPresenter(appComponent.sessionProvider.get(), appComponent.groupRepositoryProvider.get(),
          new GetReferralLinkUseCase(appComponent.context()), fragment.dialogs, appComponent.apiErrorHandlerProvider.get(),
          appComponent.analyticsProvider.get());
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectGroupDetailsFragment(GroupDetailsFragment fragment) {
      // Values by setter: analytics, a currency format, the AppNavigator, a new
      // GroupDetailsRootPresenter and the session.
      unnamed.FieldSetters3.setMediator(fragment, appComponent.analyticsProvider.get());
      unnamed.FieldSetters3.setDecimalFormat(fragment, AppModule.INSTANCE.createCurrencyFormat());
      unnamed.FieldSetters3.setCallback(fragment, activityCImpl.appNavigator());
      unnamed.FieldSetters3.setListener(fragment, new GroupDetailsRootPresenter(appComponent.balanceRepositoryProvider.get(), appComponent.groupRepositoryProvider.get(),
          new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()), appComponent.apiErrorHandlerProvider.get()));
      unnamed.FieldSetters3.setSession(fragment, appComponent.sessionProvider.get());
    }

    @Override
    public void injectFragment(GroupTxListFragment fragment) {
      // Interface entry point for the group transaction list; the work is in
      // injectGroupTxListFragment.
      injectGroupTxListFragment(fragment);
    }

    public final void injectGroupTxListFragment(GroupTxListFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.navigation = activityCImpl.appNavigator();
      // The list presenter takes the activity and its own currency format, separate from the
      // screen's decimalFormat.
      fragment.presenter = new GroupTxListPresenter(appComponent.groupRepositoryProvider.get(), appComponent.sessionProvider.get(),
          activityCImpl.activity, AppModule.INSTANCE.createCurrencyFormat());
    }

    public final void injectGroupMembersFragment(GroupMembersFragment fragment) {
      // balanceFormat and decimalFormat come from two different AppModule factories; the presenter
      // gets the shared group repository and session.
      fragment.balanceFormat = AppModule.INSTANCE.createNegativeCurrencyFormat();
      fragment.decimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.nav = activityCImpl.appNavigator();
      fragment.presenter = new GroupMembersPresenter(appComponent.groupRepositoryProvider.get(), appComponent.sessionProvider.get());
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectKidTransactionsFragment(KidTransactionsFragment fragment) {
      // One EventObserver is built first and passed to both the screen and its presenter, so both
      // report through the same instance.
      EventObserver eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.setAnalytics(appComponent.analyticsProvider.get());
      fragment.setBalanceFormat(AppModule.INSTANCE.createCurrencyFormat());
      fragment.setDecimalFormat(AppModule.INSTANCE.createCurrencyFormat());
      fragment.setEventBus(appComponent.eventBusProvider.get());
      fragment.setEventObserver(eventObserver);
      fragment.setNav(activityCImpl.appNavigator());
      fragment.setPresenter(new KidTransactionsPresenterImpl(activityCImpl.activity, appComponent.subscriptionStoreProvider.get(),
          appComponent.enrollRepositoryProvider.get(), appComponent.transactionRepositoryProvider.get(), eventObserver,
          appComponent.apiErrorHandlerProvider.get(), AppModule.INSTANCE.createCurrencyFormat(), appComponent.sessionProvider.get()));
      fragment.setSession(appComponent.sessionProvider.get());
    }

    public final void injectJuniorTransferHostFragment(unnamed.JuniorTransferHostFragment fragment) {
      // The transfer host gets the shared balance and transfer repositories plus a new
      // EventObserver.
      fragment.nav = activityCImpl.appNavigator();
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      fragment.transferRepository = appComponent.transferRepositoryProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectBalanceFragment(unnamed.BalanceFragment fragment) {
      // Only a currency format is injected.
      fragment.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
    }

    public final void injectFamilyAccountFragment(unnamed.FamilyAccountFragment fragment) {
      // As for kid transactions, one EventObserver is shared by the screen and its presenter.
      EventObserver eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      unnamed.FamilyAccountFragmentFieldSetters.setAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.FamilyAccountFragmentFieldSetters.setBalanceFormat(fragment, AppModule.INSTANCE.createCurrencyFormat());
      unnamed.FamilyAccountFragmentFieldSetters.setDecimalFormat(fragment, AppModule.INSTANCE.createCurrencyFormat());
      unnamed.FamilyAccountFragmentFieldSetters.setEventBus(fragment, appComponent.eventBusProvider.get());
      unnamed.FamilyAccountFragmentFieldSetters.setEventObserver(fragment, eventObserver);
      unnamed.FamilyAccountFragmentFieldSetters.setNav(fragment, activityCImpl.appNavigator());
      unnamed.FamilyAccountFragmentFieldSetters.setPresenter(fragment, new unnamed.FamilyAccountPresenter(
          appComponent.subscriptionStoreProvider.get(), eventObserver, appComponent.apiErrorHandlerProvider.get()));
      unnamed.FamilyAccountFragmentFieldSetters.setSession(fragment, appComponent.sessionProvider.get());
      unnamed.FamilyAccountFragmentFieldSetters.setSharedPreferences(fragment, appComponent.appSettingsProvider.get());
    }

    public final void injectCategoryTransactionsFragment(CategoryTransactionsFragment fragment) {
      // One EventObserver shared between the screen and its presenter, as in the kid transactions
      // screen.
      EventObserver eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.setAnalytics(appComponent.analyticsProvider.get());
      fragment.setDecimalFormat(AppModule.INSTANCE.createCurrencyFormat());
      fragment.setEventObserver(eventObserver);
      fragment.setNav(activityCImpl.appNavigator());
      fragment.setPresenter(new CategoryTransactionsPresenter(activityCImpl.activity, appComponent.transactionRepositoryProvider.get(),
          eventObserver, appComponent.apiErrorHandlerProvider.get(), AppModule.INSTANCE.createCurrencyFormat(),
          appComponent.sessionProvider.get(), appComponent.balanceRepositoryProvider.get()));
    }

    public final void injectTransactionGroupsFragment(TransactionGroupsFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
      // The factory ignores modelClass and always returns a new TransactionGroupsViewModel, so it
      // is only meant for that class; a request for any other class gets the wrong type back.
      fragment.viewModelFactory = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
          // Each create call reads the repositories from the providers, which return the same
          // singletons every time.
          return (T) new TransactionGroupsViewModel(appComponent.transactionRepositoryProvider.get(),
              appComponent.groupRepositoryProvider.get(), appComponent.analyticsProvider.get());
        }
      };
    }

    public final void injectTransactionDetailsFragment(TransactionDetailsFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.nav = activityCImpl.appNavigator();
      fragment.positiveDecimalFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.presenter = new TransactionDetailsPresenter(appComponent.transactionRepositoryProvider.get(), appComponent.groupRepositoryProvider.get(),
          appComponent.sessionProvider.get(), new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()),
          appComponent.apiErrorHandlerProvider.get(), appComponent.analyticsProvider.get());
      fragment.session = appComponent.sessionProvider.get();
    }

    @Override
    public void inject(unnamed.ProfileFragment fragment) {
      // Interface entry point for the profile screen; the work is in injectProfileFragment.
      injectProfileFragment(fragment);
    }

    public final void injectProfileFragment(unnamed.ProfileFragment fragment) {
      fragment.presenter = new unnamed.CustomerInfoPresenter(appComponent.sessionProvider.get());
      fragment.session = appComponent.sessionProvider.get();
      // dataStore receives a new EventObserver.
      fragment.dataStore = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.nav = activityCImpl.appNavigator();
      fragment.analytics = appComponent.analyticsProvider.get();
    }

    public final void injectChangeEmailFragment(unnamed.ChangeEmailFragment fragment) {
      fragment.session = appComponent.sessionProvider.get();
      // The presenter needs the Api and session; the screen gets the rest directly.
      fragment.presenter = new unnamed.ChangeEmailPresenter(appComponent.apiProvider.get(), appComponent.sessionProvider.get());
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigator = activityCImpl.appNavigator();
    }

    public final void injectDealsListFragment(unnamed.DealsListFragment fragment) {
      // Static setters; the deals list gets the shared event bus and session and a new
      // EventObserver.
      unnamed.SessionFieldInjector.setAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.SessionFieldInjector.setEventBus(fragment, appComponent.eventBusProvider.get());
      unnamed.SessionFieldInjector.setEventObserver(fragment, new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()));
      unnamed.SessionFieldInjector.setSession(fragment, appComponent.sessionProvider.get());
      unnamed.SessionFieldInjector.setNavigation(fragment, activityCImpl.appNavigator());
    }

    public final void injectDealsDetailFragment(unnamed.DealsDetailFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.session = appComponent.sessionProvider.get();
      fragment.navigation = activityCImpl.appNavigator();
    }

    public final void injectTrophyDetailsFragment(unnamed.TrophyDetailsFragment fragment) {
      // The trophy screen receives only the AppNavigator, through a static setter.
      unnamed.FieldSetters2.setValue(fragment, activityCImpl.appNavigator());
    }

    public final void injectMilestonesFragment(unnamed.MilestonesFragment fragment) {
      // Milestones receives shared objects directly on its fields; its view model comes separately
      // through the Hilt map.
      fragment.nav = activityCImpl.appNavigator();
      fragment.session = appComponent.sessionProvider.get();
      fragment.eventBus = appComponent.eventBusProvider.get();
      fragment.sharedPreference = appComponent.appSettingsProvider.get();
      fragment.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventObserver = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectNotificationsFragment(unnamed.NotificationsFragment fragment) {
      // Only a presenter is injected, built over the Api, session and analytics.
      fragment.presenter = new unnamed.NotificationSettingsPresenter(appComponent.apiProvider.get(),
          appComponent.sessionProvider.get(), appComponent.analyticsProvider.get());
    }

    public final void injectReferralShareFragment(unnamed.ReferralShareFragment fragment) {
      fragment.session = appComponent.sessionProvider.get();
      // Uses activityCImpl.eventObserver(), a new instance per call.
      fragment.eventObserver = activityCImpl.eventObserver();
      fragment.analytics = appComponent.analyticsProvider.get();
    }

    /** Hilt's view-model factory for a screen: the view models keyed in ActivityCImpl, else the delegate. */
    public final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory(Fragment fragment,
        androidx.lifecycle.ViewModelProvider.Factory delegate) {
      // Hilt's factory builds any view model whose class name is in the activity's key set from
      // ViewModelCImpl's map, with the fragment's arguments as default state; any other class goes
      // to delegate. Each call makes a new key set and builder.
      return new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(fragment, fragment.getArguments(),
          activityCImpl.getViewModelKeys(), delegate, new ViewModelCBuilder(appComponent, parent));
    }

    /** The amount format of the goals, top-up and withdraw screens (grouped, two decimals). */
    public final java.text.DecimalFormat goalsAmountFormat() {
      // A new format on every call: thousands grouping and two fraction digits, so 1234.5 shows as
      // 1,234.50 where the locale groups with commas; each screen holds its own copy and can
      // change it without affecting others.
      return new java.text.DecimalFormat("#,##0.00");
    }

    public final EventObserver goalsEventObserver() {
      // The same construction as ActivityCImpl.eventObserver(), new on every call.
      return new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
    }

    public final void injectGoalsListFragment(unnamed.GoalsListFragment fragment) {
      fragment.navigation = activityCImpl.appNavigator();
      // The list presenter reads both the goals repository and the premium subscription repository
      // singletons.
      fragment.presenter = new unnamed.GoalsListPresenter(appComponent.goalsRepositoryProvider.get(),
          appComponent.premiumSubscriptionRepositoryProvider.get());
      fragment.balanceFormat = goalsAmountFormat();
      fragment.eventObserver = goalsEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectGoalDetailsFragment(unnamed.GoalDetailsFragment fragment) {
      fragment.navigation = activityCImpl.appNavigator();
      fragment.eventObserver = goalsEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.balanceFormat = goalsAmountFormat();
      // Whole-number format built here; 1234.56 shows as 1,235 under half-even rounding in a
      // comma-grouping locale.
      fragment.zeroFractionFormat = new java.text.DecimalFormat("#,##0");
      fragment.presenter = new unnamed.GoalDetailsPresenter(appComponent.goalsRepositoryProvider.get());
      fragment.analytics = appComponent.analyticsProvider.get();
    }

    public final void injectSetupSavingsGoalFragment(unnamed.SetupSavingsGoalFragment fragment) {
      // Only analytics and navigation; no presenter is injected for this screen.
      unnamed.ComponentInjector.injectAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.ComponentInjector.injectNavigation(fragment, activityCImpl.appNavigator());
    }

    public final void injectEditSavingsGoalFragment(unnamed.EditSavingsGoalFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.eventObserver = goalsEventObserver();
      fragment.navigation = activityCImpl.appNavigator();
      // The presenter reads analytics and session from the providers, the same singletons as the
      // screen uses.
      fragment.presenter = new unnamed.EditSavingsGoalPresenter(appComponent.goalsRepositoryProvider.get(),
          appComponent.analyticsProvider.get(), appComponent.sessionProvider.get());
      fragment.amountFormat = goalsAmountFormat();
    }

    public final void injectSetupAutomatedSavingsFragment(unnamed.SetupAutomatedSavingsFragment fragment) {
      unnamed.SetupAutomatedSavingsFieldSetters.setAnalytics(fragment, appComponent.analyticsProvider.get());
      unnamed.SetupAutomatedSavingsFieldSetters.setNav(fragment, activityCImpl.appNavigator());
      // setCoordinator receives a new CreateGoalFlowPresenter built with the application context
      // as well as the shared goals repository.
      unnamed.SetupAutomatedSavingsFieldSetters.setCoordinator(fragment, new unnamed.CreateGoalFlowPresenter(appComponent.goalsRepositoryProvider.get(),
          goalsEventObserver(), appComponent.apiErrorHandlerProvider.get(), appComponent.analyticsProvider.get(),
          appComponent.context()));
    }

    public final void injectEditAutomatedSavingsFragment(unnamed.EditAutomatedSavingsFragment fragment) {
      fragment.navigation = activityCImpl.appNavigator();
      // The presenter needs only the goals repository and session.
      fragment.presenter = new unnamed.EditAutomatedSavingsPresenter(appComponent.goalsRepositoryProvider.get(),
          appComponent.sessionProvider.get());
      fragment.eventObserver = goalsEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
    }

    public final void injectSavingsManualTransferFragment(unnamed.SavingsManualTransferFragment fragment) {
      // The transfer presenter takes its own goalsAmountFormat instance and the application
      // context together with the shared repositories.
      fragment.presenter = new unnamed.AccountTransferPresenter(appComponent.goalsRepositoryProvider.get(),
          appComponent.balanceRepositoryProvider.get(), appComponent.analyticsProvider.get(), goalsAmountFormat(),
          appComponent.context(), appComponent.eventBusProvider.get(), appComponent.sessionProvider.get());
      fragment.session = appComponent.sessionProvider.get();
      fragment.eventObserver = goalsEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectTopUpFragment(com.calmelio.android.ui.topup.TopUpFragment fragment) {
      // The top-up host only needs navigation, analytics and the session.
      fragment.nav = activityCImpl.appNavigator();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectTopUpPageFragment(unnamed.TopUpPageFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventObserver = goalsEventObserver();
      fragment.errorHandler = appComponent.apiErrorHandlerProvider.get();
      // Unlike the goals screens, this format comes from AppModule.createCurrencyFormat.
      fragment.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
      fragment.session = appComponent.sessionProvider.get();
    }

    public final void injectTopUpSuccessFragment(unnamed.TopUpSuccessFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
      // The success screen reads the shared balance and Flex repositories.
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      fragment.flexRepository = appComponent.flexRepositoryProvider.get();
    }

    public final void injectWithdrawFragment(unnamed.WithdrawFragment fragment) {
      fragment.nav = activityCImpl.appNavigator();
      // nav and navigator receive the same AppNavigator; decimalFormat and balanceFormat below are
      // two separate two-decimal formats.
      fragment.navigator = activityCImpl.appNavigator();
      fragment.helper = goalsEventObserver();
      fragment.presenter = new unnamed.WithdrawPresenter(appComponent.transferRepositoryProvider.get(),
          appComponent.balanceRepositoryProvider.get(), appComponent.sessionProvider.get(), fragment.helper,
          appComponent.apiErrorHandlerProvider.get());
      fragment.balanceRepository = appComponent.balanceRepositoryProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      // withdrawalSharedPref is the SharedPreferences singleton (id 10), the same preferences the
      // endpoint provider was built from.
      fragment.withdrawalSharedPref = appComponent.sharedPreferencesProvider.get();
      fragment.session = appComponent.sessionProvider.get();
      fragment.decimalFormat = goalsAmountFormat();
      fragment.balanceFormat = goalsAmountFormat();
      fragment.customerInfo = appComponent.apiErrorHandlerProvider.get();
    }

    public final void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment fragment) {
      // The new-user phone presenter uses the retained ScreenRouter and the change-phone presenter
      // the retained PhoneStore; both live on parent, so they survive configuration changes.
      fragment.presenter = new EnterPhoneNumberPresenter(parent.screenRouter(), appComponent.apiProvider.get(),
          new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()),
          appComponent.apiErrorHandlerProvider.get());
      // navigation is the onboarding Navigator and nav the AppNavigator; each is created once per
      // activity.
      fragment.navigation = activityCImpl.navigator();
      fragment.changePhonePresenter = new unnamed.ChangePhonePresenter(appComponent.apiProvider.get(),
          activityCImpl.eventObserver(), appComponent.apiErrorHandlerProvider.get(), parent.phoneStore());
      fragment.nav = activityCImpl.appNavigator();
    }

    public final void injectChangePhoneVerificationFragment(unnamed.ChangePhoneVerificationFragment fragment) {
      // The screen and its presenter both get parent.phoneStore(), the instance
      // ChangePhonePresenter filled on the number screen, as long as both screens run under the
      // same retained component.
      fragment.phoneStore = parent.phoneStore();
      fragment.presenter = new unnamed.ChangePhoneVerificationPresenter(appComponent.apiProvider.get(),
          activityCImpl.eventObserver(), appComponent.apiErrorHandlerProvider.get(), parent.phoneStore(),
          appComponent.sessionProvider.get(), appComponent.analyticsProvider.get());
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigation = activityCImpl.appNavigator();
    }

    public final void injectPhoneVerificationFragment(PhoneVerificationFragment fragment) {
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.navigation = activityCImpl.navigator();
      fragment.presenter = new EnterPhoneVerificationPresenter(parent.screenRouter(), appComponent.apiProvider.get(),
          new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context()),
          appComponent.apiErrorHandlerProvider.get());
      // store and the presenter share parent.screenRouter().
      fragment.store = parent.screenRouter();
    }

    public final void injectEnterEmailFragment(EnterEmailFragment fragment) {
      // events is built once so the presenter and the screen's eventObserver are the same
      // instance.
      EventObserver events = new EventObserver((FragmentActivity) activityCImpl.activity, (AuthManager) appComponent.context());
      fragment.store = parent.screenRouter();
      fragment.presenter = new EnterEmailPresenter(parent.screenRouter(), appComponent.apiProvider.get(), events);
      fragment.navigation = activityCImpl.navigator();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.eventObserver = events;
    }

    public final void injectJuniorLoginIntroFragment(JuniorLoginIntroFragment fragment) {
      // Presenter and screen share the activity's Navigator.
      fragment.presenter = new JuniorLoginIntroPresenter(activityCImpl.navigator());
      fragment.navigation = activityCImpl.navigator();
    }

    public final void injectQrScannerFragment(QrScannerFragment fragment) {
      // settings and api are read once and reused for the auth repository and the user
      // configuration use case, as in onboardingPresenter.
      AppSettings settings = appComponent.appSettingsProvider.get();
      Api api = appComponent.apiProvider.get();
      fragment.navigation = activityCImpl.navigator();
      fragment.router = parent.screenRouter();
      fragment.dialogHelper = appComponent.apiErrorHandlerProvider.get();
      fragment.analytics = appComponent.analyticsProvider.get();
      fragment.presenter = new JuniorQRScannerPresenter(appComponent.enrollRepositoryProvider.get(), settings,
          new AuthRepository.Default(api, settings), appComponent.sessionBuilderProvider.get(), appComponent.analyticsProvider.get(),
          new GetUserConfigurationUseCase(api, appComponent.userConfigurationHolderProvider.get(), appComponent.antiStressRepositoryProvider.get()));
    }

    /**
     * fragment is not stored; each inject method takes its target as an argument.
     */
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
  public static final class ViewCImpl extends ViewComponentBase implements HomeWidgetInjector,
      CreditServiceWidgetInjector, DealsWidgetInjector, FamilyWidgetInjector, FlexWidgetInjector,
      GoalsWidgetCallback, InviteFriendsWidgetInjector, PaydayWidget_GeneratedInjector, WidgetInjector {
    public final AppComponent appComponent;

    public final ActivityCImpl activityCImpl;

    /**
     * parent and view are not kept, so widgets reach retained state only through activityCImpl.
     */
    public ViewCImpl(AppComponent appComponent, ActivityComponent parent,
        ActivityCImpl activityCImpl, View view) {
      this.appComponent = appComponent;
      this.activityCImpl = activityCImpl;
    }

    /** The home widgets without a Hilt base of their own (BaseWidget's constructor calls it). */
    @Override
    public void injectBaseWidget(BaseWidget widget) {
      // Independent checks: a widget that is an instance of several listed classes gets each block
      // run in this order, and one that matches none is left unchanged.
      if (widget instanceof ActivateCardWidget) {
        ((ActivateCardWidget) widget).nav = activityCImpl.appNavigator();
        ((ActivateCardWidget) widget).analytics = appComponent.analyticsProvider.get();
      }
      if (widget instanceof OrderCardWidget) {
        ((OrderCardWidget) widget).nav = activityCImpl.appNavigator();
        ((OrderCardWidget) widget).analytics = appComponent.analyticsProvider.get();
      }
      if (widget instanceof InviteFriendsBigWidget) {
        // The large invite widget is filled through static setters rather than direct field
        // writes.
        unnamed.InviteFriendsInjector.setNavigation((InviteFriendsBigWidget) widget, activityCImpl.appNavigator());
        unnamed.InviteFriendsInjector.setAnalytics((InviteFriendsBigWidget) widget, appComponent.analyticsProvider.get());
        unnamed.InviteFriendsInjector.setEventBus((InviteFriendsBigWidget) widget, appComponent.eventBusProvider.get());
      }
      if (widget instanceof DuoWidget) {
        ((DuoWidget) widget).nav = activityCImpl.appNavigator();
        ((DuoWidget) widget).analytics = appComponent.analyticsProvider.get();
      }
      // Balance and budget widgets have more dependencies, so their injection lives in separate
      // methods.
      if (widget instanceof BalanceWidget) injectBalanceWidget((BalanceWidget) widget);
      if (widget instanceof BudgetWidget) injectBudgetWidget((BudgetWidget) widget);
      if (widget instanceof SpendingWidget) ((SpendingWidget) widget).analytics = appComponent.analyticsProvider.get();
      if (widget instanceof GroupsWidget) {
        unnamed.GroupsWidgetSetters.setNav((GroupsWidget) widget, activityCImpl.appNavigator());
        unnamed.GroupsWidgetSetters.setAnalytics((GroupsWidget) widget, appComponent.analyticsProvider.get());
        // A new GroupsWidgetPresenter for each widget, over the shared group repository.
        unnamed.GroupsWidgetSetters.setPresenter((GroupsWidget) widget, new GroupsWidgetPresenter(appComponent.groupRepositoryProvider.get()));
      }
      if (widget instanceof SpendingWidgetMonthly) injectSpendingWidgetMonthly((SpendingWidgetMonthly) widget);
    }

    public final void injectSpendingWidgetMonthly(SpendingWidgetMonthly widget) {
      widget.analytics = appComponent.analyticsProvider.get();
      widget.eventBus = appComponent.eventBusProvider.get();
      widget.nav = activityCImpl.appNavigator();
      widget.localBroadcastManager = appComponent.localBroadcastManagerProvider.get();
      widget.balanceRepository = appComponent.balanceRepositoryProvider.get();
      widget.session = appComponent.sessionProvider.get();
      widget.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      // Built last from widget.balanceRepository set above, so widget and presenter use the same
      // BalanceRepository; the card-linked use case and spending repository are new on each call.
      widget.presenter = new SpendingWidgetMonthlyPresenter(getCardLinkedAccountUseCase(), spendingRepository(), widget.balanceRepository);
    }

    /** The total spending page of the spending widget. */
    @Override
    public void injectWidget(SpendingWidgetTotal widget) {
      // The total page mirrors the monthly one except that it takes no event bus.
      widget.analytics = appComponent.analyticsProvider.get();
      widget.nav = activityCImpl.appNavigator();
      widget.balanceRepository = appComponent.balanceRepositoryProvider.get();
      widget.session = appComponent.sessionProvider.get();
      widget.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      widget.localBroadcastManager = appComponent.localBroadcastManagerProvider.get();
      // Same presenter inputs as the monthly page: new use case and repository, with the widget's
      // own balance repository.
      widget.presenter = new SpendingWidgetTotalPresenter(getCardLinkedAccountUseCase(), spendingRepository(), widget.balanceRepository);
    }

    public final GetCardLinkedAccountUseCase getCardLinkedAccountUseCase() {
      // New per call; combines the shared Api, balance repository and session.
      return new GetCardLinkedAccountUseCase(appComponent.apiProvider.get(), appComponent.balanceRepositoryProvider.get(),
          appComponent.sessionProvider.get());
    }

    public final SpendingRepository spendingRepository() {
      // A new SpendingRepository.Default over the shared Api on each call, so each spending widget
      // gets its own instance.
      return new SpendingRepository.Default(appComponent.apiProvider.get());
    }

    public final void injectBalanceWidget(BalanceWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
      widget.session = appComponent.sessionProvider.get();
      widget.balanceRepository = appComponent.balanceRepositoryProvider.get();
      // The use case is built from widget.balanceRepository, widget.session and widget.analytics
      // set above, so those lines must come first.
      widget.setCardAccountUseCase = new SetCardAccountUseCase(appComponent.apiProvider.get(),
          widget.balanceRepository, widget.session, widget.analytics);
      widget.eventObserver = activityCImpl.eventObserver();
      widget.errorHandler = appComponent.apiErrorHandlerProvider.get();
      widget.balanceFormat = AppModule.INSTANCE.createCurrencyFormat();
    }

    public final void injectBudgetWidget(BudgetWidget widget) {
      widget.analytics = appComponent.analyticsProvider.get();
      widget.nav = activityCImpl.appNavigator();
      widget.zeroFractionFormat = AppModule.INSTANCE.createWholeNumberFormat();
      widget.localBroadcastManager = appComponent.localBroadcastManagerProvider.get();
      widget.getBudgetDetailsUseCase = activityCImpl.getBudgetDetailsUseCase();
      // budgetRepository receives the budget repository singleton from cacheProvider, the same one
      // RepositoryCleaner and GoalsRepository get.
      widget.budgetRepository = appComponent.cacheProvider.get();
      widget.session = appComponent.sessionProvider.get();
    }

    @Override
    public void injectCreditServiceWidget(CreditServiceWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
      // CreditServicePresenter uses the app's single lazily built CreditRepository, shared with
      // the credit screens.
      widget.presenter = new CreditServicePresenter(appComponent.creditRepository());
    }

    @Override
    public void injectDealsWidget(DealsWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public void injectFamilyWidget(FamilyWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public void injectFlexWidget(FlexWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public void accept(GoalsWidget widget) {
      // Static setters; the goals widget gets a new GoalsPresenter over the shared goals
      // repository.
      unnamed.GoalsWidgetInjector.injectNavigation(widget, activityCImpl.appNavigator());
      unnamed.GoalsWidgetInjector.injectAnalytics(widget, appComponent.analyticsProvider.get());
      unnamed.GoalsWidgetInjector.injectPresenter(widget, new GoalsPresenter(appComponent.goalsRepositoryProvider.get()));
    }

    @Override
    public void injectInviteFriendsWidget(InviteFriendsWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public void injectPaydayWidget(PaydayWidget widget) {
      widget.nav = activityCImpl.appNavigator();
      widget.analytics = appComponent.analyticsProvider.get();
      widget.errorHandler = appComponent.apiErrorHandlerProvider.get();
      // The presenter gets widget.nav and widget.analytics stored above.
      widget.presenter = new PaydayPresenter(appComponent.paydayRepositoryProvider.get(), widget.nav, widget.analytics);
    }
  }

  /**
   * View-model component. Its map of Hilt view-model providers is empty, matching the empty key set
   * the activity component hands to the factory.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    public final AppComponent appComponent;

    /** The view models built through Hilt, by class name (the keys ActivityCImpl hands out). */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // c is just an alias of appComponent; entries below use either.
      AppComponent c = appComponent;
      // A new map of providers per call; each provider lambda builds a new view model with new use
      // cases on every get(), while repositories and the Api come from the app-level singletons.
      Map<String, Provider<ViewModel>> map = new java.util.HashMap<>();
      map.put("com.calmelio.android.ui.topup.TopUpViewModel",
          () -> new com.calmelio.android.ui.topup.TopUpViewModel(appComponent.apiProvider.get()));
      // The payment manager for the top-up page is built per view model from the shared Handler
      // (id 51), Api, analytics and session.
      map.put("com.calmelio.android.ui.topup.pages.TopUpPageViewModel",
          () -> new com.calmelio.android.ui.topup.pages.TopUpPageViewModel(
              new unnamed.SwishPaymentManager(appComponent.handlerProvider.get(), appComponent.apiProvider.get(),
                  appComponent.analyticsProvider.get(), appComponent.sessionProvider.get()),
              appComponent.balanceRepositoryProvider.get()));
      map.put(com.calmelio.android.ui.deals.DealsViewModel.class.getName(),
          () -> new com.calmelio.android.ui.deals.DealsViewModel(appComponent.premiumSubscriptionRepositoryProvider.get()));
      map.put(com.calmelio.android.ui.deals.DealsDetailViewModel.class.getName(),
          () -> new com.calmelio.android.ui.deals.DealsDetailViewModel(appComponent.premiumSubscriptionRepositoryProvider.get()));
      map.put(com.calmelio.android.ui.milestones.MilestonesViewModel.class.getName(),
          () -> new com.calmelio.android.ui.milestones.MilestonesViewModel(
              new unnamed.GetMilestonesUseCase(appComponent.apiProvider.get()), appComponent.goalsRepositoryProvider.get()));
      map.put(com.calmelio.android.ui.referral.ReferralShareViewModel.class.getName(),
          () -> new com.calmelio.android.ui.referral.ReferralShareViewModel(
              new unnamed.GetReferralLinkUseCase(appComponent.context()), appComponent.apiErrorHandlerProvider.get()));
      // The preferences file named debug_prefs is opened in private mode (0 is
      // Context.MODE_PRIVATE).
      map.put(DuoInvitationViewModel.class.getName(), () -> new DuoInvitationViewModel(new AcceptDuoInvitationInitUseCase(c.apiProvider.get()),
          new SubscriptionDuoHandler(c.apiProvider.get(), c.subscriptionRepositoryProvider.get()), new DeclineDuoInvitationUseCase(c.apiProvider.get()),
          new UpdateConfigurationAfterDuoActivationUseCase(c.apiProvider.get(), c.balanceRepositoryProvider.get(), c.userConfigurationHolderProvider.get(), c.sessionProvider.get()),
          c.balanceRepositoryProvider.get(), c.context().getSharedPreferences("debug_prefs", 0), c.apiErrorHandlerProvider.get(), c.analyticsProvider.get()));
      map.put(DuoSubscriptionOfferViewModel.class.getName(), () -> new DuoSubscriptionOfferViewModel(new GetDuoSubscriptionOfferUseCase(c.apiProvider.get()),
          new SubscriptionStateUpdater(c.apiProvider.get(), c.subscriptionRepositoryProvider.get())));
      // The same debug_prefs file in private mode as the invitation view model.
      map.put(AddDuoParticipantViewModel.class.getName(), () -> new AddDuoParticipantViewModel(new AddDuoParticipantInitUseCase(c.apiProvider.get()),
          new AddDuoParticipantProceedUseCase(c.apiProvider.get()), c.context().getSharedPreferences("debug_prefs", 0)));
      map.put(JuniorSubscriptionOfferViewModel.class.getName(), () -> new JuniorSubscriptionOfferViewModel(new GetJuniorSubscriptionPlansUseCase(c.apiProvider.get()),
          new CreateJuniorSubscriptionUseCase(c.apiProvider.get(), c.appLocalStorageProvider.get())));
      // The 11 card flow entries come from putCardViewModels; getViewModelKeys lists them as
      // string literals.
      putCardViewModels(map);
      // getBudgetDetailsUseCase() here is ViewModelCImpl's own method, built the same way as
      // ActivityCImpl's.
      map.put(BudgetDetailsViewModel.class.getName(), () -> new BudgetDetailsViewModel(
          appComponent.premiumSubscriptionRepositoryProvider.get(), getBudgetDetailsUseCase(), appComponent.cacheProvider.get()));
      map.put(BudgetSetupViewModel.class.getName(), () -> new BudgetSetupViewModel(
          appComponent.premiumSubscriptionRepositoryProvider.get(),
          new SetupBudgetUseCase(appComponent.apiProvider.get(), getBudgetDetailsUseCase(), appComponent.sessionProvider.get()),
          appComponent.analyticsProvider.get()));
      // Three use cases each built over the shared Api, plus analytics.
      map.put(com.calmelio.android.ui.duo.details.DuoSubscriptionDetailsViewModel.class.getName(),
          () -> new com.calmelio.android.ui.duo.details.DuoSubscriptionDetailsViewModel(
              new unnamed.DuoSubscriptionDetailsUseCase(c.apiProvider.get()), new unnamed.RemoveParticipantUseCase(c.apiProvider.get()),
              new unnamed.CancelDuoSubscriptionUseCase(c.apiProvider.get()), c.analyticsProvider.get()));
      return map;
    }

    public final GetBudgetDetailsUseCase getBudgetDetailsUseCase() {
      // New per call over the shared Api and budget repository.
      return new GetBudgetDetailsUseCase(appComponent.apiProvider.get(), appComponent.cacheProvider.get());
    }

    /** The card screens' view models; the order and activation flows share one data store each. */
    public final void putCardViewModels(Map<String, Provider<ViewModel>> map) {
      AppComponent c = appComponent;
      // The order-flow view models all receive c.orderCardFlowDataStore(), one lazily created
      // synchronized instance on AppComponent, so every order screen reads and writes the same
      // store.
      map.put("com.calmelio.android.ui.card.order.MarqetaOrderCardViewModel",
          () -> new com.calmelio.android.ui.card.order.MarqetaOrderCardViewModel(c.orderCardFlowDataStore(),
              new unnamed.CheckMultipleNamesUseCase(c.apiProvider.get()), c.subscriptionStoreProvider.get()));
      map.put("com.calmelio.android.ui.cardordering.MarqetaNameSelectionViewModel",
          () -> new com.calmelio.android.ui.cardordering.MarqetaNameSelectionViewModel(c.orderCardFlowDataStore(),
              new unnamed.SetPreferredNameUseCase(c.apiProvider.get())));
      // Confirm-details builds its own apply, reorder and contract use cases; the contract use
      // case is given the app cache directory (id 44).
      map.put("com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel",
          () -> new com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel(c.orderCardFlowDataStore(),
              new unnamed.GetSveaJuniorSigningStatusUseCase(c.apiProvider.get()),
              new unnamed.GetMarqetaCardUserStatusUseCase(c.apiProvider.get()),
              new unnamed.MarqetaApplyToCardUseCase(c.apiProvider.get()),
              new unnamed.GetSveaContractUseCase(c.cacheDirProvider.get(), c.apiProvider.get()),
              new unnamed.MarqetaReorderCardUseCase(c.apiProvider.get(), c.widgetRepositoryProvider.get())));
      // The card-details view model nests one use case that combines current card, preferences,
      // premium subscription and user configuration lookups.
      map.put("com.calmelio.android.ui.card.details.MarqetaCardDetailsViewModel",
          () -> new com.calmelio.android.ui.card.details.MarqetaCardDetailsViewModel(
              new unnamed.GetMarqetaCardDetailsModelUseCase(
                  new unnamed.GetMarqetaCurrentCardUseCase(c.apiProvider.get(), c.balanceRepositoryProvider.get()),
                  new unnamed.GetMarqetaCardPreferencesUseCase(c.apiProvider.get(), c.balanceRepositoryProvider.get(), c.sessionProvider.get()),
                  new unnamed.LoadPremiumSubscriptionUseCase(c.apiProvider.get()), c.userConfigurationHolderProvider.get(),
                  c.antiStressRepositoryProvider.get(), c.balanceRepositoryProvider.get()),
              new unnamed.ToggleFreezeUseCase(c.apiProvider.get()), new unnamed.ToggleMarqetaOnlinePurchaseUseCase(c.apiProvider.get()),
              new unnamed.ToggleMarqetaAtmWithdrawalsUseCase(c.apiProvider.get()),
              new unnamed.SetCardAccountUseCase(c.apiProvider.get(), c.balanceRepositoryProvider.get(), c.sessionProvider.get(), c.analyticsProvider.get()),
              new unnamed.GetMarqetaReorderCardFeeUseCase(c.apiProvider.get()),
              new unnamed.ToggleAntiStressUseCase(c.apiProvider.get(), c.antiStressRepositoryProvider.get()),
              c.balanceRepositoryProvider.get(), c.analyticsProvider.get(), c.eventBusProvider.get()));
      map.put("com.calmelio.android.ui.cardordering.MarqetaOrderCardSuccessViewModel",
          () -> new com.calmelio.android.ui.cardordering.MarqetaOrderCardSuccessViewModel(c.orderCardFlowDataStore()));
      map.put("com.calmelio.android.ui.cardordering.SveaKycViewModel",
          () -> new com.calmelio.android.ui.cardordering.SveaKycViewModel(c.orderCardFlowDataStore(),
              new unnamed.GetSveaKycQuestionnaireUseCase(c.apiProvider.get()),
              new unnamed.GetSveaContractUseCase(c.cacheDirProvider.get(), c.apiProvider.get()), c.analyticsProvider.get()));
      // The contract view model gets both the combined complete-and-apply use case and separate
      // complete and apply use cases; each is a distinct new object.
      map.put("com.calmelio.android.ui.cardordering.SveaContractViewModel",
          () -> new com.calmelio.android.ui.cardordering.SveaContractViewModel(c.orderCardFlowDataStore(),
              new unnamed.StartSveaSigningUseCase(c.apiProvider.get()),
              new unnamed.CompleteSveaBankIdSigningAndApplyUseCase(new unnamed.CompleteSveaBankIdSigningUseCase(c.apiProvider.get()),
                  new unnamed.MarqetaApplyToCardUseCase(c.apiProvider.get())),
              new unnamed.CompleteSveaBankIdSigningUseCase(c.apiProvider.get()),
              new unnamed.GetSveaJuniorSigningStatusUseCase(c.apiProvider.get()),
              new unnamed.MarqetaApplyToCardUseCase(c.apiProvider.get()),
              new unnamed.GetSveaContractUseCase(c.cacheDirProvider.get(), c.apiProvider.get())));
      map.put("com.calmelio.android.ui.cardordering.SveaChildContractViewModel",
          () -> new com.calmelio.android.ui.cardordering.SveaChildContractViewModel(c.orderCardFlowDataStore(),
              new unnamed.StartSveaSigningUseCase(c.apiProvider.get()),
              new unnamed.CompleteSveaBankIdSigningAndApplyUseCase(new unnamed.CompleteSveaBankIdSigningUseCase(c.apiProvider.get()),
                  new unnamed.MarqetaApplyToCardUseCase(c.apiProvider.get())),
              new unnamed.GetSveaContractUseCase(c.cacheDirProvider.get(), c.apiProvider.get())));
      map.put("com.calmelio.android.ui.cardactivation.MarqetaActivateCardWebViewViewModel",
          () -> new com.calmelio.android.ui.cardactivation.MarqetaActivateCardWebViewViewModel(c.sessionProvider.get(),
              new unnamed.GetMarqetaCurrentCardUseCase(c.apiProvider.get(), c.balanceRepositoryProvider.get()),
              new unnamed.ActivatedKidMarqetaCardUseCase(c.apiProvider.get()), c.appSettingsProvider.get(), c.analyticsProvider.get()));
      // The activation back and success view models share c.activateCardFlowDataStore() with the
      // activation web-view screen.
      map.put("com.calmelio.android.ui.cardactivation.MarqetaActivateCardBackViewModel",
          () -> new com.calmelio.android.ui.cardactivation.MarqetaActivateCardBackViewModel(c.activateCardFlowDataStore()));
      map.put("com.calmelio.android.ui.cardactivation.MarqetaActivateCardSuccessViewModel",
          () -> new com.calmelio.android.ui.cardactivation.MarqetaActivateCardSuccessViewModel(c.activateCardFlowDataStore()));
    }

    /**
     * Only appComponent is kept; parent and savedStateHandle are not used by the map above.
     */
    public ViewModelCImpl(AppComponent appComponent, ActivityComponent parent,
        SavedStateHandle savedStateHandle) {
      this.appComponent = appComponent;
    }
  }

  /** The card-order flow's data, shared by its screens (one order at a time). */
  public unnamed.OrderCardFlowDataStore orderCardFlowDataStore;

  /**
   * Synchronized on the component, so concurrent first calls still create one store; nothing here
   * ever clears it, so it lives as long as the component.
   */
  public final synchronized unnamed.OrderCardFlowDataStore orderCardFlowDataStore() {
    if (orderCardFlowDataStore == null) {
      orderCardFlowDataStore = new unnamed.OrderCardFlowDataStore();
    }
    return orderCardFlowDataStore;
  }

  /** The card-activation flow's data, shared by its screens. */
  public unnamed.ActivateCardFlowDataStore activateCardFlowDataStore;

  /**
   * Same lazy synchronized pattern as the order store; one activation store for the component's
   * whole life.
   */
  public final synchronized unnamed.ActivateCardFlowDataStore activateCardFlowDataStore() {
    if (activateCardFlowDataStore == null) {
      activateCardFlowDataStore = new unnamed.ActivateCardFlowDataStore();
    }
    return activateCardFlowDataStore;
  }

  /**
   * Creates the application-scoped binding selected by id. Each call builds the binding again; the
   * DoubleCheck around it in initialize makes it a single shared instance.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    /**
     * Which binding get() builds; an id that is not a case in the switch throws AssertionError.
     */
    public final int id;

    public SingletonProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      AppComponent c = appComponent;
      // Ids are keys, not an order of creation. Each field set in initialize must use the id of
      // the object its type expects, because the unchecked cast would let a wrong id hand out the
      // wrong object without failing here.
      switch (id) {
        // Id 0 backs dataAccessProvider, the CredentialsStorage the auth interceptor and
        // SessionKeeper read.
        case 0: return (T) NetworkModule.INSTANCE.createCredentialsStorage();
        case 1: return (T) c.sessionKeeper();
        case 2: return (T) NetworkModule.INSTANCE.provideSession();
        case 3: return (T) c.deviceInfo();
        // Ids 4 to 8 are the network chain: building the Api (4) reads Retrofit (5), which reads
        // the client (6), its builder (7) and the auth interceptor (8).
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
        // Ids 19, 22, 23 and 24 construct their implementations inline with no dependencies.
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

  /**
   * The budget repository singleton (BudgetRepository.Impl, id 22); used by the home, budget and
   * goals code as well as RepositoryCleaner.
   */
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

  /**
   * Session singleton from NetworkModule (id 2), handed to most screens and repositories.
   */
  public Provider<Session> sessionProvider;

  public Provider<FamilyRepository> subscriptionStoreProvider;

  /**
   * Not wrapped in DoubleCheck: each get() here builds a new DeviceInfo; sessionEvaluatorProvider
   * holds the cached one.
   */
  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<TransactionRepository.DefaultTransactionRepository> transactionRepositoryImplProvider;

  /**
   * Wraps deviceInfoProvider in DoubleCheck, so SessionKeeper receives one cached DeviceInfo typed
   * as SessionEvaluator.
   */
  public Provider<SessionEvaluator> sessionEvaluatorProvider;

  public Provider<TransactionRepository> transactionRepositoryProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<WidgetRepository.Default> widgetRepositoryImplProvider;

  public Provider<EndpointProvider> endpointProviderProvider;

  public Provider<WidgetRepository> widgetRepositoryProvider;

  public Provider<com.calmelio.android.api.AuthInterceptor> authInterceptorProvider;

  /**
   * The app's cache directory, resolved once from the context.
   */
  public Provider<File> cacheDirProvider;

  public Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * RetryRules (id 14), shared by Retrofit and the retry interceptor.
   */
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

  /**
   * The Retrofit-backed Api (id 4); nearly every repository and use case reads it, so its first
   * get() builds the whole HTTP stack.
   */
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

  public final AppComponent self = this;

  /**
   * Source of the application context; context() and the view-model factory read it.
   */
  public final ApplicationContextModule appModule;

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public final Context context() {
    // Read on each call from appModule; app-level factory methods take it from here rather than
    // caching it.
    return ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
  }

  public final Analytics analytics() {
    // Builds a new Analytics per call; analyticsProvider (id 27) wraps this in DoubleCheck so
    // screens share one.
    return AnalyticsFactory.createAnalytics(context());
  }

  public final Api api() {
    // Reading retrofitInstanceProvider pulls in the whole network chain on first use: OkHttp
    // builder, interceptors, client, Gson, endpoint and retry rules.
    return NetworkModule.INSTANCE.createApi(retrofitInstanceProvider.get());
  }

  // The app's one CreditRepository (it keeps the credit state the screens observe).
  private unnamed.CreditRepository creditRepository;

  /**
   * Synchronized lazy init: the first caller builds the repository from eight app-level
   * singletons, and later callers on any thread get that same object.
   */
  public final synchronized unnamed.CreditRepository creditRepository() {
    if (creditRepository == null) {
      creditRepository = new unnamed.CreditRepository.Default(apiProvider.get(), appLocalStorageProvider.get(),
          widgetRepositoryProvider.get(), balanceRepositoryProvider.get(), bannerRepositoryProvider.get(),
          transactionRepositoryProvider.get(), cacheDirProvider.get(), sessionProvider.get());
    }
    return creditRepository;
  }

  public final AppLocalStorage appLocalStorage() {
    // Id 18; appLocalStorageProvider caches it, and most repositories take it.
    return AppModule.INSTANCE.provideInMemoryStorage(context());
  }

  public final com.calmelio.android.api.AuthInterceptor authInterceptor() {
    // The interceptor is built from the credentials store (id 0) and the endpoint provider (id 9).
    return NetworkModule.INSTANCE.createAuthInterceptor(dataAccessProvider.get(), endpointProviderProvider.get());
  }

  public final SharedPreferences sharedPreferences() {
    // Id 10; the same SharedPreferences reaches the endpoint provider and the withdraw screen.
    return NetworkModule.INSTANCE.provideDebugPreferences(context());
  }

  public final BalanceRepository.Impl balanceRepositoryImpl() {
    // Each *Impl method builds a new object per call; only the DoubleCheck-wrapped interface
    // provider set in initialize makes it shared.
    return new BalanceRepository.Impl(apiProvider.get(), sessionProvider.get());
  }

  public final WidgetRepository.Default widgetRepositoryImpl() {
    return new WidgetRepository.Default(apiProvider.get(), appLocalStorageProvider.get());
  }

  public final EnrollRepository.DefaultEnrollRepository enrollRepositoryImpl() {
    return new EnrollRepository.DefaultEnrollRepository(apiProvider.get());
  }

  public final TransferRepository.Default transferRepositoryImpl() {
    // Depends on the balance and transaction singletons, so its first get() builds those too if
    // they do not exist yet.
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
    // Reads goalsRepositoryProvider, so building the premium repository first builds the goals
    // repository if needed, and with it the budget repository.
    return new PremiumSubscriptionRepository.Default(apiProvider.get(), userConfigurationHolderProvider.get(), goalsRepositoryProvider.get());
  }

  public final VersionControlRepository.Default versionControlRepositoryImpl() {
    return new VersionControlRepository.Default(apiProvider.get());
  }

  public final TransactionRepository.DefaultTransactionRepository transactionRepositoryImpl() {
    // Needs the family repository (id 41) as well as the session, Api, storage, analytics and
    // balance singletons.
    return new TransactionRepository.DefaultTransactionRepository(sessionProvider.get(), apiProvider.get(), appLocalStorageProvider.get(), analyticsProvider.get(), balanceRepositoryProvider.get(), subscriptionStoreProvider.get());
  }

  public final FamilyRepository.Default subscriptionStoreImpl() {
    return new FamilyRepository.Default(apiProvider.get(), appLocalStorageProvider.get(), sessionProvider.get());
  }

  public final EndpointProvider endpointProvider() {
    // Reads the same SharedPreferences singleton (id 10).
    return NetworkModule.INSTANCE.provideEndpointProvider(sharedPreferencesProvider.get());
  }

  public final ApiErrorHandler apiErrorHandler() {
    return AppModule.INSTANCE.provideErrorHandler(context());
  }

  public final File cacheDir() {
    // Resolved from the context on each call; cacheDirProvider caches the first File.
    return context().getCacheDir();
  }

  @Override
  public void injectApp(PFCApp app) {
    // Called with the Application instance through the base-class hook; injectPFCApp does the
    // field setting.
    injectPFCApp(app);
  }

  public final DeviceInfo deviceInfo() {
    // Not cached by its own provider field; see deviceInfoProvider.
    return new DeviceInfo(context());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to this component.
    return new ActivityRetainedCBuilder(self);
  }

  public final HttpLoggingInterceptor httpLoggingInterceptor() {
    // Uses the logger from id 12.
    return NetworkModule.INSTANCE.provideLoggingInterceptor(loggerProvider.get());
  }

  // Every binding is resolved by SingletonProvider through its id; each one is wrapped so it is created once.
  public final void initialize(ApplicationContextModule appModuleParam) {
    // Only assigns fields; no get() runs here, so line order does not matter for construction, but
    // every field must be set before the first get() because SingletonProvider reads them when
    // called.
    dataAccessProvider = DoubleCheck.provider(new SingletonProvider<>(self, 0));
    sessionProvider = DoubleCheck.provider(new SingletonProvider<>(self, 2));
    // deviceInfoProvider keeps the bare provider and sessionEvaluatorProvider its DoubleCheck
    // wrapper; the raw Provider casts here and below let an implementation provider feed an
    // interface-typed field.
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
    antiStressRepositoryProvider = DoubleCheck.provider((Provider) (antiStressRepositoryImplProvider = new SingletonProvider<>(self, 19)));
    balanceRepositoryProvider = DoubleCheck.provider((Provider) (balanceRepositoryImplProvider = new SingletonProvider<>(self, 20)));
    bannerRepositoryProvider = DoubleCheck.provider((Provider) (bannerRepositoryImplProvider = new SingletonProvider<>(self, 21)));
    cacheProvider = DoubleCheck.provider((Provider) (cacheImplProvider = new SingletonProvider<>(self, 22)));
    userConfigurationHolderProvider = DoubleCheck.provider((Provider) (userConfigurationHolderImplProvider = new SingletonProvider<>(self, 23)));
    subscriptionRepositoryProvider = DoubleCheck.provider((Provider) (subscriptionRepositoryImplProvider = new SingletonProvider<>(self, 24)));
    goalsRepositoryProvider = DoubleCheck.provider((Provider) (goalsRepositoryImplProvider = new SingletonProvider<>(self, 25)));
    premiumSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) (premiumSubscriptionRepositoryImplProvider = new SingletonProvider<>(self, 26)));
    repositoryCleanerProvider = DoubleCheck.provider(new SingletonProvider<>(self, 17));
    analyticsProvider = DoubleCheck.provider(new SingletonProvider<>(self, 27));
    eventBusProvider = DoubleCheck.provider(new SingletonProvider<>(self, 28));
    appSettingsProvider = DoubleCheck.provider(new SingletonProvider<>(self, 29));
    sessionBuilderProvider = DoubleCheck.provider(new SingletonProvider<>(self, 30));
    versionControlRepositoryProvider = DoubleCheck.provider((Provider) (versionControlRepositoryImplProvider = new SingletonProvider<>(self, 32)));
    bankIdAuthenticatorProvider = DoubleCheck.provider(new SingletonProvider<>(self, 33));
    subscriptionStoreProvider = DoubleCheck.provider((Provider) (subscriptionStoreImplProvider = new SingletonProvider<>(self, 41)));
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
    // In order, the app receives the credentials store, SessionKeeper, ApiErrorHandler, Api and
    // RepositoryCleaner, whatever each setter is named.
    PFCAppInjector.setLocation(app, sessionKeeperProvider.get());
    PFCAppInjector.setPreferences(app, apiErrorHandlerProvider.get());
    PFCAppInjector.setApi(app, apiProvider.get());
    // RepositoryCleaner is built from nine shared stores, so this last call pulls in all of them,
    // including the goals and premium repositories.
    PFCAppInjector.setRepository(app, repositoryCleanerProvider.get());
    return app;
  }

  public final LocalBroadcastManager localBroadcastManager() {
    // New per call; localBroadcastManagerProvider (id 49) caches it.
    return AppModule.INSTANCE.provideLocalBroadcastManager(context());
  }

  public final OkHttpClient okHttpClient() {
    // Reads the builder (id 7), which in turn builds the three interceptors.
    return NetworkModule.INSTANCE.provideHttpClient(okHttpBuilderProvider.get());
  }

  public final OkHttpClient.Builder okHttpClientBuilder() {
    // The three interceptors are passed in together. Their order inside the client is up to
    // NetworkModule.
    return NetworkModule.INSTANCE.provideHttpClientBuilder(authInterceptorProvider.get(), loggingInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  public final AppSettings appSettings() {
    // New per call; id 29 caches it.
    return AppModule.INSTANCE.provideAppSettings(context());
  }

  public final BankIdAuthenticator bankIdAuthenticator() {
    // The concrete authenticator gets the context, Api and endpoint provider; id 33 caches it.
    return new LiveBankIdAuthenticator(context(), apiProvider.get(), endpointProviderProvider.get());
  }

  public final RepositoryCleaner repositoryCleaner() {
    // Receives the very same singleton instances the screens and widgets use, not copies.
    return new RepositoryCleaner(appLocalStorageProvider.get(), antiStressRepositoryProvider.get(), balanceRepositoryProvider.get(), bannerRepositoryProvider.get(), cacheProvider.get(), userConfigurationHolderProvider.get(), subscriptionRepositoryProvider.get(), goalsRepositoryProvider.get(), premiumSubscriptionRepositoryProvider.get());
  }

  public final Retrofit retrofit() {
    // Gets the client, Gson, endpoint provider and RetryRules; the endpoint provider instance is
    // the same one the auth interceptor holds.
    return NetworkModule.INSTANCE.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProviderProvider.get(), connectionConfigProvider.get());
  }

  public final com.calmelio.android.api.RetryInterceptor retryInterceptor() {
    // Uses the same RetryRules instance that Retrofit receives.
    return NetworkModule.INSTANCE.provideRetryInterceptor(connectionConfigProvider.get());
  }

  public final SessionKeeper sessionKeeper() {
    // Reads the session, the cached DeviceInfo through sessionEvaluatorProvider, the Api and the
    // credentials store; injectPFCApp builds it, so app start already creates the network stack.
    return new SessionKeeper(sessionProvider.get(), sessionEvaluatorProvider.get(), apiProvider.get(), dataAccessProvider.get());
  }

  public final SessionBuilder sessionBuilder() {
    // Id 30 caches the SessionBuilder returned here.
    return AppModule.INSTANCE.provideNavigator(context());
  }

  public AppComponent(ApplicationContextModule appModule) {
    // appModule is set first so it is in place for context() whenever a provider is later read.
    this.appModule = appModule;
    initialize(appModule);
  }
}
