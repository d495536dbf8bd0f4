package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.api.entities.CreateSubscriptionRequest
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.base.model.SubscriptionInvitation
import com.calmelio.android.ui.components.textfield.PhoneNumberInput
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The junior subscription details and the second-parent invitation, opened by the app's navigator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class JuniorScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private lateinit var activity: MainActivity
    private lateinit var nav: AppNavigator

    @Before
    fun signIn() {
        activity = HomeBackend.signedInActivity()
        runBlocking { (activity.application as PFCApp).api.createFamilySubscription(CreateSubscriptionRequest("junior_monthly")).await() }
        OnboardingGraph.backend.markPaidForTest("family")
        // The cast requires the activity's generated component to be AppComponent.ActivityCImpl;
        // appNavigator() gives the navigator every test opens screens with.
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }

    @Test
    fun detailsListTheParentAndAskBeforeCancelling() {
        nav.openJuniorSubscriptionDetails("family-sub-1")
        val parents = { activity.findViewById<RecyclerView>(R.id.parentsRecyclerView) }
        // The list fills asynchronously; exactly one row means the subscription has a single
        // parent.
        OnboardingGraph.waitFor { parents()?.childCount == 1 }
        assertEquals("Sam Standin", parents().getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        val description = { activity.findViewById<TextView>(R.id.tvSubscriptionDescription).text.toString() }
        // Guards against a missing value being formatted into the text as the word null.
        assertFalse(description().contains("null"))
        activity.findViewById<TextView>(R.id.btnCancelSubscription).performClick()
        val fm = activity.supportFragmentManager
        // The dialog is looked up by tag and must be resumed before its positive button is
        // clicked.
        OnboardingGraph.waitFor { fm.findFragmentByTag("CancelSubscriptionConfirmationDialog")?.isResumed == true }
        (fm.findFragmentByTag("CancelSubscriptionConfirmationDialog") as ConfirmDialogFragment).btnPositive.performClick()
        // The paid month runs to its end: the screen shows the pending termination with that date.
        OnboardingGraph.waitFor { description().startsWith(activity.getString(R.string.subscription_details_item_description_pending_termination_format, "")) }
        assertFalse(description().contains("null"))
    }

    @Test
    fun aSecondParentIsInvitedByPhoneNumber() {
        nav.openAddParent()
        val fm = activity.supportFragmentManager
        // Being resumed means the fragment's view exists, so requireView below does not throw.
        OnboardingGraph.waitFor { fm.findFragmentByTag("AddParentFragment::TAG")?.isResumed == true }
        val view = fm.findFragmentByTag("AddParentFragment::TAG")!!.requireView()
        view.findViewById<PhoneNumberInput>(R.id.inputPhoneNumber).setPhoneNumber("0701234567")
        view.findViewById<View>(R.id.btnInvite).performClick()
        // A successful invite closes the screen, so the tag disappearing is the success signal.
        OnboardingGraph.waitFor { fm.findFragmentByTag("AddParentFragment::TAG") == null }
    }

    /** The details screen, shown again after the invite, confirms the sent invitation. */
    @Test
    fun anInvitationSentFromTheDetailsIsConfirmedThere() {
        nav.openJuniorSubscriptionDetails("family-sub-1")
        val fm = activity.supportFragmentManager
        val addParent = { activity.findViewById<View>(R.id.btnAddParent) }
        OnboardingGraph.waitFor { addParent()?.isShown == true }
        addParent().performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("AddParentFragment::TAG")?.isResumed == true }
        val view = fm.findFragmentByTag("AddParentFragment::TAG")!!.requireView()
        view.findViewById<PhoneNumberInput>(R.id.inputPhoneNumber).setPhoneNumber("0701234567")
        view.findViewById<View>(R.id.btnInvite).performClick()
        // Coming from the details, the invite ends in the invitation-sent dialog, found by its
        // tag.
        OnboardingGraph.waitFor { fm.findFragmentByTag("invitationSentDlg::TAG") != null }
    }

    @Test
    fun invitationNamesTheInviterAndTheChildren() {
        // The ViewModel is scoped to the activity, so a screen asking the activity's provider for
        // JuniorViewModel gets this instance. The invitation is set before the screen that shows
        // it is opened.
        ViewModelProvider(activity)[JuniorViewModel::class.java]
            .setSubscriptionInvitation(SubscriptionInvitation("inv-1", "Alex Andersson", listOf("Kim", "Mo")))
        nav.openInvitation()
        // Two rows, one for each child named in the invitation.
        OnboardingGraph.waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        assertTrue(activity.findViewById<TextView>(R.id.tvDescription).text.contains("Alex Andersson"))
    }
}
