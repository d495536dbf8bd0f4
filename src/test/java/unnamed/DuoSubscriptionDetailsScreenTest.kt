package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.components.textfield.TextInput
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Duo and Premium screens in the real app: the Duo offer, a paid Duo's details, inviting a partner, joining the friend's Duo, cancelling Premium. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class DuoSubscriptionDetailsScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private val activity by lazy { HomeBackend.signedInActivity() }
    private val nav by lazy { (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator() }
    private val fm get() = activity.supportFragmentManager

    private fun screen(tag: String): View {
        OnboardingGraph.waitFor { fm.findFragmentByTag(tag)?.isResumed == true }
        return fm.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun aPaidDuoIsListedAndCancelledOnTheScreen() {
        OnboardingGraph.backend.markPaidForTest("duo")
        nav.openDuoSubscriptionDetails()
        val view = screen("DuoSubscriptionDetailsFragment::TAG")
        val list = view.findViewById<RecyclerView>(R.id.participantRecyclerView)
        OnboardingGraph.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mainView).visibility)
        assertNotNull(view.background)
        assertFalse(view.findViewById<TextView>(R.id.tvRenewalDate).text.contains("null"))

        view.findViewById<View>(R.id.btnCancelSubscription).performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("CancelConfirmationDialog")?.isResumed == true }
        (fm.findFragmentByTag("CancelConfirmationDialog") as ConfirmDialogFragment).btnPositive.performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("SubscriptionCanceledInfoDialog") != null }
    }

    @Test
    fun theOfferShowsTheDuoPrice() {
        nav.openDuoSubscriptionOffer()
        val amount = screen("DuoSubscriptionOfferFragment::TAG").findViewById<TextView>(R.id.tvSubscriptionAmount)
        OnboardingGraph.waitFor { amount.text.contains("79") }
    }

    @Test
    fun aPartnerIsInvitedWithBankId() {
        OnboardingGraph.backend.markPaidForTest("duo")
        nav.openAddDuoParticipant()
        val view = screen("AddDuoParticipantFragment::TAG")
        view.findViewById<TextInput>(R.id.inputName).setText("Alex Andersson")
        view.findViewById<TextInput>(R.id.inputPersonalNumber).setText("198502022380")
        view.findViewById<View>(R.id.btnInvite).performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("AddDuoParticipantSuccessFragment::TAG") != null }
    }

    @Test
    fun theFriendsInvitationIsAccepted() {
        OnboardingGraph.backend.markPaidForTest("duo-invitation")
        nav.openDuoInvitation("Alex Andersson")
        screen("DuoInvitationFragment::TAG").findViewById<View>(R.id.btnAccept).performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("DuoInvitationAcceptedFragment::TAG") != null }
    }

    @Test
    fun aPaidPremiumIsCancelledOnItsScreen() {
        OnboardingGraph.backend.markPaidForTest("premium")
        // The configuration the login loads: the screen shows the subscription with it.
        val c = (activity.application as PFCApp).generatedComponent() as AppComponent
        runBlocking { GetUserConfigurationUseCase(c.apiProvider.get(), c.userConfigurationHolderProvider.get(), c.antiStressRepositoryProvider.get()).run(Unit) }
        nav.openPremiumSubscription(true)
        val view = screen("PremiumSubscriptionFragment::TAG")
        assertNotNull(view.background)
        OnboardingGraph.waitFor { view.findViewById<View>(R.id.btnUnsubscribe).visibility == View.VISIBLE }
        assertTrue(view.findViewById<TextView>(R.id.btnUnsubscribe).text.isNotBlank())
        view.findViewById<View>(R.id.btnUnsubscribe).performClick()
        val dialog = "DIALOG_CONFIRM_UNSUBSCRIBE_TO_PREMIUM::PremiumSubscriptionFragment::TAG"
        OnboardingGraph.waitFor { fm.findFragmentByTag(dialog)?.isResumed == true }
        (fm.findFragmentByTag(dialog) as ConfirmDialogFragment).btnPositive.performClick()
        val canceled = activity.getString(R.string.premium_subscription_state_canceled_header_title)
        OnboardingGraph.waitFor { view.findViewById<TextView>(R.id.tvHeaderTitle).text.toString() == canceled }
    }
}
