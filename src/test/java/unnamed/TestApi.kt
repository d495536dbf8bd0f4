/*
 * Builds the app's Api against a MockWebServer that starts at construction, so a test can script
 * answers with serve or enqueue and read the requests back. close clears the base-URL system
 * property and shuts the server down. The companion gives a session and an in-memory Room database
 * that allows main-thread queries.
 */
package unnamed

import com.calmelio.android.api.Api
import androidx.room.Room
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.AppLocalStorage
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment

/** The app's Api as NetworkModule joins it, pointed at a MockWebServer through the base-URL setting. */
class TestApi {
    val server = MockWebServer().apply { start() }
    val credentials: CredentialsStorage
    val api: Api

    init {
        credentials = NetworkModule.INSTANCE.createCredentialsStorage()
        api = StandInApi.create(server.url("/").toString(), credentials)
    }

    /** Answers each api/<name> path with its JSON body; other calls are refused with 404. */
    fun serve(vararg answers: Pair<String, String>) {
        // Setting a dispatcher replaces MockWebServer's default queue, which is the queue enqueue
        // feeds.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the last path segment is matched, so query parameters play no part:
                // /api/transferToKid?kidId=kid-1 is answered by the transferToKid pair. When two
                // pairs share a name, the first one wins.
                val name = request.requestUrl!!.pathSegments.last()
                val body = answers.firstOrNull { it.first == name }?.second
                    ?: return MockResponse().setResponseCode(404).setBody("""{"status":"not_found"}""")
                return MockResponse().setBody(body)
            }
        }
    }

    fun close() {
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
        server.shutdown()
    }

    companion object {
        fun session(): Session = NetworkModule.INSTANCE.provideSession()

        fun storage(): AppLocalStorage = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), AppLocalStorage::class.java
        ).allowMainThreadQueries().build()
    }
}
