package unnamed

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.components.button.ProgressButton
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.main.MainActivity
import com.calmelio.android.ui.pdf.PDFViewActivity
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
import org.robolectric.annotation.GraphicsMode

/** The credit screens in the signed-in app, injected by the app's component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class CreditScreensTest {
    /**
     * One backend serves every test in the class; it starts before the first and stops after the
     * last.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private val app = RuntimeEnvironment.getApplication() as PFCApp
    /**
     * The sign-in runs before the activity is built; its result is discarded by let.
     */
    private val activity = HomeBackend.signIn().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val component = app.generatedComponent() as AppComponent
    private val nav = AppNavigator(Analytics(), activity, component.sessionProvider.get())

    /**
     * Polls for up to 30 seconds, idling the main looper each round so posted work and callbacks
     * run, and then returns the condition's final value, so a timeout shows as a false assertion
     * rather than an exception.
     */
    private fun await(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    /**
     * Depth-first: the view itself if it is a RecyclerView, else the first one found among its
     * descendants, else null.
     */
    private fun list(view: View?): RecyclerView? = view as? RecyclerView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { list(it) }

    private fun screen(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * Null when no fragment has the tag.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun introLeadsToTheCreditCheckThatActivatesPartPayments() {
        nav.openCreditServiceIntro()
        assertTrue(await { activity.findViewById<TextView?>(R.id.btnContinue) != null })
        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        // The view is non-null once the activation fragment has created its view.
        assertTrue(await { activity.supportFragmentManager.findFragmentByTag("ActivateCreditServiceFragment::TAG")?.view != null })
        // the limits came in and the content shows: the spinner, there from inflation, is gone
        assertTrue(await { screen("ActivateCreditServiceFragment::TAG")?.findViewById<View>(R.id.progressView)?.visibility == View.GONE })

        activity.findViewById<TextView>(R.id.btnActivateService).performClick()
        // dialog becomes non-null once the DialogFragment has built its dialog, so its buttons can
        // be found.
        assertTrue(await { dialog("CreditCheckWarningDialog")?.dialog != null })
        dialog("CreditCheckWarningDialog")!!.dialog!!.findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(await { dialog("CreditApprovedDialog") != null })
    }

    @Test
    fun aSplitPurchaseIsListedAndItsDebtCanBeCleared() {
        // The credit check is run directly first, so the credits screen opens right after
        // activation.
        runBlocking { component.creditRepository().performUserCreditCheck() }
        // Right after activation the list holds the total and the terms, whose caption has its text.
        nav.openCredits()
        val list = { activity.supportFragmentManager.findFragmentByTag("CreditsFragment::TAG")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // A non-null child at index 1 means the second row is laid out and can be inspected.
        assertTrue(await { list()?.adapter?.itemCount == 2 && list()!!.getChildAt(1) != null })
        assertTrue(list()!!.getChildAt(1).findViewById<TextView>(R.id.tvAgreementCaption).text.isNotEmpty())
        activity.onBackPressed()

        // A purchase tapped in the list of convertible ones opens its conversion.
        nav.openConvertibleTransactions()
        val purchases = { activity.supportFragmentManager.findFragmentByTag("convertible_transactions_fragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Only purchase rows have tvRecipient, so headers are skipped.
        val row = { purchases()?.children?.firstOrNull { it.findViewById<View?>(R.id.tvRecipient) != null } }
        assertTrue(await { row() != null })
        row()!!.performClick()
        // The monthly amount is filled in once the conversion screen has loaded.
        assertTrue(await { activity.findViewById<TextView?>(R.id.tvAmountPerMonth)?.text?.isNotEmpty() == true })
        activity.findViewById<View>(R.id.btnPartPay).performClick()
        assertTrue(await { dialog("ConvertSuccessDialog") != null })

        nav.openCredits()
        // One row more than the two before the conversion.
        assertTrue(await { (list()?.adapter?.itemCount ?: 0) == 3 && list()!!.getChildAt(1) != null })
        list()!!.getChildAt(1).performClick()
        // The loaded credit's unpaid invoice offers one Pay-now button.
        assertTrue(await { screen("credit_details_fragment")?.findViewById<View>(R.id.btnPayNowDefault) != null })
        assertEquals(View.VISIBLE, screen("credit_details_fragment")!!.findViewById<View>(R.id.btnPayNowDefault).visibility)
        assertEquals(View.GONE, screen("credit_details_fragment")!!.findViewById<View>(R.id.btnPayNowAttention).visibility)
        // Back on the list, the credits are shown again.
        activity.onBackPressed()
        assertTrue(await { (list()?.adapter?.itemCount ?: 0) == 3 && list()!!.getChildAt(1) != null })
        list()!!.getChildAt(1).performClick()
        // This time the test waits for the clear-debt button rather than the pay-now buttons.
        assertTrue(await { activity.findViewById<Button?>(R.id.btnClearDebt)?.visibility == View.VISIBLE })
        activity.findViewById<Button>(R.id.btnClearDebt).performClick()
        assertTrue(await { dialog("CloseDebtConfirmationDialog")?.dialog != null })
        // The positive button confirms clearing the debt; success is shown as its own dialog.
        dialog("CloseDebtConfirmationDialog")!!.dialog!!.findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(await { dialog("PaymentSuccessDialog") != null })
    }

    @Test
    fun theConvertiblePurchasesAreListedAgainAfterOneWasOpened() {
        runBlocking { component.creditRepository().performUserCreditCheck() }
        nav.openConvertibleTransactions()
        val purchases = { activity.supportFragmentManager.findFragmentByTag("convertible_transactions_fragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val row = { purchases()?.children?.firstOrNull { it.findViewById<View?>(R.id.tvRecipient) != null } }
        assertTrue(await { row() != null })
        row()!!.performClick()
        assertTrue(await { activity.findViewById<TextView?>(R.id.tvAmountPerMonth)?.text?.isNotEmpty() == true })

        activity.onBackPressed()
        // row looks the list up again, so this checks the restored fragment's list.
        assertTrue(await { row() != null })
    }

    /**
     * Native graphics give the text real layout, so lineCount and the PDF page are measured as on
     * a device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun flexIntroLeadsThroughActivationToTheQuestionnaire() {
        nav.openFlexFragment()
        assertTrue(await { activity.findViewById<TextView?>(R.id.btnContinue) != null })
        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        assertTrue(await { activity.findViewById<View?>(R.id.btnActivateService) != null })
        // The activation screen shows the service's limits from the backend.
        assertTrue(await { activity.findViewById<TextView>(R.id.tvBodyStep1).text.contains("5") })
        // The example's labels keep their words whole beside long values.
        assertEquals(1, activity.findViewById<View>(R.id.exampleCell3).findViewById<TextView>(R.id.tvTitle).lineCount)
        // The click goes to the inner button of the ProgressButton, which is nullable.
        activity.findViewById<ProgressButton>(R.id.btnActivateService).button!!.performClick()
        assertTrue(await { activity.supportFragmentManager.findFragmentByTag("FlexKycFragment::TAG")?.view != null })

        // The questionnaire, answered with the options the backend offers, is sent and Flex is granted.
        val kyc = activity.supportFragmentManager.findFragmentByTag("FlexKycFragment::TAG")!!.requireView()
        // The agreement link and the labels that open their explanations show their words (credit cost once credits are ticked).
        kyc.findViewById<CheckBox>(R.id.checkBoxCreditYes).isChecked = true
        for (label in listOf(R.id.tvAgreementCaption, R.id.tvCreditCostLabel, R.id.tvHousingCostsLabel, R.id.tvLivingExpensesLabel)) {
            // isShown also requires every parent to be visible, so a label inside a hidden section
            // fails.
            assertTrue(kyc.findViewById<TextView>(label).let { it.isShown && it.text.isNotEmpty() })
        }
        // Plain digit strings for the three amount fields.
        kyc.findViewById<TextInput>(R.id.inputIncome).setText("30000")
        kyc.findViewById<TextInput>(R.id.inputHousingCosts).setText("6000")
        kyc.findViewById<TextInput>(R.id.inputLivingExpenses).setText("4000")
        for ((field, tag) in listOf(R.id.ctEmployment to "SelectEmploymentDialog", R.id.ctAdults to "SelectNumberOfAdultsDialog",
                R.id.ctChildren to "SelectNumberOfChildrenDialog", R.id.ctHousing to "SelectHousingDialog")) {
            kyc.findViewById<View>(field).performClick()
            // Each dialog's options are the first list in its window's view tree, looked up again
            // on every poll.
            val options = { list(dialog(tag)?.dialog?.window?.decorView) }
            assertTrue(await { options()?.getChildAt(0) != null })
            // The first offered option is picked for each question.
            options()!!.getChildAt(0).performClick()
        }
        // No is ticked only after every field is filled, and the send button is then expected
        // enabled.
        kyc.findViewById<CheckBox>(R.id.checkBoxCreditNo).isChecked = true
        assertTrue(kyc.findViewById<View>(R.id.btnSend).isEnabled)
        kyc.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(await { dialog("FlexCreditCheckWarningDialog")?.dialog != null })
        dialog("FlexCreditCheckWarningDialog")!!.dialog!!.findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(await { dialog("FlexApprovedDialog") != null })

        // The Flex screen under it now shows the overview, whose invoice opens as a PDF.
        val invoice = { activity.findViewById<RecyclerView?>(R.id.rvInvoices)?.children?.firstOrNull { it.findViewById<TextView?>(R.id.tvSecondary) != null } }
        assertTrue(await { invoice() != null })
        invoice()!!.performClick()
        // peek leaves the started intent in place for nextStartedActivity below.
        assertTrue(await { shadowOf(activity).peekNextStartedActivity()?.data?.path?.endsWith(".pdf") == true })
        // The viewer shows the invoice's one page.
        val viewer = Robolectric.buildActivity(PDFViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(1, viewer.findViewById<ViewGroup>(R.id.pdfView).childCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun creditTermsOpenTheirDocument() {
        nav.openCreditTnC("Part payments overview")
        // The terms came in: the spinner, there from inflation, is gone and the rows open their documents.
        assertTrue(await { screen("CreditTnCFragment::TAG")?.findViewById<View>(R.id.progressView)?.visibility == View.GONE })
        // Each document row must show a non-empty title.
        for (item in listOf(R.id.listItemAccountTnC, R.id.listItemSecci, R.id.listItemPrivacyPolicy)) {
            assertTrue(activity.findViewById<View>(item).findViewById<TextView>(R.id.tvTitle).text.isNotEmpty())
        }
        // The long SECCI title wraps instead of running off the screen.
        assertEquals(2, activity.findViewById<View>(R.id.listItemSecci).findViewById<TextView>(R.id.tvTitle).lineCount)
        activity.findViewById<View>(R.id.listItemSecci).performClick()
        // nextStartedActivity takes the intent the click started; its data must end with the SECCI
        // document path.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("docs/secci.pdf"))
    }
}
