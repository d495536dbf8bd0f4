package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.calmelio.android.ui.components.digitsinput.DigitsInput
import com.calmelio.android.ui.components.textfield.ClickableTextField
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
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
@Config(application = TestPFCApp::class)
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
        // Signing in first means the activity is built with a session already in place.
        HomeBackend.signIn()
        activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The application-level component provides the API and session used to check backend and
        // session state directly.
        component = (activity.application as PFCApp).generatedComponent() as AppComponent
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }

    /**
     * Returns the view only while its fragment is resumed. A wait for null therefore also passes
     * once the screen is no longer resumed, not only once it is removed.
     */
    private fun screen(tag: String): View? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }?.view

    /** The main screen's profile item opens the profile. */
    private fun openProfile() {
        // The main screen fragment must exist; the profile item is clicked inside its bottom
        // navigation.
        val main = activity.supportFragmentManager.findFragmentByTag("MainScreenFragment::TAG")!!.requireView()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(R.id.navigation_profile).performClick()
        OnboardingGraph.waitFor { screen("profile_fragment") != null }
    }

    @Test
    fun anEmailChangedFromTheProfileIsTheCustomersEmail() {
        openProfile()
        screen("profile_fragment")!!.findViewById<View>(R.id.ctEmail).performClick()
        OnboardingGraph.waitFor { screen("change_email_fragment") != null }
        val change = screen("change_email_fragment")!!
        change.findViewById<TextInput>(R.id.inputEmail).text = "new@example.com"
        change.findViewById<Button>(R.id.btnSave).performClick()

        // The change screen closing shows the save finished; the email is then checked on the
        // backend, not only in the view.
        OnboardingGraph.waitFor { screen("change_email_fragment") == null }
        val profile = runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess
        assertEquals("new@example.com", profile.body!!.email)
    }

    @Test
    fun aPhoneNumberChangedFromTheProfileIsTheCustomersNumberAfterItsCode() {
        openProfile()
        screen("profile_fragment")!!.findViewById<View>(R.id.ctPhoneNumber).performClick()
        OnboardingGraph.waitFor { screen("EnterPhoneNumberFragment::TAG") != null }
        // The number is typed with a leading 0, a dash and spaces. It is expected back as
        // +46701112233: the leading 0 is replaced by the country code and the separators are
        // dropped.
        screen("EnterPhoneNumberFragment::TAG")!!.findViewById<EditText>(R.id.inputPhone).setText("070-111 22 33")
        screen("EnterPhoneNumberFragment::TAG")!!.findViewById<View>(R.id.btnNext).performClick()
        OnboardingGraph.waitFor { screen("ChangePhoneVerificationFragment::TAG") != null }
        screen("ChangePhoneVerificationFragment::TAG")!!.findViewById<DigitsInput>(R.id.inputVerificationCode).setText("123456")

        // Both steps close and the profile shows the new number.
        OnboardingGraph.waitFor { screen("profile_fragment") != null }
        // The new number must be both shown in the profile and stored on the backend.
        assertEquals("+46701112233", screen("profile_fragment")!!.findViewById<ClickableTextField>(R.id.ctPhoneNumber).text.toString())
        val profile = runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess
        assertEquals("+46701112233", profile.body!!.phone)
    }

    @Test
    fun theProfileOpensTheNotificationSettingsAndTheTermsAndPrivacyPages() {
        // Each pair is a profile row and the string resource holding the URL its web page must
        // load.
        for ((row, url) in listOf(R.id.listItemTermsAndConditions to R.string.general_terms_and_conditions_url,
                R.id.listItemPrivacyPolicy to R.string.general_privacy_policy_url)) {
            openProfile()
            screen("profile_fragment")!!.findViewById<View>(row).performClick()
            OnboardingGraph.waitFor { screen("WebViewFragment::TAG") != null }
            // The WebView's shadow records the URL actually requested, which must equal the
            // resource's text.
            assertEquals(activity.getString(url), shadowOf(screen("WebViewFragment::TAG")!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            // Empties the back stack, including its first entry, so the next round opens the
            // profile from the main screen again.
            activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        openProfile()
        screen("profile_fragment")!!.findViewById<View>(R.id.listItemNotifications).performClick()
        OnboardingGraph.waitFor { screen("notifications_fragment") != null }
    }

    @Test
    fun anUnpaidCustomerSeesTheDealsAndIsOfferedPremiumOnADeal() {
        nav.openDeals()
        // A view holder at position 0 exists only once the list has a bound row, so this waits for
        // the deals to load.
        OnboardingGraph.waitFor { screen("DealsFragment::TAG")?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val list = screen("DealsFragment::TAG")!!.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The unpaid state offers Premium and hides the code.
        OnboardingGraph.waitFor { screen("DealsDetailFragment::TAG")?.findViewById<View>(R.id.btnGetPremium)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen("DealsDetailFragment::TAG")!!.findViewById<View>(R.id.btnCopyCode).visibility)
    }

    /** Coming back to the deals after their view was taken down (as under a screen put in their place) lists them again. */
    @Test
    fun theDealsAreListedAgainWhenTheirViewIsMadeAnew() {
        nav.openDeals()
        OnboardingGraph.waitFor { screen("DealsFragment::TAG")?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val deals = activity.supportFragmentManager.findFragmentByTag("DealsFragment::TAG")!!
        // commitNow applies each transaction at once. Detaching destroys the fragment's view and
        // attaching builds a new one, while the fragment instance stays the same.
        activity.supportFragmentManager.beginTransaction().detach(deals).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(deals).commitNow()
        val list = screen("DealsFragment::TAG")!!.findViewById<RecyclerView>(R.id.recyclerView)
        // A non-empty adapter on the new view shows the deals were listed again, not left behind
        // with the destroyed view.
        assertTrue((list.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun theNewsletterSwitchSubscribesTheCustomer() {
        val before = (runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body!!.newsletter
        openProfile()
        screen("profile_fragment")!!.findViewById<View>(R.id.listItemNotifications).performClick()
        OnboardingGraph.waitFor { screen("notifications_fragment") != null }
        val switch = screen("notifications_fragment")!!.findViewById<SwitchCompat>(R.id.switchNewsletter)
        // The switch first shows the backend's value.
        assertEquals(before, switch.isChecked)
        switch.performClick()

        // Waits until the session's customer record has changed, then confirms the backend holds
        // the flipped value too.
        OnboardingGraph.waitFor { component.sessionProvider.get().customer.newsletter != before }
        val profile = runBlocking { component.apiProvider.get().getCustomerProfile().await() } as ApiResult.ApiCallSuccess
        assertEquals(!before, profile.body!!.newsletter)
    }

    /** Branch is not set up under test, so it makes no link: the screen shows the generic error and shares nothing. */
    @Test
    fun withoutBranchTheReferralShareReportsTheError() {
        nav.openReferralShare()
        OnboardingGraph.waitFor { screen("referral_share_fragment") != null }
        screen("referral_share_fragment")!!.findViewById<View>(R.id.btnShare).performClick()

        // The fragment's viewModel is read through value before its events and state are
        // inspected.
        val viewModel = (activity.supportFragmentManager.findFragmentByTag("referral_share_fragment") as ReferralShareFragment).viewModel
        OnboardingGraph.waitFor { viewModel.value.events.value != null }
        // The failure arrives as a KycErrorEvent while the state is back at Ready.
        assertTrue(viewModel.value.events.value is KycEvents.KycEvent.KycErrorEvent)
        assertEquals(KycEvents.KycState.Ready, viewModel.value.state.value)
        // Nothing was shared, so no activity was started.
        assertNull(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity())
        // The error appears in a MessageDialogFragment tagged AlertDialog; its dialog must be
        // showing before its title is read.
        OnboardingGraph.waitFor { (activity.supportFragmentManager.findFragmentByTag("AlertDialog") as MessageDialogFragment?)?.dialog?.isShowing == true }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("AlertDialog") as MessageDialogFragment).dialog!!
        assertEquals(activity.getString(R.string.generic_error_dialog_title_something_unexpected), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
