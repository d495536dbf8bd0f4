/*
 * Drives the kid-registration screen in the full app. The test signs in, opens the screen through
 * the activity's AppNavigator, types a personal number and presses connect. It then drains the
 * main looper until the button is enabled again. Without a paid plan the outcome shows only in
 * analytics, as an "Add kid start failed" event with status no_subscription. With a paid plan, the
 * QR fragment is shown.
 */
package unnamed

import android.os.Looper
import android.widget.Button
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.onboarding.OnboardingActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A parent adds a kid through the screen AppNavigator opens; without a paid family plan none is added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class KidRegistrationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    @Test
    fun unpaidFamilyAddsNoKid() {
        val activity = connectKid("201501012383")
        val analytics = (activity.application as PFCApp).let { (it.generatedComponent() as AppComponent).analyticsProvider.get() }
        // The tracked events are the failure message, so a mismatch shows what was actually
        // recorded.
        assertTrue(analytics.trackedEvents.toString(),
            analytics.trackedEvents.contains("Add kid start failed" to mapOf<String, Any>("status" to "no_subscription")))
    }

    @Test
    fun paidFamilyAddsTheKidThenShowsItsQrCode() {
        OnboardingGraph.backend.markPaidForTest("family")
        val activity = connectKid("201501012387")
        assertTrue(activity.supportFragmentManager.findFragmentByTag("GenerateQRFragment::TAG") is GenerateQRFragment)
    }

    /** Signs in, opens the kid-registration screen through AppNavigator and connects the kid. */
    private fun connectKid(personalNumber: String): OnboardingActivity {
        HomeBackend.signIn()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openEnterKidPersonalNumber()
        // Runs the pending main-looper work so the opened fragment exists before it is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("EnterKidPersonalNumberFragment::TAG")!!.requireView()
        screen.findViewById<TextInput>(R.id.inputPersonalNumber).text = personalNumber
        val connect = screen.findViewById<Button>(R.id.btnConnect)
        connect.performClick()
        // The loop runs at least once and keeps draining the looper, sleeping between passes so
        // background work can finish. It stops once connect is enabled again or after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!connect.isEnabled && System.currentTimeMillis() < end)
        // A final drain delivers anything posted after the button was re-enabled, such as the
        // navigation that follows.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
