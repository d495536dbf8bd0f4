package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment

/** The app's Api as NetworkModule joins it, pointed at a MockWebServer through the base-URL setting. */
class TestApi {
    val server = MockWebServer().apply { start() }
    val credentials: CredentialsStorage
    val api: Api

    init {
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, server.url("/").toString())
        val m = NetworkModule.INSTANCE
        val endpoint = m.provideEndpointProvider(m.provideDebugPreferences(RuntimeEnvironment.getApplication()))
        credentials = m.createCredentialsStorage()
        val rules = m.provideRetryRules()
        val client = m.provideHttpClient(m.provideHttpClientBuilder(
            m.createAuthInterceptor(credentials, endpoint),
            m.provideLoggingInterceptor(m.provideLogger()),
            m.provideRetryInterceptor(rules)))
        api = m.createApi(m.provideRetrofit(client, m.provideGson(), endpoint, rules))
    }

    fun close() {
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
        server.shutdown()
    }

    companion object {
        fun session(): Session = NetworkModule.INSTANCE.provideSession()
    }
}
