package unnamed

import android.os.Looper
import androidx.room.Room
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.database.AppLocalStorage
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For the home-budget tests: the backend stand-in, the app's Api as NetworkModule builds it,
 * signed in as the stand-in user (the session carries the customer, as after login), and the Room
 * storage.
 */
class HomeBackend {
    val backend: BackendStandIn = BackendStandIn.start()
    val api: Api
    val storage: AppLocalStorage
    val session = NetworkModule.INSTANCE.provideSession()

    init {
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, backend.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val m = NetworkModule.INSTANCE
        val endpoint = m.provideEndpointProvider(m.provideDebugPreferences(context))
        val rules = m.provideRetryRules()
        val credentials = m.createCredentialsStorage()
        val client = m.provideHttpClient(m.provideHttpClientBuilder(m.createAuthInterceptor(credentials, endpoint),
            m.provideLoggingInterceptor(m.provideLogger()), m.provideRetryInterceptor(rules)))
        api = m.createApi(m.provideRetrofit(client, m.provideGson(), endpoint, rules))
        val created = runBlocking { api.createSession(CreateSessionRequest("client", "", BackendStandIn.PERSONAL_NUMBER, false)).await() }
        credentials.storeSessionId((created as ApiResult.ApiCallSuccess).body!!.id)
        val configuration = runBlocking {
            GetUserConfigurationUseCase(api, UserConfigurationHolder.DefaultUserConfigStore(), AntiStressRepository.Impl()).run(Unit)
        }
        this.session.customer = (configuration as Result.Success).data.customer
        storage = Room.inMemoryDatabaseBuilder(context, AppLocalStorage::class.java).allowMainThreadQueries().build()
    }

    fun stop() {
        storage.close()
        backend.stop()
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    companion object {
        /** Runs the main looper until the condition holds: the presenters' coroutines post there. */
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
