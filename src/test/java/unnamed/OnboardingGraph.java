package unnamed;

import android.content.Context;
import android.os.Looper;

import com.calmelio.android.api.Api;
import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The objects the onboarding screens are injected with, made as the app makes them and pointed at
 * the backend stand-in: what AppComponent provides in the app.
 */
final class OnboardingGraph {
    final BackendStandIn backend = BackendStandIn.start();
    final Analytics analytics = new Analytics();
    final EndpointProvider endpoint;
    final Api api;
    final ScreenRouter registration = new ScreenRouter();

    OnboardingGraph() {
        // Frames wait for the clock, so the login screen's endless subtitle animation runs only as
        // far as waitFor moves time on.
        ShadowChoreographer.setPaused(true);
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule m = NetworkModule.INSTANCE;
        endpoint = m.provideEndpointProvider(m.provideDebugPreferences(context));
        InjectingTestApp.credentials = m.createCredentialsStorage();
        RetryRules rules = m.provideRetryRules();
        OkHttpClient client = m.provideHttpClient(m.provideHttpClientBuilder(
                m.createAuthInterceptor(InjectingTestApp.credentials, endpoint),
                m.provideLoggingInterceptor(m.provideLogger()), m.provideRetryInterceptor(rules)));
        api = m.createApi(m.provideRetrofit(client, m.provideGson(), endpoint, rules));
        InjectingTestApp.inject(OnboardingActivity.class, this::inject);
    }

    void stop() {
        InjectingTestApp.injectors.clear();
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY);
        backend.stop();
    }

    private void inject(OnboardingActivity activity) {
        InjectingTestApp app = (InjectingTestApp) activity.getApplication();
        AppSettings settings = new AppSettings(activity);
        Navigator navigator = new Navigator(activity, analytics);
        ApiErrorHandler errorHandler = new ApiErrorHandler(activity);
        EventObserver events = new EventObserver(activity, app);
        activity.analytics = analytics;
        activity.errorHandler = errorHandler;
        activity.eventObserver = events;
        activity.onboardingNavigation = navigator;
        activity.sessionBuilder = app;
        activity.sharedPreferences = settings;
        activity.personalAuthenticator = new LiveBankIdAuthenticator(activity, api, endpoint);
        activity.presenter = new OnboardingPresenter(endpoint, app, analytics, api, errorHandler, settings, navigator,
                new AuthRepository.Default(api, settings), new VersionControlRepository.Default(api),
                new GetUserConfigurationUseCase(api, new UserConfigurationHolder.DefaultUserConfigStore(), new AntiStressRepository.Impl()));
        InjectingTestApp.inject(LoginFragment.class, f -> {
            f.analytics = analytics;
            f.endpointProvider = endpoint;
            f.eventObserver = events;
            f.navigation = navigator;
            f.presenter = new LoginPresenter(api);
            f.sharedPreferences = settings;
        });
        InjectingTestApp.inject(PhoneNumberFragment.class, f -> {
            f.presenter = new EnterPhoneNumberPresenter(registration, api, events, errorHandler);
            f.navigation = navigator;
        });
        InjectingTestApp.inject(PhoneVerificationFragment.class, f -> {
            f.analytics = analytics;
            f.navigation = navigator;
            f.presenter = new EnterPhoneVerificationPresenter(registration, api, events, errorHandler);
            f.store = registration;
        });
        InjectingTestApp.inject(QrScannerFragment.class, f -> {
            f.navigation = navigator;
            f.router = registration;
            f.dialogHelper = errorHandler;
            f.analytics = analytics;
            f.presenter = new JuniorQRScannerPresenter(new EnrollRepository.DefaultEnrollRepository(api), settings,
                    new AuthRepository.Default(api, settings), app, analytics,
                    new GetUserConfigurationUseCase(api, new UserConfigurationHolder.DefaultUserConfigStore(), new AntiStressRepository.Impl()));
        });
        InjectingTestApp.inject(EnterEmailFragment.class, f -> {
            f.store = registration;
            f.presenter = new EnterEmailPresenter(registration, api, events);
            f.navigation = navigator;
            f.analytics = analytics;
            f.eventObserver = events;
        });
    }

    /**
     * Runs the main looper until the condition holds, for at most about 15 seconds; the Api answers
     * on its own threads. (Robolectric's clock stands still, so the rounds are counted.)
     */
    static void waitFor(BooleanSupplier condition) {
        for (int round = 0; !condition.getAsBoolean(); round++) {
            assertTrue("timed out", round < 750);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
