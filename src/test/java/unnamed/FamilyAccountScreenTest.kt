/*
 * Opens the family account screens from home and checks where the Family widget, the Junior offer
 * and a kid's row lead. The backend is started once for the whole class and never restarted, so
 * the tests run in name order, and each relies on the state the previous ones leave behind. Each
 * test signs in again and builds a new MainActivity. Home is reached through tapTheFamilyWidget,
 * and the return to it is detected by awaitHome.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.components.toolbar.ToolbarView
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The family account from home: the pending invitation, the Junior offer, and the stand-in's kid, whose tap opens the kid's transactions. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = TestPFCApp::class)
class FamilyAccountScreenTest {
    /**
     * The backend lives across all four tests. Its invitation, subscription and kid persist from
     * one test to the next.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /** Home, signed in, with the Duo invitation's banner put aside: the home's small Family widget is tapped. */
    private fun tapTheFamilyWidget(component: AppComponent): MainActivity {
        // The banner is hidden through the API and awaited before home is built, so the home shows
        // without it.
        runBlocking { component.apiProvider.get().hideBanner("duo").await() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless home has exactly one FamilyWidget.
        HomeBackend.smallWidgets(activity).single { it is FamilyWidget }.findViewById<View>(R.id.layoutPrimary).performClick()
        return activity
    }

    /** Home shows its widgets again, with no screen over it. */
    private fun awaitHome(activity: MainActivity) = HomeBackend.await {
        // Home counts as back when the back stack is empty and the home list's adapter reports
        // exactly five items.
        activity.supportFragmentManager.backStackEntryCount == 0 && activity.findViewById<RecyclerView>(R.id.homeRecyclerView)?.adapter?.itemCount == 5
    }

    /** Runs first (name order), while the stand-in's second-parent invitation is pending. */
    @Test
    fun aFamilyWidgetOpensThePendingInvitationAndBackReturnsHome() {
        val activity = tapTheFamilyWidget(HomeBackend.signIn())
        val fragments = activity.supportFragmentManager
        // Back is only pressed once the invitation is resumed, so it closes that screen.
        HomeBackend.await { fragments.findFragmentByTag("InvitationFragment::TAG")?.isResumed == true }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitHome(activity)
        // Back removed the invitation fragment, rather than leaving it hidden.
        assertNull(fragments.findFragmentByTag("InvitationFragment::TAG"))
    }

    /** Runs second (name order): the last test pays the family. */
    @Test
    fun aFamilyWithoutSubscriptionOpensTheJuniorOfferWhoseSubscribeLeadsOnAndBackReturnsHome() {
        val component = HomeBackend.signIn()
        // The stand-in's second-parent invitation would show first: the user declines it.
        runBlocking { component.subscriptionStoreProvider.get().deleteInvitation("invitation-1") }
        val activity = tapTheFamilyWidget(component)
        val fragments = activity.supportFragmentManager
        HomeBackend.await { fragments.findFragmentByTag("JuniorSubscriptionOfferFragment::TAG")?.isResumed == true }
        val offer = fragments.findFragmentByTag("JuniorSubscriptionOfferFragment::TAG")!!.requireView()
        // The price text containing 59 means the offer has loaded.
        HomeBackend.await { offer.findViewById<TextView>(R.id.tvSubscriptionAmount).text.contains("59") }
        // The loaded offer shows its price and Subscribe, not the error state's Retry.
        assertTrue(offer.findViewById<View>(R.id.btnSubscribe).isShown && !offer.findViewById<View>(R.id.btnRetry).isShown)
        // Subscribe leads to the kid's personal-number screen, checked next.
        offer.findViewById<View>(R.id.btnSubscribe).performClick()
        // Subscribed, the kid's personal number is asked; Back leaves for home.
        HomeBackend.await { fragments.findFragmentByTag("EnterKidPersonalNumberFragment::TAG")?.isResumed == true }
        activity.onBackPressedDispatcher.onBackPressed()
        // One Back from the personal-number screen returns to home with an empty back stack.
        awaitHome(activity)
    }

    @Test
    fun aKidTappedInTheFamilyAccountShowsItsTransactions() {
        val component = HomeBackend.signIn()
        // The family must be paid before the kid is registered.
        OnboardingGraph.backend.markPaidForTest("family")
        val family = component.subscriptionStoreProvider.get()
        runBlocking {
            // The cast throws unless registration starts successfully. This test runs before the
            // last one, which registers the same number again.
            val started = family.startKidRegistration("201501012387") as Result.Success
            // Registration completes with the order reference the start returned.
            family.completeKidRegistration(started.data.orderRef)
        }
        // The activity is built after registration, so the family account loads with the kid.
        val activity = HomeBackend.signedInActivity()

        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openFamilyAccount()
        val fragments = activity.supportFragmentManager
        HomeBackend.await { fragments.findFragmentByTag("FamilyAccountFragment::TAG")?.view != null }
        val list = fragments.findFragmentByTag("FamilyAccountFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // FamilyRepository's placeholder kid is no row: the stand-in's kid is the only one, a row of its own height.
        val name = { p: Int -> list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        HomeBackend.await { name(0) != null }
        assertEquals("Kim Standin", name(0))
        // An adapter count of one shows the list has no rows beyond the kid's own.
        assertEquals(1, list.adapter!!.itemCount)
        // A row shorter than half the root's height has not been stretched to fill the list.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.height < list.rootView.height / 2)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        HomeBackend.await { fragments.findFragmentByTag("KidTransactionsFragment::TAG")?.view != null }
        val kid = fragments.findFragmentByTag("KidTransactionsFragment::TAG")!!.requireView()
        // The kid's transactions screen titles its toolbar with the kid's first name only.
        assertEquals("Kim", kid.findViewById<ToolbarView>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** Runs last (name order): back from the kid's transactions, the family account's new view lists the kid again. */
    @Test
    fun backFromAKidsTransactionsListsTheKidAgain() {
        val component = HomeBackend.signIn()
        OnboardingGraph.backend.markPaidForTest("family")
        val family = component.subscriptionStoreProvider.get()
        runBlocking {
            // Registration runs again, but the result is only completed if it succeeded, because
            // the previous test already registered this number.
            val started = family.startKidRegistration("201501012387")
            if (started is Result.Success) family.completeKidRegistration(started.data.orderRef)
        }
        val activity = HomeBackend.signedInActivity()
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openFamilyAccount()
        val fragments = activity.supportFragmentManager
        // The fragment and its view are looked up on each call. After Back, the family account has
        // a new view and a new list.
        val list = { fragments.findFragmentByTag("FamilyAccountFragment::TAG")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val name = { list()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        HomeBackend.await { name() != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Back is only pressed once the transactions screen is resumed.
        HomeBackend.await { fragments.findFragmentByTag("KidTransactionsFragment::TAG")?.isResumed == true }

        activity.onBackPressedDispatcher.onBackPressed()
        HomeBackend.await { fragments.findFragmentByTag("FamilyAccountFragment::TAG")?.isResumed == true }
        HomeBackend.await { name() != null }
        // The kid is listed again once the family account's new view has bound its first row.
        assertEquals("Kim Standin", name())
    }
}
