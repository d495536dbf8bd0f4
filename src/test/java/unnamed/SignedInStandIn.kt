package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.api.model.Session
import com.calmelio.android.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's Api (built by NetworkModule as the app builds it) against the backend stand-in, signed
 * in as the stand-in user, with the Session the screens read.
 */
class SignedInStandIn {
    val backend: BackendStandIn = BackendStandIn.start()
    private val credentials = CredentialsStorage()
    val api: Api
    val session: Session

    init {
        // Built on the same credentials the id is stored in below, so later calls of api go out
        // signed in.
        api = StandInApi.create(backend, credentials)
        val created = runBlocking {
            // Anything but a success fails the cast, and with it the test setup.
            api.createSession(CreateSessionRequest("android", "order", BackendStandIn.PERSONAL_NUMBER, null)).await()
        } as ApiResult.ApiCallSuccess
        // Stored before the profile call, which has to carry the session id.
        credentials.storeSessionId(created.body!!.id)
        session = Session(created.body!!.id, created.body!!.expires)
        session.customer = (runBlocking { api.getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body
    }

    fun stop() {
        backend.stop()
        // StandInApi.create sets it; cleared so later tests are not pointed at this stopped
        // backend.
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, for at most 30 s. */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs tasks posted up to 100 ms ahead; the sleep lets background threads post their
            // results.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}
