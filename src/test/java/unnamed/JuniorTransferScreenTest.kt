package unnamed

import android.widget.Button
import android.widget.EditText
import com.calmelio.android.R
import com.calmelio.android.api.entities.RegisterResponse
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The parent opens the kid's transfer screen through AppNavigator and sends the kid money; too much is refused with the screen's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class JuniorTransferScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
        /** The kid the class's backend holds once registered. */
        private var registered: RegisterResponse? = null
    }

    private val activity by lazy { HomeBackend.signedInActivity() }
    private val c by lazy { (RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent }

    /** Registers the stand-in's kid under a paid family and opens the parent's transfer to it with the amount typed. */
    private fun send(amount: String): RegisterResponse {
        // Touching the lazy activity signs in before any backend call below.
        activity
        OnboardingGraph.backend.markPaidForTest("family")
        val family = c.subscriptionStoreProvider.get()
        // A kid registered by an earlier test in this class is reused instead of registered again.
        val kid = registered ?: ((runBlocking { family.completeKidRegistration((family.startKidRegistration("201501012387") as Result.Success).data.orderRef) }
            as Result.Success<*>).data as RegisterResponse).also { registered = it }
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
            .openTransferHost(kid.universalCustomerId, "Kid", "0,00")
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("TransferHost::TAG")?.isResumed == true }
        val host = activity.supportFragmentManager.findFragmentByTag("TransferHost::TAG") as JuniorTransferHostFragment
        // single() fails if the host holds no transfer page or more than one.
        val page = host.childFragmentManager.fragments.filterIsInstance<TransferToKidFragment2>().single().requireView()
        page.findViewById<EditText>(R.id.etAmount).setText(amount)
        page.findViewById<Button>(R.id.btnSend).performClick()
        return kid
    }

    @Test
    fun sendsMoneyToTheKid() {
        val kid = send("25")
        val api = c.apiProvider.get()
        fun kidBalance() = (api.kidCardBalance(kid.universalCustomerId).execute() as ApiResult.ApiCallSuccess).body!!.availableAmount?.number

        // 25 typed as kronor arrives as 2500 minor units.
        OnboardingGraph.waitFor { kidBalance() == 2500L }
        // The host closes once the transfer succeeds.
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("TransferHost::TAG") == null }

        // Above the limit of one transfer: the screen's own amount-too-big dialog, not the generic error.
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
            .openTransferHost(kid.universalCustomerId, "Kid", "25,00")
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("TransferHost::TAG")?.isResumed == true }
        val again = (activity.supportFragmentManager.findFragmentByTag("TransferHost::TAG") as JuniorTransferHostFragment)
            .childFragmentManager.fragments.filterIsInstance<TransferToKidFragment2>().single().requireView()
        again.findViewById<EditText>(R.id.etAmount).setText("1000000")
        again.findViewById<Button>(R.id.btnSend).performClick()
        // The dialog's tag tells which path handled the refusal.
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("AmountTooBig") != null }
        // The refused transfer leaves the balance at the 2500 sent before.
        assertEquals(2500L, kidBalance())
    }

    /** More than the parent's balance: the backend refuses, and the parent is offered a top-up. */
    @Test
    fun moreThanTheBalanceSuggestsATopUp() {
        // This amount passes the screen's own limit, so the refusal comes from the backend.
        send("20000")
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("TopUpSuggestion") != null }
    }
}
