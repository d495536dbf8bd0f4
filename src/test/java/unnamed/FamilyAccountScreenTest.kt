package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.components.toolbar.ToolbarView
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The family account lists the stand-in's kid; tapping the kid opens the kid's transactions. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = TestPFCApp::class)
class FamilyAccountScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /** Runs first (name order): the other test pays the family. */
    @Test
    fun aFamilyWithoutSubscriptionOpensTheJuniorOffer() {
        // The stand-in's second-parent invitation would show first: the user declines it.
        runBlocking { HomeBackend.signIn().subscriptionStoreProvider.get().deleteInvitation("invitation-1") }
        val activity = HomeBackend.signedInActivity()
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openFamilyAccount()
        val fragments = activity.supportFragmentManager
        HomeBackend.await { fragments.findFragmentByTag("JuniorSubscriptionOfferFragment::TAG")?.isResumed == true }
        val amount = fragments.findFragmentByTag("JuniorSubscriptionOfferFragment::TAG")!!.requireView().findViewById<TextView>(R.id.tvSubscriptionAmount)
        HomeBackend.await { amount.text.contains("59") }
    }

    @Test
    fun aKidTappedInTheFamilyAccountShowsItsTransactions() {
        val component = HomeBackend.signIn()
        OnboardingGraph.backend.markPaidForTest("family")
        val family = component.subscriptionStoreProvider.get()
        runBlocking {
            val started = family.startKidRegistration("201501012387") as Result.Success
            family.completeKidRegistration(started.data.orderRef)
        }
        val activity = HomeBackend.signedInActivity()

        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openFamilyAccount()
        val fragments = activity.supportFragmentManager
        HomeBackend.await { fragments.findFragmentByTag("FamilyAccountFragment::TAG")?.view != null }
        val list = fragments.findFragmentByTag("FamilyAccountFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // FamilyRepository's placeholder kid is no row: the stand-in's kid is the only one, a row of its own height.
        val name = { p: Int -> list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        HomeBackend.await { name(0) != null }
        assertEquals("Kim Standin", name(0))
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.height < list.rootView.height / 2)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        HomeBackend.await { fragments.findFragmentByTag("KidTransactionsFragment::TAG")?.view != null }
        val kid = fragments.findFragmentByTag("KidTransactionsFragment::TAG")!!.requireView()
        assertEquals("Kim", kid.findViewById<ToolbarView>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
