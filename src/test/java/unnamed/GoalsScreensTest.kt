package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.calmelio.android.ui.topup.TopUpFragment
import com.calmelio.android.ui.topup.pages.TopUpPageViewModel
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The goal, top-up and withdraw screens in the real app, signed in against the backend stand-in, opened through AppNavigator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class GoalsScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private lateinit var activity: MainActivity
    private lateinit var nav: AppNavigator

    @Before
    fun open() {
        activity = HomeBackend.signedInActivity()
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }

    private fun await(condition: () -> Boolean) = OnboardingGraph.waitFor { condition() }

    private fun <T> screen(tag: String): T? {
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } as T?
    }

    @Test
    fun aGoalSetUpOnTheScreensOpensInTheGoalsListAndDetails() {
        nav.openSetupSavingsGoal(true)
        await { screen<SetupSavingsGoalFragment>("SetupSavingsGoalFragment::TAG") != null }
        val setup = screen<SetupSavingsGoalFragment>("SetupSavingsGoalFragment::TAG")!!.requireView()
        setup.findViewById<TextInput>(R.id.inputAccountName).text = "Bike"
        setup.findViewById<TextInput>(R.id.inputGoalAmount).text = "5000"
        setup.findViewById<Button>(R.id.btnNext).performClick()

        await { screen<SetupAutomatedSavingsFragment>("SetupAutomatedSavingsFragment::TAG") != null }
        screen<SetupAutomatedSavingsFragment>("SetupAutomatedSavingsFragment::TAG")!!.requireView()
            .findViewById<TextView>(R.id.btnSkip).performClick()

        await { screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")?.adapter?.itemCount ?: 0 > 0 }
        val list = screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        await { list.findViewById<TextView>(R.id.accountName) != null }
        assertEquals("Bike", list.findViewById<TextView>(R.id.accountName).text.toString())
        val fm = activity.supportFragmentManager
        assertEquals(listOf("SetupSavingsGoalFragment::TAG", "GoalsListFragment::TAG", "GoalDetailsFragment::TAG"),
            (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name })
    }

    @Test
    fun aGoalRenamedOnTheEditScreenIsSaved() {
        nav.openEditSavingsGoal(BackendStandIn.GOAL_ID)
        await { screen<EditSavingsGoalFragment>("EditSavingsGoalFragment::TAG")?.state is EditSavingsGoalView.State.Loaded }
        val edit = screen<EditSavingsGoalFragment>("EditSavingsGoalFragment::TAG")!!.requireView()
        edit.findViewById<TextInput>(R.id.inputAccountName).text = "Summer house"
        edit.findViewById<Button>(R.id.btnSave).performClick()
        await { screen<EditSavingsGoalFragment>("EditSavingsGoalFragment::TAG") == null }

        val api = ((RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent).apiProvider.get()
        val saved = runBlocking { api.getGoalPreferences(BackendStandIn.GOAL_ID).await() } as ApiResult.ApiCallSuccess
        assertEquals("Summer house", saved.body!!.name)
    }

    @Test
    fun aSwishTopUpOpensTheSuccessScreenOnlyOncePaid() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = SwishPackages.swishPackageName
            applicationInfo = ApplicationInfo().apply { packageName = SwishPackages.swishPackageName }
        })
        nav.openTopUp("test")
        await { screen<TopUpFragment>("TopUpFragment.TAG")?.childFragmentManager?.fragments?.any { it.isResumed } == true }
        val page = screen<TopUpFragment>("TopUpFragment.TAG")!!.childFragmentManager.fragments.first() as TopUpPageFragment
        page.requireView().findViewById<EditText>(R.id.etAmount).setText("100")
        page.requireView().findViewById<Button>(R.id.btnSwish).performClick()
        val payment = ViewModelProvider(page)[TopUpPageViewModel::class.java].swishPaymentManager
        await { payment.paymentReference != null }

        assertNull(screen<TopUpSuccessFragment>("swish_top_up_success"))
        OnboardingGraph.backend.markPaidForTest(payment.paymentReference)
        await { screen<TopUpSuccessFragment>("swish_top_up_success") != null }
    }

    @Test
    fun aConfirmedWithdrawalShowsItsReceipt() {
        nav.openWithdraw()
        await { screen<WithdrawFragment>("withdraw_fragment") != null }
        val withdraw = screen<WithdrawFragment>("withdraw_fragment")!!.requireView()
        withdraw.findViewById<TextInput>(R.id.inputAccountNumber).text = "8327-9 123 456 789"
        withdraw.findViewById<TextInput>(R.id.inputAmount).text = "500"
        withdraw.findViewById<Button>(R.id.btnConfirm).performClick()

        await { screen<ConfirmDialogFragment>("TAG_WITHDRAW_CONFIRMATION_DIALOG") != null }
        screen<ConfirmDialogFragment>("TAG_WITHDRAW_CONFIRMATION_DIALOG")!!.btnPositive.performClick()
        await { screen<MessageDialogFragment>("TAG_WITHDRAW_SUCCESS_CONFIRMATION_DIALOG") != null }
    }
}
