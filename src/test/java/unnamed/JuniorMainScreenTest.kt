/*
 * Runs one scenario end to end. A signed-in parent pays for the family plan, registers a child,
 * transfers money and enrolls a device. The app is then logged out and restarted holding only the
 * enrolment's refresh token and its id. The activity that onboarding starts is built as
 * MainActivity, and OnboardingGraph.waitFor polls until the junior main fragment shows the
 * balance. The same formatted amount must appear again on the transactions page, and the session
 * must end up belonging to the child.
 */
package unnamed

import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.api.entities.RegisterResponse
import com.calmelio.android.api.model.EnrollCompleteRequest
import com.calmelio.android.api.model.TransferToKidRequest
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.ui.main.MainActivity
import com.calmelio.android.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A child's phone, enrolled by the parent, starts into the junior's own main screen with the child's balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class JuniorMainScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    @Test
    fun showsTheChildsBalance() {
        // The parent registers a child, sends it 25 kr and enrolls the child's phone.
        val c = HomeBackend.signIn()
        // Kid registration is refused with no_subscription unless the family plan is paid, so the
        // backend is marked paid first.
        OnboardingGraph.backend.markPaidForTest("family")
        val family = c.subscriptionStoreProvider.get()
        // The start step yields an order reference that the complete step turns into the
        // registered child; each cast fails the test if that step returned an error.
        val order = (runBlocking { family.startKidRegistration("201501012387") } as Result.Success).data.orderRef
        val kid = (runBlocking { family.completeKidRegistration(order) } as Result.Success<*>).data as RegisterResponse
        val api = c.apiProvider.get()
        // Amounts are in minor units, so 2500 with SEK is the 25 kr named above.
        runBlocking { api.transferToKid(kid.universalCustomerId, TransferToKidRequest(AmountDto(2500, "SEK"))).await() }
        // Enrolling answers with the refresh token and its id that the QR sign-in would store on
        // the child's phone.
        val enrolled = (runBlocking { api.completeEnroll(EnrollCompleteRequest("phone-1")).await() } as ApiResult.ApiCallSuccess).body!!

        // The child's phone holds what the QR sign-in stores, and the app starts.
        (RuntimeEnvironment.getApplication() as PFCApp).logout()
        // These are written after logout, so the parent's session is already gone when the app
        // starts on them.
        c.appSettingsProvider.get().setJuniorRefreshToken(enrolled.refreshToken)
        c.appSettingsProvider.get().setJuniorRefreshTokenId(enrolled.refreshTokenId)
        OnboardingGraph()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Onboarding picks its next screen asynchronously, so the test polls until an activity has
        // been started and then builds that intent as MainActivity.
        OnboardingGraph.waitFor { shadowOf(onboarding).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()

        OnboardingGraph.waitFor { main.supportFragmentManager.findFragmentByTag("JuniorMainFragment::TAG")?.isResumed == true }
        // The expected text comes from the app's own currency format and the activity's context,
        // so the check follows the same formatting the screen uses.
        val shown = Amount(2500, "SEK").getUnSignedAmountString(AppModule.createCurrencyFormat(), main)
        // The first page shows the child's balance, and its icon shows it is the open page.
        OnboardingGraph.waitFor { main.findViewById<TextView>(R.id.tvAccountBalance1)?.let { it.isShown && it.text.toString() == shown } == true }
        // current resolves a state-dependent drawable to the one for the icon's present state; its
        // fill colour is what marks the open page.
        val icon = main.findViewById<android.widget.ImageView>(R.id.ivDashboard).drawable.current
        assertEquals(0xFFE4002B.toInt(), (icon as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        main.findViewById<android.view.View>(R.id.ivTransactions).performClick()
        // A lambda rereads the view on every poll, because the view may not exist until the
        // transactions page is shown.
        val balance = { main.findViewById<com.calmelio.android.ui.components.toolbar.TotalBalanceView>(R.id.totalBalanceView) }
        OnboardingGraph.waitFor { balance().isShown && balance().findViewById<TextView>(R.id.tvBalance).text.toString() == shown }
        // The transactions icon tapped is there to see.
        assertTrue(main.findViewById<android.view.View>(R.id.ivTransactions).height > 0)
        // After the restart the session's customer is the child, not the parent who registered it.
        assertEquals(kid.universalCustomerId, c.sessionProvider.get().customer.universalCustomerId)
    }
}
