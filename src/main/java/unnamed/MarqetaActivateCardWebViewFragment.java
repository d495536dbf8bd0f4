/*
 * Shows the card-activation page in a WebView and turns its outcome into navigation. onViewCreated
 * insets the toolbar, wires back, sets up the web view, subscribes to the view model, then loads
 * the activation URL with session headers. When the page callback fires, the fragment tracks the
 * submit and asks the view model to activate the card; its answer returns through handleEvent,
 * which shows an error or opens PIN setup. The data store's kid flag picks kid or own card at
 * every step.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardWebViewViewModel;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The public fields below are set by injection after construction; each getter fails fast if read
 * before that.
 */
public final class MarqetaActivateCardWebViewFragment extends HiltFragmentBase implements WebClient.PageCallback {

  static {
    new Companion(null);
  }

  public EventObserver eventObserver;
  public Analytics analytics;
  public ActivateCardFlowDataStore dataStore;
  public AppNavigator navigation;
  public Api api;
  public Session session;
  public EventBus eventBus;
  public ApiErrorHandler logger;
  public final Lazy viewModel$delegate;

  public MarqetaActivateCardWebViewFragment() {
    super(R.layout.fragment_marqeta_activate_card_webview);
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    // Lazily creates the view model in this fragment's own store with the default creation extras
    // and, as no factory producer is given, the default factory; getViewModel resolves it on first
    // use.
    this.viewModel$delegate =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MarqetaActivateCardWebViewViewModel.class),
            new ViewModelStoreProvider(fragmentProvider),
            this::getDefaultViewModelCreationExtras,
            null);
  }

  /**
   * Only the Loaded effect acts, closing this screen; every other state is ignored.
   */
  public final void handleViewState(Object kycState) {
    if (kycState == BaseViewModel.CardEffectEvent.Loaded) {
      getNavigation().goBack();
    }
  }

  public final void handleEvent(Object kycEvent) {
    // On error the loader is dismissed, the generic error dialog is shown through the event
    // observer and the stack goes back to Marqeta; return keeps the success branch from running.
    if (kycEvent instanceof BaseViewModel.Event.Error) {
      getNavigation().dismissGlobalLoader();
      getEventObserver()
          .onEvent(
              AlertDialogFragment.COMPANION.newInstance(
                  DialogPresenter.factory.createGenericErrorDialog(requireContext())));
      getNavigation().popToMarqeta();
      return;
    }
    if (kycEvent instanceof MarqetaActivateCardWebViewViewModel.CardIdEvent) {
      // The loader is dismissed and the stack popped to Marqeta before PIN setup is pushed; a kid
      // card first gets ACTIVATE posted on the bus.
      if (getDataStore().isKidCard()) {
        getEventBus().post(CardEvent.Action.ACTIVATE);
      }
      getNavigation().dismissGlobalLoader();
      getNavigation().popToMarqeta();
      getAnalytics().track(CardSuccessEvents.CARD_ACTIVATED);
      // Example: a kid card with kid id k1 opens PIN setup with the event's card id, true, true
      // and k1; an own card passes false as the third argument.
      getNavigation().openMarqetaPinSetup(
              ((MarqetaActivateCardWebViewViewModel.CardIdEvent) kycEvent).getCardId(),
              true,
              getDataStore().isKidCard(),
              getDataStore().getKidId());
    }
  }

  public final MarqetaActivateCardWebViewViewModel getViewModel() {
    return (MarqetaActivateCardWebViewViewModel) this.viewModel$delegate.getValue();
  }

  public final EventObserver getEventObserver() {
    EventObserver eventObserver2 = this.eventObserver;
    if (eventObserver2 != null) {
      return eventObserver2;
    }
    // Throws with the field's name when injection has not happened, so the null return is never
    // reached.
    Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
    return null;
  }

  public final Analytics getAnalytics() {
    Analytics analytics = this.analytics;
    if (analytics != null) {
      return analytics;
    }
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    return null;
  }

  public final ActivateCardFlowDataStore getDataStore() {
    ActivateCardFlowDataStore dataStore = this.dataStore;
    if (dataStore != null) {
      return dataStore;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dataStore");
    return null;
  }

  public final AppNavigator getNavigation() {
    AppNavigator appNavigator = this.navigation;
    if (appNavigator != null) {
      return appNavigator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("navigation");
    return null;
  }

  public final Api getApi() {
    Api api = this.api;
    if (api != null) {
      return api;
    }
    Intrinsics.throwUninitializedPropertyAccessException("api");
    return null;
  }

  public final Session getSession() {
    Session session = this.session;
    if (session != null) {
      return session;
    }
    Intrinsics.throwUninitializedPropertyAccessException("session");
    return null;
  }

  public final EventBus getEventBus() {
    EventBus bus = this.eventBus;
    if (bus != null) {
      return bus;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventBus");
    return null;
  }

  /**
   * The chosen Retrofit call is not executed here; WebClient.urlOf derives the page address from
   * it and the web view loads that page with the headers below.
   */
  public final void loadCardUrl() {
    retrofit2.Call<String> call =
        getDataStore().isKidCard()
            ? getApi().marqetaActivateKidCard(getDataStore().getKidId())
            : getApi().marqetaActivateCard();
    Map<String, String> map = new LinkedHashMap<>();
    map.put("Content-Type", "text/html");
    // The session's turnpike id is sent as a bearer token in the Authorization header.
    map.put("Authorization", Intrinsics.stringPlus("Bearer ", getSession().getTurnpikeSessionId()));
    map.put("User-Agent", "Android/11.0.2");
    // Each page load carries a fresh request id header
    String headerName = RequestHeaders.companion.getRequestIdHeader();
    String requestId = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(requestId, "randomUUID().toString()");
    map.put(headerName, requestId);
    // The view must already exist: with no view the lookup yields null and the call on it throws,
    // so this runs only from onViewCreated onward.
    View view = getView();
    ((WebView) (view == null ? null : view.findViewById(ViewIds2.webView)))
        .loadUrl(WebClient.urlOf(call), map);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void setupWebView() {
    // JavaScript is enabled first, then WebViewSetup applies its settings and the client is set
    // last, with this fragment as its page callback and the success-screen path.
    View view = getView();
    ((WebView) (view == null ? null : view.findViewById(ViewIds2.webView)))
        .getSettings()
        .setJavaScriptEnabled(true);
    View view2 = getView();
    View webView = view2 == null ? null : view2.findViewById(ViewIds2.webView);
    Intrinsics.checkNotNullExpressionValue(webView, "webView");
    WebViewSetup.configure((WebView) webView);
    View view3 = getView();
    ((WebView) (view3 == null ? null : view3.findViewById(ViewIds2.webView)))
        .setWebViewClient(new WebClient(this, "/cards/v2/screens/success/activate_card"));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    View view2 = getView();
    Object toolbar = view2 == null ? null : view2.findViewById(ViewIds2.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
    ViewExtensions.applyTopInsets((View) toolbar);
    ViewExtensions.applyBottomInsets(view);
    View view3 = getView();
    ((ToolbarView) (view3 == null ? null : view3.findViewById(ViewIds2.toolbar)))
        .setOnNavigationClickListener(
            new BackClickListener());
    // Setup precedes the load so JavaScript and the client are in place for the first page, and
    // both observers are registered on the view lifecycle before any activation can emit.
    setupWebView();
    getViewModel().state.observe(getViewLifecycleOwner(), kycState -> onStateChanged(this, kycState));
    getViewModel().events.observe(getViewLifecycleOwner(), kycEvent -> onEventChanged(this, kycEvent));
    loadCardUrl();
    getAnalytics().track(ScreenEvents.ACTIVATE_CARD_VIEW);
  }

  @Override
  public void onPageFinished(String url) {
    // Defers to the interface's default; this fragment adds nothing when a page finishes.
    WebClient.PageCallback.super.onPageFinished(url);
  }

  @Override
  public void onWebPageLoaded(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // Tracks a kid or an own-card submit, then activates with the kid's id for a kid card or the
    // session's ucid otherwise; the result arrives later through the events observer.
    if (getDataStore().isKidCard()) {
      getAnalytics().track(KidActivationEvents.KID_CARD_SUBMIT);
    } else {
      getAnalytics().track(ActivationEvents.CARD_SUBMIT);
    }
    String id = getDataStore().isKidCard() ? getDataStore().getKidId() : getSession().getUcid();
    getViewModel().activateCard(false, id, getDataStore().isKidCard());
  }

  /**
   * Bridges from the LiveData lambdas; a null emission fails the not-null check before any
   * handling.
   */
  public static final void onStateChanged(MarqetaActivateCardWebViewFragment fragment, Object kycState) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(kycState, "it");
    fragment.handleViewState(kycState);
  }

  public static final void onEventChanged(MarqetaActivateCardWebViewFragment fragment, Object kycEvent) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(kycEvent, "it");
    fragment.handleEvent(kycEvent);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * The Function1 the toolbar calls on navigation clicks: it hides the keyboard from the clicked
   * view and forwards a back press, and invoke returns Unit as Kotlin expects.
   */
  final class BackClickListener extends Lambda implements Function1 {
    public BackClickListener() {
      super(1);
    }

    @Override
    public Object invoke(Object obj) {
      onBackClicked((View) obj);
      return Unit.INSTANCE;
    }

    public final void onBackClicked(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      KeyboardUtils.hideKeyboard(view);
      ComponentActivity activity = MarqetaActivateCardWebViewFragment.this.getActivity();
      if (activity == null) {
        return;
      }
      activity.onBackPressed();
    }
  }
}
