package unnamed

import android.view.View
import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The friend's Duo invitation declined on its screen (a backend of its own: accepting it is in DuoSubscriptionDetailsScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class DuoInvitationScreenTest {
    /**
     * A backend of its own for this class, started once for its tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    @Test
    fun theFriendsInvitationIsDeclined() {
        val activity = HomeBackend.signedInActivity()
        val fm = activity.supportFragmentManager
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openDuoInvitation("Alex Andersson")
        // Checked only once the fragment is resumed, with its view in place.
        OnboardingGraph.waitFor { fm.findFragmentByTag("DuoInvitationFragment::TAG")?.isResumed == true }
        // The caption names the inviter.
        assertTrue(fm.findFragmentByTag("DuoInvitationFragment::TAG")!!.requireView().findViewById<TextView>(R.id.tvDescription1).text.contains("Alex Andersson"))
        val decline = fm.findFragmentByTag("DuoInvitationFragment::TAG")!!.requireView().findViewById<TextView>(R.id.btnDecline)
        // The decline button shows its label.
        assertTrue(decline.text.isNotBlank())
        decline.performClick()
        // The confirmation must be resumed before its positive button is clicked.
        OnboardingGraph.waitFor { fm.findFragmentByTag("DeclineConfirmationDialog")?.isResumed == true }
        (fm.findFragmentByTag("DeclineConfirmationDialog") as ConfirmDialogFragment).btnPositive.performClick()
        // The declined dialog shows only after the backend has accepted the decline.
        OnboardingGraph.waitFor { fm.findFragmentByTag("InvitationDeclinedDialog") != null }
    }
}
