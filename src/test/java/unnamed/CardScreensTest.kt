package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionFragment
import com.calmelio.android.ui.components.textfield.ClickableTextField
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signs the app's own session in as the stand-in user and opens the main activity, with its AppNavigator. */
abstract class CardScreens {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    val c = (RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent
    lateinit var activity: MainActivity
    lateinit var nav: AppNavigator

    fun shown(tag: String): View? = activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf(Fragment::isResumed)?.view

    @Before
    fun signIn() {
        activity = HomeBackend.signedInActivity()
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class CardOrderScreensTest : CardScreens() {
    /** Ordering: the card tab, the name on the card, the details, then the KYC questions. */
    @Test
    fun orderingPicksTheNameConfirmsTheDetailsAndAsksKyc() {
        nav.openCard(showOrdering = true)
        OnboardingGraph.waitFor { activity.findViewById<View>(R.id.btnOrderCard) != null }
        activity.findViewById<View>(R.id.btnOrderCard).performClick()

        OnboardingGraph.waitFor { shown("MarqetaNameSelectionFragment::TAG") != null }
        val names = activity.supportFragmentManager.findFragmentByTag("MarqetaNameSelectionFragment::TAG") as MarqetaNameSelectionFragment
        assertEquals(listOf("Sam Standin", "Sam S"), names.options.map { it.title })
        shown("MarqetaNameSelectionFragment::TAG")!!.findViewById<View>(R.id.btnNext).performClick()

        OnboardingGraph.waitFor { shown("MarqetaConfirmDetailsFragment::TAG") != null }
        val details = shown("MarqetaConfirmDetailsFragment::TAG")!!
        assertTrue(details.findViewById<TextView>(R.id.tvOrderCardDetails).text.startsWith("Sam Standin\n"))
        details.findViewById<View>(R.id.btnProceed).performClick()

        OnboardingGraph.waitFor { shown("SveaKycFragment::TAG") != null }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class CardActivationScreensTest : CardScreens() {
    /** Activation: the card's back, its activation page (loaded as the web view asks), PIN setup, then success. */
    @Test
    fun theOrderedCardIsActivatedThroughItsPage() {
        val api = c.apiProvider.get()
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        nav.openMarqetaActivateCardBack("", c.sessionProvider.get().ucid, false, true)
        OnboardingGraph.waitFor { shown("MarqetaActivateCardBackFragment::TAG") != null }
        shown("MarqetaActivateCardBackFragment::TAG")!!.findViewById<View>(R.id.btnActivateCard).performClick()

        OnboardingGraph.waitFor { shown("MarqetaActivateCardWebViewFragment::TAG") != null }
        val web = shadowOf(shown("MarqetaActivateCardWebViewFragment::TAG")!!.findViewById<WebView>(R.id.webView))
        val page = URL(web.lastLoadedUrl).openConnection().apply { web.lastAdditionalHttpHeaders.forEach(::setRequestProperty) }
        assertTrue(page.getInputStream().reader().readText().contains("Card activated"))
        web.webViewClient.onPageFinished(null, OnboardingGraph.backend.baseUrl() + "cards/v2/screens/success/activate_card")

        OnboardingGraph.waitFor { shown("MarqetaPinSetup::TAG") != null }
        shown("MarqetaPinSetup::TAG")!!.findViewById<View>(R.id.btnPinSetupDone).performClick()
        OnboardingGraph.waitFor { shown("MarqetaActivateCardSuccessFragment::TAG") != null }
        assertEquals("active", (runBlocking { api.getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!.state)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class CardKycScreensTest : CardScreens() {
    private fun pickFirst(field: Int, dialogTag: String) {
        shown("SveaKycFragment::TAG")!!.findViewById<View>(field).performClick()
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag(dialogTag) != null }
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find((activity.supportFragmentManager.findFragmentByTag(dialogTag) as DialogFragment).requireDialog().window!!.decorView)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
    }

    /** KYC: both questions answered on their dialogs, Continue brings the contract. */
    @Test
    fun answeredQuestionsBringTheContract() {
        nav.openSveaKyc()
        OnboardingGraph.waitFor { shown("SveaKycFragment::TAG")?.findViewById<ClickableTextField>(R.id.ctIncomeSource)?.isEnabled == true }
        pickFirst(R.id.ctIncomeSource, "SelectIncomeSourceDialog")
        pickFirst(R.id.ctAverageIncome, "SelectAverageIncomeDialog")
        shown("SveaKycFragment::TAG")!!.findViewById<View>(R.id.btnContinue).performClick()

        OnboardingGraph.waitFor { shown("SveaContractFragment::TAG") != null }
        assertTrue(c.orderCardFlowDataStore().contractFile!!.readText().contains("Card contract"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class CardDetailsScreenTest : CardScreens() {
    /** An active card: the card tab shows its details, and the freeze switch freezes it at the backend. */
    @Test
    fun theActiveCardsDetailsShowAndFreezeTheCard() {
        val api = c.apiProvider.get()
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        api.marqetaActivateCard().execute()
        nav.openCard()

        HomeBackend.await { activity.findViewById<SwitchCompat>(R.id.swFreeze)?.isChecked == false }
        activity.findViewById<SwitchCompat>(R.id.swFreeze).performClick()

        HomeBackend.await { activity.findViewById<SwitchCompat>(R.id.swFreeze)?.isChecked == true && activity.findViewById<View>(R.id.swAtmWithdrawals) == null }
        assertEquals("frozen", (runBlocking { api.getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!.state)
    }
}
