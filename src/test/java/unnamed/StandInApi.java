package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.backend.BackendStandIn;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

/** The app's Api, built by NetworkModule as the app builds it, pointed at the backend stand-in. */
public final class StandInApi {
    public static Api create(BackendStandIn backend) {
        return create(backend, new CredentialsStorage());
    }

    /** The calls carry the session id that credentials hold, as the app's calls do. */
    public static Api create(BackendStandIn backend, CredentialsStorage credentials) {
        return create(backend.baseUrl(), credentials);
    }

    public static Api create(String baseUrl, CredentialsStorage credentials) {
        // Set before the endpoint provider is built, which takes the base URL from it; callers
        // clear it in their teardown.
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, baseUrl);
        NetworkModule m = NetworkModule.INSTANCE;
        EndpointProvider endpoint = m.provideEndpointProvider(m.provideDebugPreferences(RuntimeEnvironment.getApplication()));
        RetryRules rules = m.provideRetryRules();
        // Same interceptors as the app builds: auth carries the session id held in credentials,
        // and retry follows the shared rules.
        OkHttpClient client = m.provideHttpClient(m.provideHttpClientBuilder(
                m.createAuthInterceptor(credentials, endpoint),
                m.provideLoggingInterceptor(m.provideLogger()), m.provideRetryInterceptor(rules)));
        // The same retry rules are passed to Retrofit and to the retry interceptor.
        return m.createApi(m.provideRetrofit(client, m.provideGson(), endpoint, rules));
    }
}
