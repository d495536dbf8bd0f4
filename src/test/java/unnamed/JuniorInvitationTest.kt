package unnamed

import androidx.room.Room
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.api.model.Session
import com.calmelio.android.app.PFCApp
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A parent accepts an invitation to a junior account: the order is authorised with BankID (the
 * BankID app stand-in signs at once) and completed against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class JuniorInvitationTest {
    private lateinit var graph: OnboardingGraph
    private lateinit var storage: AppLocalStorage

    /** The invitation screen's part: BankID opens, and its result verifies the order. */
    private inner class InvitationScreen(val presenter: JuniorInvitationContract) : JuniorInvitationView {
        val loading = mutableListOf<Boolean>()
        var left = false
        override fun showLoading(showLoading: Boolean) {
            loading += showLoading
        }
        override fun launchBankId(uri: String, orderRef: String) = presenter.verifyOrder(orderRef)
        override fun showDeclineSuccess() {}
        override fun navigateBack() {
            left = true
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = OnboardingGraph.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = OnboardingGraph.stopBackend()
    }

    @Before
    fun setUp() {
        graph = OnboardingGraph()
        storage = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppLocalStorage::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        storage.close()
    }

    @Test
    fun acceptingAnInvitationAuthorisesItWithBankId() {
        OnboardingGraph.backend.markPaidForTest("family")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val app = graph.app
        // The parent is signed in.
        val granted = runBlocking {
            graph.api.createSession(CreateSessionRequest(graph.endpoint.clientId(), "order-1", BackendStandIn.PERSONAL_NUMBER, true)).await()
        } as ApiResult.ApiCallSuccess
        val session: Session = app.createSession(granted.body!!.id!!, granted.body!!.expires!!)
        val presenter = JuniorInvitationPresenter(FamilyRepository.Default(graph.api, storage, session),
            activity.eventObserver, activity.errorHandler)
        val screen = InvitationScreen(presenter)
        presenter.attach(screen, AuthMethod.fromPreferences(activity.getSharedPreferences("debug_prefs", 0)))

        presenter.acceptInvitation("invitation-1")

        OnboardingGraph.waitFor { screen.left }
        assertEquals(listOf(true, false), screen.loading)
        assertTrue(screen.left)
    }
}
