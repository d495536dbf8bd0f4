/*
 * Drives the Duo and Premium subscription screens inside a Robolectric-built app, signed in
 * against OnboardingGraph's backend, and checks what each screen shows and where its buttons lead.
 * Most tests reach a screen through the activity's AppNavigator and then poll with
 * OnboardingGraph.waitFor until the tagged fragment is resumed or shows the expected text. Two
 * tests build their own MainActivity so they can start from home or control the activity's
 * lifecycle. The backend is restarted after every test, so no paid state or invitation carries
 * over from one test to the next.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.premium.PremiumSubscriptionFragment
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.home.widgets.smallwidgets.duo.DuoWidget
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Duo and Premium screens in the real app: the Duo offer, a paid Duo's details, inviting a partner, joining the friend's Duo, cancelling Premium. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class DuoSubscriptionDetailsScreenTest {
    /**
     * The backend starts once before the first test and stops after the last; freshBackend
     * restarts it between tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /** Each test on a new stand-in: the invited partner the screens show is the first one listed. */
    @After fun freshBackend() {
        // Stopping before starting leaves one running backend. The next test, or the class-level
        // stop, sees only that backend.
        OnboardingGraph.stopBackend()
        OnboardingGraph.startBackend()
    }

    /**
     * JUnit builds a new instance of the class for each test, so this activity is per test. It is
     * created only when a test first touches activity, nav or fm, which the home-widget and crash
     * tests never do.
     */
    private val activity by lazy { HomeBackend.signedInActivity() }
    /**
     * The navigator comes from the activity's generated component, so screens it opens land in
     * this activity's fragment manager.
     */
    private val nav by lazy { (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator() }
    /**
     * This is a getter, not a stored value, so it always reads the lazily built activity's
     * manager.
     */
    private val fm get() = activity.supportFragmentManager

    /**
     * Returns the root view of the fragment with this tag once it is resumed. Waiting for
     * isResumed rather than for the fragment to exist means its view has already been created when
     * requireView is called.
     */
    private fun screen(tag: String): View {
        OnboardingGraph.waitFor { fm.findFragmentByTag(tag)?.isResumed == true }
        return fm.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun aPaidDuoIsOpenedFromItsHomeWidgetAndStaysCanceledUntilItsRenewal() {
        // Marking the Duo paid must come before sign-in and before home is built, so both see a
        // paid Duo.
        OnboardingGraph.backend.markPaidForTest("duo")
        val api = HomeBackend.signIn().apiProvider.get()
        // runBlocking with await makes the decline finish before the activity below loads home.
        runBlocking { api.declineSubscriptionInvitation("duo").await() }
        // setup() takes the activity through create, start and resume, so home's widgets can be
        // looked up at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A lambda, because the widget is looked up again for the second opening. single() fails
        // unless home shows exactly one DuoWidget.
        val openFromHome = {
            HomeBackend.smallWidgets(main).filterIsInstance<DuoWidget>().single().findViewById<View>(R.id.layoutPrimary).performClick()
        }
        openFromHome()

        // Returns null until the details fragment exists and has a view, which the waits below
        // rely on.
        val details = { main.supportFragmentManager.findFragmentByTag("DuoSubscriptionDetailsFragment::TAG")?.view }
        // Waiting for the first participant row to be bound means the details have loaded, not
        // just been created.
        OnboardingGraph.waitFor { details()?.findViewById<RecyclerView>(R.id.participantRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val view = details()!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mainView).visibility)
        assertNotNull(view.background)
        // A missing renewal date formatted into the text would show up as "null".
        assertFalse(view.findViewById<TextView>(R.id.tvRenewalDate).text.contains("null"))

        view.findViewById<View>(R.id.btnCancelSubscription).performClick()
        val fm = main.supportFragmentManager
        // The positive button is only used once the confirmation dialog is resumed.
        OnboardingGraph.waitFor { fm.findFragmentByTag("CancelConfirmationDialog")?.isResumed == true }
        (fm.findFragmentByTag("CancelConfirmationDialog") as ConfirmDialogFragment).btnPositive.performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("SubscriptionCanceledInfoDialog") != null }

        // Opened again, the Duo reads canceled, with no cancel button, until its renewal date.
        (fm.findFragmentByTag("SubscriptionCanceledInfoDialog") as DialogFragment).dismissNow()
        // Popping the details off the back stack makes the next tap on the widget create a fresh
        // details screen that reloads the subscription.
        fm.popBackStackImmediate()
        openFromHome()
        // Formatting with an empty argument gives the text that comes before the date. For
        // startsWith to match, the placeholder has to end the string.
        val prefix = main.getString(R.string.duo_subscription_details_pending_termination, "")
        OnboardingGraph.waitFor { details()?.findViewById<TextView>(R.id.tvRenewalDate)?.text?.startsWith(prefix) == true }
        // The cancel button is GONE, not just hidden, once cancellation is pending.
        assertEquals(View.GONE, details()!!.findViewById<View>(R.id.btnCancelSubscription).visibility)
    }

    @Test
    fun theOfferShowsTheDuoPrice() {
        nav.openDuoSubscriptionOffer()
        val amount = screen("DuoSubscriptionOfferFragment::TAG").findViewById<TextView>(R.id.tvSubscriptionAmount)
        // The wait passes once the loaded offer's amount text contains 79.
        OnboardingGraph.waitFor { amount.text.contains("79") }
    }

    /** Invites a partner, signed with BankID, to the user's paid Duo. */
    private fun invite(name: String, personalNumber: String) {
        // The inviting user must have a paid Duo before the add-participant screen is opened.
        OnboardingGraph.backend.markPaidForTest("duo")
        nav.openAddDuoParticipant()
        val view = screen("AddDuoParticipantFragment::TAG")
        // The name and personal number are set straight on the TextInputs before the click, so
        // validation sees both filled.
        view.findViewById<TextInput>(R.id.inputName).setText(name)
        view.findViewById<TextInput>(R.id.inputPersonalNumber).setText(personalNumber)
        view.findViewById<View>(R.id.btnInvite).performClick()
    }

    @Test
    fun aPartnerIsInvitedWithBankId() {
        invite("Alex Andersson", "198502022380")
        // This personal number leads to the success screen for an invited existing customer.
        // Compare the non-customer test below.
        OnboardingGraph.waitFor { fm.findFragmentByTag("AddDuoParticipantSuccessFragment::TAG") != null }

        // The details list the user and the invited partner, whose row offers to remove the invitation, all within the list.
        nav.openDuoSubscriptionDetails()
        val list = screen("DuoSubscriptionDetailsFragment::TAG").findViewById<RecyclerView>(R.id.participantRecyclerView)
        // The list must have more than the user's own row, no layout pending, and its first row
        // bound before the rows are read.
        OnboardingGraph.waitFor { list.adapter!!.itemCount > 1 && !list.isLayoutRequested && list.findViewHolderForAdapterPosition(0) != null }
        // Rows that are not laid out map to null, so the next assertion also checks that every row
        // is bound.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView }
        // Each row's bottom lies within the list's height, so no row is pushed out of view.
        assertTrue(rows.all { it != null && it.bottom <= list.height })
        val invited = activity.getString(R.string.duo_subscription_details_partner_list_caption_invited)
        // single() requires exactly one row with the invited caption. That row is the partner's.
        val partner = rows.single { it!!.findViewById<TextView>(R.id.tvInfo).text.toString() == invited }!!
        assertEquals("Alex Andersson", partner.findViewById<TextView>(R.id.tvName).text.toString())
        val remove = partner.findViewById<View>(R.id.ivActionIcon)
        // Being shown with a height above zero means the remove icon is visible and not collapsed.
        assertTrue(remove.isShown && remove.height > 0)
    }

    @Test
    fun someoneWhoIsNotACustomerIsInvitedToJoin() {
        // Same flow as invite above with another personal number. This one must lead to the
        // success screen for someone who is not a customer.
        invite("Robin Berg", "198001019994")
        OnboardingGraph.waitFor { fm.findFragmentByTag("AddNonPfcUserDuoParticipantSuccessFragment::TAG") != null }
    }

    @Test
    fun theFriendsInvitationIsAccepted() {
        // The paid marker for "duo-invitation" lets the invitation screen offer acceptance.
        OnboardingGraph.backend.markPaidForTest("duo-invitation")
        nav.openDuoInvitation("Alex Andersson")
        // btnAccept is only clicked after screen() has waited for the invitation fragment to be
        // resumed.
        screen("DuoInvitationFragment::TAG").findViewById<View>(R.id.btnAccept).performClick()
        OnboardingGraph.waitFor { fm.findFragmentByTag("DuoInvitationAcceptedFragment::TAG") != null }
    }

    /** The accepted screen closed before its delayed animation starts (its activity ends at once) does not crash. */
    @Test
    fun theAcceptedScreenClosedAtOnceDoesNotCrash() {
        // Signing in first makes the activity built below start signed in.
        HomeBackend.signIn()
        // setup(Bundle()) creates the activity with a non-null saved-instance state.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup(Bundle())
        (main.get().generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openDuoInvitationAccepted()
        // Running pending transactions attaches the accepted screen before the activity is torn
        // down.
        main.get().supportFragmentManager.executePendingTransactions()
        // The activity is destroyed with the accepted screen still on it.
        main.pause().stop().destroy()
        // Idling the main looper for 300 ms runs any callbacks posted within that time after
        // destruction. The test passes if none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aPaidPremiumIsCancelledOnItsScreen() {
        // Premium is marked paid before the configuration is loaded, so the configuration reflects
        // a subscribed user.
        OnboardingGraph.backend.markPaidForTest("premium")
        // The configuration the login loads: the screen shows the subscription with it.
        val c = (activity.application as PFCApp).generatedComponent() as AppComponent
        // The configuration use case is run by hand and awaited, filling the holder before the
        // screen opens.
        runBlocking { GetUserConfigurationUseCase(c.apiProvider.get(), c.userConfigurationHolderProvider.get(), c.antiStressRepositoryProvider.get()).run(Unit) }
        nav.openPremiumSubscription(true)
        val view = screen("PremiumSubscriptionFragment::TAG")
        assertNotNull(view.background)
        val subscribed = activity.getString(R.string.premium_subscription_state_unsubscribe_header_title)
        // The header reaches the subscribed title only once the state is loaded. The checks below
        // are made after that.
        OnboardingGraph.waitFor { view.findViewById<TextView>(R.id.tvHeaderTitle).text.toString() == subscribed }
        // Retry and the card activation's subscribe belong to other states.
        assertFalse(view.findViewById<View>(R.id.btnRetry).isShown)
        assertFalse(view.findViewById<View>(R.id.btnSubscribeForActivation).isShown)
        // A non-blank unsubscribe button means its label was filled for the subscribed state.
        assertTrue(view.findViewById<TextView>(R.id.btnUnsubscribe).text.isNotBlank())
        view.findViewById<View>(R.id.btnUnsubscribe).performClick()
        // The confirmation dialog's tag includes the Premium fragment's tag.
        val dialog = "DIALOG_CONFIRM_UNSUBSCRIBE_TO_PREMIUM::PremiumSubscriptionFragment::TAG"
        OnboardingGraph.waitFor { fm.findFragmentByTag(dialog)?.isResumed == true }
        (fm.findFragmentByTag(dialog) as ConfirmDialogFragment).btnPositive.performClick()
        val canceled = activity.getString(R.string.premium_subscription_state_canceled_header_title)
        // After the positive button, the same view switches its header to the canceled title
        // without being reopened.
        OnboardingGraph.waitFor { view.findViewById<TextView>(R.id.tvHeaderTitle).text.toString() == canceled }
    }

    @Test
    fun afterCardActivationPremiumIsOfferedAndCanBeSkipped() {
        // In card-activation mode, the screen offers its own subscribe button in place of the
        // regular one.
        nav.openPremiumSubscription(true, PremiumSubscriptionFragment.ScreenMode.CARD_ACTIVATION_SUCCESS)
        val view = screen("PremiumSubscriptionFragment::TAG")
        // Waits for the activation subscribe button to show, so the loaded state is checked, not
        // the initial one.
        OnboardingGraph.waitFor { view.findViewById<View>(R.id.btnSubscribeForActivation).isShown }
        assertFalse(view.findViewById<View>(R.id.btnSubscribe).isShown)
        view.findViewById<View>(R.id.btnSkip).performClick()
        // Skipping leaves the offer for the card activation success fragment.
        OnboardingGraph.waitFor { fm.findFragmentByTag("MarqetaActivateCardSuccessFragment::TAG") != null }
    }
}
