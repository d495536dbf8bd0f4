/*
 * Prepares signed-in backends for tests in two ways. An instance starts its own BackendStandIn and
 * builds an Api with StandInApi. It then creates a session and loads the user configuration to
 * give the shared session its customer, and opens an in-memory Room database. stop tears these
 * down. The companion instead signs in the real PFCApp against the backend the test class started.
 * It also offers helpers for opening MainActivity, activating the card, restarting the backend and
 * waiting on the main looper.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget
import androidx.room.Room
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the screen and presenter tests share: the backend stand-in, the app's Api as NetworkModule builds it,
 * signed in as the stand-in user (the session carries the customer, as after login), and the Room
 * storage.
 */
class HomeBackend {
    val backend: BackendStandIn = BackendStandIn.start()
    val api: Api
    val storage: AppLocalStorage
    val session = NetworkModule.INSTANCE.provideSession()

    init {
        val context = RuntimeEnvironment.getApplication()
        val credentials = NetworkModule.INSTANCE.createCredentialsStorage()
        api = StandInApi.create(backend, credentials)
        // The session id is stored in the credentials the Api was built with before the
        // configuration is fetched. A failed session call makes the cast throw inside the
        // constructor.
        val created = runBlocking { api.createSession(CreateSessionRequest("client", "", BackendStandIn.PERSONAL_NUMBER, false)).await() }
        credentials.storeSessionId((created as ApiResult.ApiCallSuccess).body!!.id)
        val configuration = runBlocking {
            GetUserConfigurationUseCase(api, UserConfigurationHolder.DefaultUserConfigStore(), AntiStressRepository.Impl()).run(Unit)
        }
        this.session.customer = (configuration as Result.Success).data.customer
        // Main-thread queries are allowed because the tests run on the Robolectric main thread.
        storage = Room.inMemoryDatabaseBuilder(context, AppLocalStorage::class.java).allowMainThreadQueries().build()
    }

    fun stop() {
        // Closes the database, then stops the backend and clears the base-URL property.
        storage.close()
        backend.stop()
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    companion object {
        /** Signs the real PFCApp's own session in as the stand-in user (OnboardingGraph.startBackend before the class). */
        fun signIn(): AppComponent {
            val app = RuntimeEnvironment.getApplication() as PFCApp
            // Two blocking calls: the first creates the session. The second reads the customer
            // profile, which is attached to the session object that app.createSession returns.
            val created = (runBlocking { app.api.createSession(CreateSessionRequest("android", "order", BackendStandIn.PERSONAL_NUMBER, null)).await() } as ApiResult.ApiCallSuccess).body!!
            app.createSession(created.id, created.expires).customer = (runBlocking { app.api.getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body
            return app.generatedComponent() as AppComponent
        }

        /** Signs in and opens MainActivity as recreated: no main screen under the tested ones. */
        fun signedInActivity(): MainActivity {
            signIn()
            return Robolectric.buildActivity(MainActivity::class.java).setup(Bundle()).get()
        }

        /** Signs in, then orders (the card contract signed) and activates the stand-in user's card. */
        fun signInWithActiveCard() {
            val api = signIn().apiProvider.get()
            // Signing completes the card order before the card is activated; the activation call
            // runs synchronously through execute.
            runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
            api.marqetaActivateCard().execute()
        }

        /** Runs a test that changes the stand-in's card, then gives the class's other tests a fresh stand-in. */
        fun withFreshBackendAfter(test: () -> Unit) = try {
            // The finally block restarts the backend even when the test throws, so a changed card
            // does not carry over to the class's later tests.
            test()
        } finally {
            OnboardingGraph.stopBackend()
            OnboardingGraph.startBackend()
        }

        /** Home's small widgets, once home lists the backend's widgets. */
        fun smallWidgets(activity: MainActivity): List<View> {
            val list = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
            // Waits for the five home widgets. Index 3 holds the small-widget row: the order is
            // balance, order card, budget, small widgets, invite friends.
            await { list != null && list.adapter!!.itemCount == 5 }
            // Scrolling lets the RecyclerView create the holder for position 3 when that row is
            // off screen.
            list.scrollToPosition(3)
            await { list.findViewHolderForAdapterPosition(3) != null }
            val row = list.findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup
            // Only the row's children that are SmallWidget instances are returned.
            return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SmallWidget>()
        }

        /** Runs the main looper until the condition holds: the presenters' coroutines post there. */
        fun await(condition: () -> Boolean) {
            // A 30-second deadline. The condition is checked before each idle, so a condition that
            // already holds returns without pumping the looper. On timeout, check throws
            // IllegalStateException.
            val end = System.currentTimeMillis() + 30_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
