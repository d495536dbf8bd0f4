package unnamed

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.ui.components.button.ProgressButton
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The credit screens in the signed-in app, injected by the app's component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class CreditScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private val app = RuntimeEnvironment.getApplication() as PFCApp
    private val activity = HomeBackend.signIn().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val component = app.generatedComponent() as AppComponent
    private val nav = AppNavigator(Analytics(), activity, component.sessionProvider.get())

    private fun await(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun introLeadsToTheCreditCheckThatActivatesPartPayments() {
        nav.openCreditServiceIntro()
        assertTrue(await { activity.findViewById<TextView?>(R.id.btnContinue) != null })
        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        assertTrue(await { activity.supportFragmentManager.findFragmentByTag("ActivateCreditServiceFragment::TAG")?.view != null })
        // the limits came in and the content shows
        assertTrue(await { activity.findViewById<View>(R.id.groupData).visibility == View.VISIBLE })

        activity.findViewById<TextView>(R.id.btnActivateService).performClick()
        assertTrue(await { dialog("CreditCheckWarningDialog")?.dialog != null })
        dialog("CreditCheckWarningDialog")!!.dialog!!.findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(await { dialog("CreditApprovedDialog") != null })
    }

    @Test
    fun aSplitPurchaseIsListedAndItsDebtCanBeCleared() {
        val tx = runBlocking {
            component.creditRepository().performUserCreditCheck()
            (component.transactionRepositoryProvider.get().getConvertibleTransactions() as Result.Success).data.transactions.first()
        }
        nav.openConvertTransaction(tx.id)
        assertTrue(await { activity.findViewById<TextView?>(R.id.tvAmountPerMonth)?.text?.isNotEmpty() == true })
        activity.findViewById<View>(R.id.btnPartPay).performClick()
        assertTrue(await { dialog("ConvertSuccessDialog") != null })

        nav.openCredits()
        val list = { activity.supportFragmentManager.findFragmentByTag("CreditsFragment::TAG")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue(await { (list()?.adapter?.itemCount ?: 0) == 3 && list()!!.getChildAt(1) != null })
        list()!!.getChildAt(1).performClick()
        assertTrue(await { activity.findViewById<Button?>(R.id.btnClearDebt)?.visibility == View.VISIBLE })
        activity.findViewById<Button>(R.id.btnClearDebt).performClick()
        assertTrue(await { dialog("CloseDebtConfirmationDialog")?.dialog != null })
        dialog("CloseDebtConfirmationDialog")!!.dialog!!.findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(await { dialog("PaymentSuccessDialog") != null })
    }

    @Test
    fun flexIntroLeadsThroughActivationToTheQuestionnaire() {
        nav.openFlexFragment()
        assertTrue(await { activity.findViewById<TextView?>(R.id.btnContinue) != null })
        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        assertTrue(await { activity.findViewById<View?>(R.id.btnActivateService) != null })
        activity.findViewById<ProgressButton>(R.id.btnActivateService).button!!.performClick()
        assertTrue(await { activity.supportFragmentManager.findFragmentByTag("FlexKycFragment::TAG")?.view != null })
    }

    @Test
    fun creditTermsOpenTheirDocument() {
        nav.openCreditTnC("Part payments overview")
        assertTrue(await { activity.findViewById<View?>(R.id.listItemSecci)?.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.listItemSecci).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("docs/secci.pdf"))
    }
}
