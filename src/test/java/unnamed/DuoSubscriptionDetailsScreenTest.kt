package unnamed

import android.view.View
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Duo details screen in the real app: a paid Duo lists its owner and is cancelled through the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class DuoSubscriptionDetailsScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    @Test
    fun aPaidDuoIsListedAndCancelledOnTheScreen() {
        OnboardingGraph.backend.markPaidForTest("duo")
        val activity = HomeBackend.signedInActivity()
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openDuoSubscriptionDetails()
        val fm = activity.supportFragmentManager
        fun screen() = fm.findFragmentByTag("DuoSubscriptionDetailsFragment::TAG") as DuoSubscriptionDetailsFragment?
        OnboardingGraph.waitFor { screen()?.participantAdapter?.itemCount == 1 }
        val view = screen()!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mainView).visibility)

        view.findViewById<View>(R.id.btnCancelSubscription).performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("CancelConfirmationDialog")?.isResumed == true }
        (fm.findFragmentByTag("CancelConfirmationDialog") as ConfirmDialogFragment).btnPositive.performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("SubscriptionCanceledInfoDialog") != null }
    }
}
