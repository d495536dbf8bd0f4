package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.ui.components.toolbar.ToolbarView
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The family account lists the stand-in's kid; tapping the kid opens the kid's transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class FamilyAccountScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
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
        // FamilyRepository puts an empty kid first; the stand-in's kid follows it.
        val name = { p: Int -> list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        HomeBackend.await { name(1) != null }
        assertEquals("Kim Standin", name(1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        HomeBackend.await { fragments.findFragmentByTag("KidTransactionsFragment::TAG")?.view != null }
        val kid = fragments.findFragmentByTag("KidTransactionsFragment::TAG")!!.requireView()
        assertEquals("Kim", kid.findViewById<ToolbarView>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
