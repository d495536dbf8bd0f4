package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.main.MainActivity
import com.calmelio.android.ui.onboarding.OnboardingActivity
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A parent accepts the invitation to be a junior account's second parent: reached from a link to
 * the family account, authorised with BankID (the BankID app stand-in signs at once) and completed
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class JuniorInvitationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = OnboardingGraph.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = OnboardingGraph.stopBackend()
    }

    @Test
    fun theSecondParentAcceptsTheInvitationOnItsScreenWithBankId() {
        OnboardingGraph()
        val api = HomeBackend.signIn().apiProvider.get()
        // a link to the family account (a push's or Branch's) opens it over the main screen
        val link = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
            .putExtra(Const.KEY_DEEP_LINK, "calmelio://family_account_overview")
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, link).setup().get()
        // The main screen is built from the intent the onboarding screen started, so the link
        // extra travels with it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        val fragments = main.supportFragmentManager
        // Wait for the fragment's view, not just the fragment, because the description is read
        // from that view next.
        OnboardingGraph.waitFor { fragments.findFragmentByTag("InvitationFragment::TAG")?.view != null }
        val invitation = fragments.findFragmentByTag("InvitationFragment::TAG")!!.requireView()
        assertTrue(invitation.findViewById<TextView>(R.id.tvDescription).text.contains("Alex Andersson"))

        invitation.findViewById<View>(R.id.btnAccept).performClick()
        // BankID signs at once; the family account comes back with the invitation accepted
        OnboardingGraph.waitFor { fragments.fragments.last() is FamilyAccountFragment && fragments.fragments.last().view != null }
        // A null invitation on the overview means none is left waiting to be accepted.
        assertNull((api.getFamilyOverview().execute() as ApiResult.ApiCallSuccess).body!!.subscriptionInvitation)
    }
}
