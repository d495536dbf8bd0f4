package unnamed

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile and deals screens in the real app, signed in against the backend stand-in, opened through AppNavigator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class ProfileDealsScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private lateinit var component: AppComponent
    private lateinit var activity: MainActivity
    private lateinit var nav: AppNavigator

    @Before
    fun signIn() {
        activity = HomeBackend.signedInActivity()
        component = (activity.application as PFCApp).generatedComponent() as AppComponent
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }

    private fun screen(tag: String): View? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }?.view

    @Test
    fun anEmailChangedFromTheProfileIsTheCustomersEmail() {
        nav.openProfile()
        OnboardingGraph.waitFor { screen("profile_fragment") != null }
        screen("profile_fragment")!!.findViewById<View>(R.id.ctEmail).performClick()
        OnboardingGraph.waitFor { screen("change_email_fragment") != null }
        val change = screen("change_email_fragment")!!
        change.findViewById<TextInput>(R.id.inputEmail).text = "new@example.com"
        change.findViewById<Button>(R.id.btnSave).performClick()

        OnboardingGraph.waitFor { screen("change_email_fragment") == null }
        val profile = runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess
        assertEquals("new@example.com", profile.body!!.email)
    }

    @Test
    fun anUnpaidCustomerSeesTheDealsAndIsOfferedPremiumOnADeal() {
        nav.openDeals()
        OnboardingGraph.waitFor { screen("DealsFragment::TAG")?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val list = screen("DealsFragment::TAG")!!.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        OnboardingGraph.waitFor { screen("DealsDetailFragment::TAG")?.findViewById<View>(R.id.btnGetPremium)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen("DealsDetailFragment::TAG")!!.findViewById<View>(R.id.btnCopyCode).visibility)
    }

    @Test
    fun theNewsletterSwitchSubscribesTheCustomer() {
        val before = (runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body!!.newsletter
        nav.openNotifications()
        OnboardingGraph.waitFor { screen("notifications_fragment") != null }
        val switch = screen("notifications_fragment")!!.findViewById<SwitchCompat>(R.id.switchNewsletter)
        assertEquals(before, switch.isChecked)
        switch.performClick()

        OnboardingGraph.waitFor { component.sessionProvider.get().customer.newsletter != before }
        val profile = runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess
        assertEquals(!before, profile.body!!.newsletter)
    }

    /** Branch is not set up under test, so it makes no link: the screen is usable again and shares nothing. */
    @Test
    fun withoutBranchTheReferralShareReportsTheError() {
        nav.openReferralShare()
        OnboardingGraph.waitFor { screen("referral_share_fragment") != null }
        screen("referral_share_fragment")!!.findViewById<View>(R.id.btnShare).performClick()

        val viewModel = (activity.supportFragmentManager.findFragmentByTag("referral_share_fragment") as ReferralShareFragment).viewModel
        OnboardingGraph.waitFor { viewModel.value.events.value != null }
        assertTrue(viewModel.value.events.value is KycEvents.KycEvent.KycErrorEvent)
        assertEquals(KycEvents.KycState.Ready, viewModel.value.state.value)
        assertNull(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity())
    }
}
