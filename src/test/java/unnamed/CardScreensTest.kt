package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.calmelio.android.R
import com.calmelio.android.api.model.EnrollCompleteRequest
import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.api.model.WithdrawRequest
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment
import com.calmelio.android.ui.components.button.IconButton
import com.calmelio.android.ui.components.textfield.ClickableTextField
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signs the app's own session in as the stand-in user and opens the main activity, with its AppNavigator. */
abstract class CardScreens {
    /**
     * These run once per test class, so all tests of one class share the backend's lifetime, not
     * one per test.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /**
     * Taken when the instance is constructed, before signIn. It is the application's component,
     * not the activity's.
     */
    val c = (RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent
    lateinit var activity: MainActivity
    lateinit var nav: AppNavigator

    /**
     * Null unless a fragment under this tag exists and is resumed. One that is only added, or is
     * paused under another, counts as not shown.
     */
    fun shown(tag: String): View? = activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf(Fragment::isResumed)?.view

    /** The card details list laid out tall enough to hold all its rows. */
    fun detailsRow(id: Int): View? {
        val list = shown("CardFragment::TAG")?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        // A RecyclerView only creates row views that fit its laid-out size. Measuring exactly 1000
        // by 5000 makes the lower rows, such as the switches, exist so findViewById reaches them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return list.findViewById(id)
    }

    @Before
    fun signIn() {
        activity = HomeBackend.signedInActivity()
        // The navigator belongs to this activity's component. It is not reassigned when a test
        // builds a new MainActivity later.
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }

    /** Opens the home screen and taps the action of the widget the backend lists under that id. */
    fun tapHomeWidget(id: String) {
        // A fresh MainActivity replaces the one from signIn.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) }
        // Waits for more than the adapter's data: rows must also be bound as child views.
        HomeBackend.await { (list()?.adapter as HomeWidgetsAdapter?)?.widgets?.any { it.id == id } == true && list().childCount > 1 }
        // The adapter index is used as a child index. This holds only while the list is unscrolled
        // and starts at position 0.
        list().getChildAt((list().adapter as HomeWidgetsAdapter).widgets.indexOfFirst { it.id == id }).findViewById<View>(R.id.btnAction).performClick()
    }

    /** From the card's back: its activation page, loaded as the web view asks, then reported finished. */
    fun activateThroughPage() {
        OnboardingGraph.waitFor { activity.findViewById<View>(R.id.btnActivateCard) != null }
        activity.findViewById<View>(R.id.btnActivateCard).performClick()
        OnboardingGraph.waitFor { shown("MarqetaActivateCardWebViewFragment::TAG") != null }
        val web = shadowOf(shown("MarqetaActivateCardWebViewFragment::TAG")!!.findViewById<WebView>(R.id.webView))
        // Robolectric's WebView records the URL and extra headers but loads nothing. So the page
        // is requested here with the same headers.
        val page = URL(web.lastLoadedUrl).openConnection().apply { web.lastAdditionalHttpHeaders.forEach(::setRequestProperty) }
        assertTrue(page.getInputStream().reader().readText().contains("Card activated"))
        // Tells the fragment the page reached the activate_card success screen. The view argument
        // is null.
        web.webViewClient.onPageFinished(null, OnboardingGraph.backend.baseUrl() + "cards/v2/screens/success/activate_card")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class CardOrderScreensTest : CardScreens() {
    /** Ordering from the home's order-card widget: the card tab, the name on the card, the details, then the KYC questions. */
    @Test
    fun orderingPicksTheNameConfirmsTheDetailsAndAsksKyc() {
        tapHomeWidget("order_card")
        OnboardingGraph.waitFor { activity.findViewById<View>(R.id.btnOrderCard) != null }
        activity.findViewById<View>(R.id.btnOrderCard).performClick()

        OnboardingGraph.waitFor { shown("MarqetaNameSelectionFragment::TAG") != null }
        val names = activity.supportFragmentManager.findFragmentByTag("MarqetaNameSelectionFragment::TAG") as MarqetaNameSelectionFragment
        assertEquals(listOf("Sam Standin", "Sam S"), names.options.map { it.title })
        shown("MarqetaNameSelectionFragment::TAG")!!.findViewById<View>(R.id.btnNext).performClick()

        OnboardingGraph.waitFor { shown("MarqetaConfirmDetailsFragment::TAG") != null }
        val details = shown("MarqetaConfirmDetailsFragment::TAG")!!
        // The chosen name comes first, on its own line.
        assertTrue(details.findViewById<TextView>(R.id.tvOrderCardDetails).text.startsWith("Sam Standin\n"))
        details.findViewById<View>(R.id.btnProceed).performClick()

        OnboardingGraph.waitFor { shown("SveaKycFragment::TAG") != null }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class CardActivationScreensTest : CardScreens() {
    /** Activation from the home's activate-card widget: the card's back, its activation page (loaded as the web view asks), PIN setup, then success. */
    @Test
    fun theOrderedCardIsActivatedThroughItsPage() {
        val api = c.apiProvider.get()
        // Signed before the main activity is built, so the activity's first load already sees the
        // signed contract.
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        tapHomeWidget("activate_card")
        activateThroughPage()
        OnboardingGraph.waitFor { shown("MarqetaPinSetup::TAG") != null }
        shown("MarqetaPinSetup::TAG")!!.findViewById<View>(R.id.btnPinSetupDone).performClick()
        OnboardingGraph.waitFor { shown("MarqetaActivateCardSuccessFragment::TAG") != null }
        assertEquals("active", (runBlocking { api.getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!.state)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class CardKycScreensTest : CardScreens() {
    private fun pickFirst(field: Int, dialogTag: String) {
        shown("SveaKycFragment::TAG")!!.findViewById<View>(field).performClick()
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag(dialogTag) != null }
        // Depth-first search for the first RecyclerView in the dialog's view tree. Null when there
        // is none.
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find((activity.supportFragmentManager.findFragmentByTag(dialogTag) as DialogFragment).requireDialog().window!!.decorView)!!
        // A spec of 0 is UNSPECIFIED with size 0 on both axes. Laying out 1000 by 2000 then gives
        // the list rows to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Which option is picked does not matter to these tests.
        list.getChildAt(0).performClick()
    }

    /** KYC: both questions answered on their dialogs, Continue brings the contract; signed, the card is ordered. */
    @Test
    fun answeredQuestionsBringTheContract() {
        nav.openSveaKyc()
        // The questions came in: the field's spinner, there from inflation, is gone.
        OnboardingGraph.waitFor { shown("SveaKycFragment::TAG")?.findViewById<ClickableTextField>(R.id.ctIncomeSource)?.findViewById<View>(R.id.progressView)?.visibility == View.GONE }
        pickFirst(R.id.ctIncomeSource, "SelectIncomeSourceDialog")
        pickFirst(R.id.ctAverageIncome, "SelectAverageIncomeDialog")
        shown("SveaKycFragment::TAG")!!.findViewById<View>(R.id.btnContinue).performClick()

        OnboardingGraph.waitFor { shown("SveaContractFragment::TAG") != null }
        // The contract is held in a file by the order flow's data store before its screen shows.
        assertTrue(c.orderCardFlowDataStore().contractFile!!.readText().contains("Card contract"))

        shown("SveaContractFragment::TAG")!!.findViewById<View>(R.id.btnSign).performClick()
        OnboardingGraph.waitFor { shown("MarqetaOrderCardSuccessFragment::TAG") != null }
        assertEquals("card_ordered", (runBlocking { c.apiProvider.get().getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!.state)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class CardDetailsScreenTest : CardScreens() {
    /**
     * An active card: the main screen's card item shows its details and switches, and the freeze switch freezes it at
     * the backend; the frozen card is reordered for the backend's fee, which the balance home loaded covers.
     */
    @Test
    fun theCardItemShowsTheActiveCardsDetailsThatFreezeAndReorderTheCard() {
        val api = c.apiProvider.get()
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        // Activated before the activity is built, so the card tab opens on an active card.
        api.marqetaActivateCard().execute()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-empty balance means the home screen has loaded the account before the card tab is
        // opened.
        HomeBackend.await { activity.findViewById<TextView>(R.id.tvAccountBalance1)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.navigation_card).performClick()
        assertTrue(c.analyticsProvider.get().trackedEvents.any { it.first == YourCardBottomNavTappedEvent.INSTANCE.name })

        // All three switch rows must exist before the freeze switch is read and tapped.
        HomeBackend.await { detailsRow(R.id.swFreeze) != null && detailsRow(R.id.swAtmWithdrawals) != null && detailsRow(R.id.swOnlinePurchases) != null }
        assertFalse(activity.findViewById<SwitchCompat>(R.id.swFreeze).isChecked)
        activity.findViewById<SwitchCompat>(R.id.swFreeze).performClick()

        // Freezing is done only once the switch is checked and the ATM switch's row has left the
        // view.
        HomeBackend.await { activity.findViewById<SwitchCompat>(R.id.swFreeze)?.isChecked == true && activity.findViewById<View>(R.id.swAtmWithdrawals) == null }
        val frozen = (runBlocking { api.getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!
        assertEquals("frozen", frozen.state)

        // The frozen card offers a new one, for the backend's fee; confirmed, the order runs to its success screen.
        // Its message names the fee: the stand-in's 99 SEK.
        tapReorder()
        assertTrue(message("DIALOG_REORDER_CARD_WARNING").contains("99,00"))
        dialog("DIALOG_REORDER_CARD_WARNING")!!.btnPositive.performClick()
        OnboardingGraph.waitFor { shown("MarqetaOrderCardFragment::TAG") != null }
        shown("MarqetaOrderCardFragment::TAG")!!.findViewById<View>(R.id.btnOrderCard).performClick()
        // The name step may or may not come first.
        OnboardingGraph.waitFor { shown("MarqetaConfirmDetailsFragment::TAG") != null || shown("MarqetaNameSelectionFragment::TAG") != null }
        // Tapped only when the name step showed; otherwise the confirm step is already up.
        shown("MarqetaNameSelectionFragment::TAG")?.findViewById<View>(R.id.btnNext)?.performClick()
        OnboardingGraph.waitFor { shown("MarqetaConfirmDetailsFragment::TAG") != null }
        shown("MarqetaConfirmDetailsFragment::TAG")!!.findViewById<View>(R.id.btnProceed).performClick()

        OnboardingGraph.waitFor { shown("MarqetaOrderCardSuccessFragment::TAG") != null }
        val ordered = (runBlocking { api.getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!
        assertEquals("card_ordered", ordered.state)
        // A reorder gives a new card, not the frozen one revived.
        assertTrue(ordered.cardId != frozen.cardId)
        val balance = (runBlocking { api.getBalance(BackendStandIn.ACCOUNT_ID).await() } as ApiResult.ApiCallSuccess).body!!
        // The stand-in's 12 500 kr less its 99 kr fee.
        assertEquals(1_250_000L - 9_900L, balance.availableAmount!!.number)
    }

    /** The dialog the card details show under this tag. */
    fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag("$tag::MarqetaCardDetailsFragment::TAG") as ConfirmDialogFragment?

    /** The message of that dialog, once it shows one. */
    fun message(tag: String): String {
        // Null until the dialog is resumed and its message view exists.
        val message = { dialog(tag)?.takeIf { it.isResumed }?.dialog?.findViewById<TextView>(R.id.tvMessage)?.text }
        HomeBackend.await { message()?.isNotEmpty() == true }
        // Read again after the wait, so the text is the one that satisfied it.
        return message().toString()
    }

    /** Taps the frozen card's Reorder. */
    fun tapReorder() {
        val reorder = activity.getString(R.string.marqeta_card_details_button_reorder)
        // Depth-first search for the first TextView whose text equals the Reorder label.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == reorder) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // detailsRow is called for its layout pass, so the Reorder button gets a view before the
        // search.
        HomeBackend.await { detailsRow(R.id.swFreeze); find(activity.window.decorView) != null }
        find(activity.window.decorView)!!.performClick()
    }

    /** With 50 kr left (after a withdrawal), reordering for the 99 kr fee says 49 kr are missing and offers a top-up of them. */
    @Test
    fun aReorderWithoutTheFeeTopsUpTheMissingAmount() = HomeBackend.withFreshBackendAfter {
        val api = c.apiProvider.get()
        runBlocking {
            api.completeSveaSigning(SveaCompleteSigningRequest(true)).await()
            val balance = (api.getBalance(BackendStandIn.ACCOUNT_ID).await() as ApiResult.ApiCallSuccess).body!!.availableAmount!!.number!!
            // Leaves 5 000 minor units, that is 50 kr. Against the 99 kr fee, 9 900 − 5 000 = 4
            // 900 is missing, shown as "49,00".
            api.withdraw(WithdrawRequest(AmountDto(balance - 5_000L, "SEK"), "83279123456789", null)).await()
        }
        api.marqetaActivateCard().execute()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        HomeBackend.await { activity.findViewById<TextView>(R.id.tvAccountBalance1)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.navigation_card).performClick()
        HomeBackend.await { detailsRow(R.id.swFreeze) != null }
        activity.findViewById<SwitchCompat>(R.id.swFreeze).performClick()
        HomeBackend.await { activity.findViewById<SwitchCompat>(R.id.swFreeze)?.isChecked == true }
        tapReorder()
        // The reorder warning must be showing before its positive button is tapped.
        message("DIALOG_REORDER_CARD_WARNING")
        dialog("DIALOG_REORDER_CARD_WARNING")!!.btnPositive.performClick()
        assertTrue(message("DIALOG_MISSING_FUNDS_WARNING").contains("49,00"))
        // The user has Swish, so the top-up shows its page.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = SwishPackages.swishPackageName; applicationInfo = ApplicationInfo().apply { packageName = SwishPackages.swishPackageName } })
        dialog("DIALOG_MISSING_FUNDS_WARNING")!!.btnPositive.performClick()
        // The top-up's field holds the missing amount as the dialog wrote it.
        HomeBackend.await { shown("TopUpFragment.TAG")?.findViewById<EditText>(R.id.etAmount)?.text?.toString() == "49,00" }
        // The prefilled field still says what it holds: its label stays above the amount.
        val field = shown("TopUpFragment.TAG")!!.findViewById<EditText>(R.id.etAmount)
        // The EditText may sit in a frame inside its TextInputLayout, so all ancestors are
        // searched, not just the parent.
        assertEquals("Amount (kr)", generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class ChildCardScreensTest : CardScreens() {
    /** The family overview's row of the kid with this id. */
    fun kidRow(kidId: String): View? {
        val list = shown("FamilyAccountFragment::TAG")?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        // Null while no item has this kid id, or its row is not laid out, so callers wait on it.
        return list.findViewHolderForAdapterPosition((list.adapter as KidAccountAdapter).items.indexOfFirst { (it as? KidItem)?.kid?.id == kidId })?.itemView
    }

    /** A kid without a card, under a paid family: its row's order action, the name, the details, then the child contract, signed. */
    @Test
    fun aKidsCardIsOrderedThroughTheChildContract() {
        // The parent has signed their own card contract: the child's comes next.
        runBlocking { c.apiProvider.get().completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        // The family subscription is paid before the kid is registered.
        OnboardingGraph.backend.markPaidForTest("family")
        val family = c.subscriptionStoreProvider.get()
        // Registration starts with the kid's personal number and completes with the returned
        // orderRef. The universalCustomerId it gives is what the rows are matched on.
        val kidId = runBlocking {
            (family.completeKidRegistration((family.startKidRegistration("201501012387") as Result.Success).data.orderRef) as Result.Success).data!!.universalCustomerId
        }
        nav.openFamilyAccount()
        HomeBackend.await { kidRow(kidId) != null }
        kidRow(kidId)!!.findViewById<View>(R.id.btnKidItemAction).performClick()

        OnboardingGraph.waitFor { activity.findViewById<View>(R.id.btnOrderCard) != null }
        activity.findViewById<View>(R.id.btnOrderCard).performClick()
        OnboardingGraph.waitFor { shown("MarqetaConfirmDetailsFragment::TAG") != null || shown("MarqetaNameSelectionFragment::TAG") != null }
        shown("MarqetaNameSelectionFragment::TAG")?.findViewById<View>(R.id.btnNext)?.performClick()
        OnboardingGraph.waitFor { shown("MarqetaConfirmDetailsFragment::TAG") != null }
        // The card goes to the kid at the parent's address.
        val details = shown("MarqetaConfirmDetailsFragment::TAG")!!.findViewById<TextView>(R.id.tvOrderCardDetails).text.toString()
        // The actual text is passed as the failure message.
        assertTrue(details, details.startsWith("Kim Standin\nStorgatan 1\n"))
        shown("MarqetaConfirmDetailsFragment::TAG")!!.findViewById<View>(R.id.btnProceed).performClick()

        OnboardingGraph.waitFor { shown("SveaChildContractFragment::TAG") != null }
        shown("SveaChildContractFragment::TAG")!!.findViewById<View>(R.id.btnSign).performClick()
        OnboardingGraph.waitFor { shown("MarqetaOrderCardSuccessFragment::TAG") != null }
    }

    /** A kid whose card is sent and whose phone is enrolled: the row's activate action runs the kid's activation page, then the kid's transactions offer to disconnect the phone. */
    @Test
    fun aKidsActivatedCardAndEnrolledPhoneCanBeDisconnected() {
        val api = c.apiProvider.get()
        OnboardingGraph.backend.markPaidForTest("family")
        val family = c.subscriptionStoreProvider.get()
        val kidId = runBlocking {
            api.completeSveaSigning(SveaCompleteSigningRequest(true)).await()
            val kidId = (family.completeKidRegistration((family.startKidRegistration("201502031238") as Result.Success).data.orderRef) as Result.Success).data!!.universalCustomerId
            // The child contract is started for this kid, then completed with the same call used
            // for the parent's own contract.
            api.startSveaChildSigning(kidId).await()
            api.completeSveaSigning(SveaCompleteSigningRequest(true)).await()
            // The kid's phone is enrolled with the enroll id the backend issues for this kid.
            api.completeEnroll(EnrollCompleteRequest((api.getEnrollId(kidId).await() as ApiResult.ApiCallSuccess).body!!.enrollId)).await()
            kidId
        }
        nav.openFamilyAccount()
        // The action is enabled only once the row offers activation, so wait for that, not just
        // for the row.
        HomeBackend.await { kidRow(kidId)?.findViewById<View>(R.id.btnKidItemAction)?.isEnabled == true }
        kidRow(kidId)!!.findViewById<View>(R.id.btnKidItemAction).performClick()
        activateThroughPage()
        OnboardingGraph.waitFor { shown("MarqetaPinSetup::TAG") != null }

        // Reopened after PIN setup to reach the kid's transactions.
        nav.openFamilyAccount()
        HomeBackend.await { kidRow(kidId) != null }
        kidRow(kidId)!!.performClick()
        val disconnect = activity.getString(R.string.junior_disconnect_button_text)
        // The disconnect label on the action shows the phone is enrolled.
        OnboardingGraph.waitFor { shown("KidTransactionsFragment::TAG")?.findViewById<IconButton>(R.id.btnkKidAction)?.text?.toString() == disconnect }
        shown("KidTransactionsFragment::TAG")!!.findViewById<View>(R.id.btnkKidAction).performClick()
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("JuniorModeDisconnectDialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("JuniorModeDisconnectDialog") as ConfirmDialogFragment).btnPositive.performClick()
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("JuniorModeDisconnectSuccessfulDialogFragment") != null }
    }
}
