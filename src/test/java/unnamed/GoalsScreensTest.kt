/*
 * Goes through the goal, automated-savings, top-up, withdraw and budget screens in a signed-in
 * MainActivity against OnboardingGraph's backend. Each test gets a new activity and navigator in
 * open(), opens a screen through AppNavigator, drives its views, and polls with await until the
 * next tagged fragment is resumed. The backend runs for the whole class and is never restarted, so
 * goals created or renamed by one test remain for the others. For that reason the goal-list checks
 * compare against the names the backend returns, not against a fixed list. goalDetailsView,
 * goalRows and the screen lookup force layout and filter for resumed fragments so that
 * RecyclerView rows exist before they are read.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.calmelio.android.ui.topup.TopUpFragment
import com.calmelio.android.ui.topup.pages.TopUpPageViewModel
import android.widget.Button
import android.widget.ImageButton
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.calmelio.android.api.model.BudgetPreferences
import com.calmelio.android.base.model.AmountDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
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
@Config(application = TestPFCApp::class)
class GoalsScreensTest {
    /**
     * One backend serves every test in the class, so its goals and preferences build up from test
     * to test.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private lateinit var activity: MainActivity
    private lateinit var nav: AppNavigator

    @Before
    fun open() {
        // Each test starts from a newly built signed-in activity and a navigator from that
        // activity's component.
        activity = HomeBackend.signedInActivity()
        nav = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()
    }

    private fun await(condition: () -> Boolean) = OnboardingGraph.waitFor { condition() }

    /**
     * Returns the tagged fragment only while it is resumed, and null otherwise. The cast is
     * unchecked, so a wrong T fails only where the result is used.
     */
    private fun <T> screen(tag: String): T? {
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } as T?
    }

    @Test
    fun aGoalSetUpOnTheScreensOpensInTheGoalsListAndDetails() {
        nav.openSetupSavingsGoal(true)
        await { screen<SetupSavingsGoalFragment>("SetupSavingsGoalFragment::TAG") != null }
        val setup = screen<SetupSavingsGoalFragment>("SetupSavingsGoalFragment::TAG")!!.requireView()
        // Next starts disabled while the name and amount are empty.
        assertFalse(setup.findViewById<Button>(R.id.btnNext).isEnabled)
        setup.findViewById<TextInput>(R.id.inputAccountName).text = "Bike"
        setup.findViewById<TextInput>(R.id.inputGoalAmount).text = "5000"
        setup.findViewById<Button>(R.id.btnNext).performClick()

        await { screen<SetupAutomatedSavingsFragment>("SetupAutomatedSavingsFragment::TAG") != null }
        val automated = screen<SetupAutomatedSavingsFragment>("SetupAutomatedSavingsFragment::TAG")!!.requireView()
        // The 10 option chosen here shows up later as the goal's automatic saving caption.
        automated.findViewById<View>(R.id.option10sek).performClick()
        automated.findViewById<Button>(R.id.btnSave).performClick()

        // Elvis binds tighter than >, so a missing fragment or adapter gives 0, and 0 > 0 keeps
        // the wait going.
        await { screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")?.adapter?.itemCount ?: 0 > 0 }
        val list = screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The wait ends only once the header row is bound and its name view exists.
        await { list.findViewById<TextView>(R.id.accountName) != null }
        assertEquals("Bike", list.findViewById<TextView>(R.id.accountName).text.toString())
        // The name is coloured for the header row's own background.
        val name = list.findViewById<TextView>(R.id.accountName)
        // The parent's background must be a ColorDrawable, or the cast throws. The check fails if
        // the name's colour equals that background colour.
        assertNotEquals(name.currentTextColor, ((name.parent as View).background as ColorDrawable).color)
        val fm = activity.supportFragmentManager
        // The back stack must be exactly setup, list, details in this order, so the goals list
        // sits under the details.
        assertEquals(listOf("SetupSavingsGoalFragment::TAG", "GoalsListFragment::TAG", "GoalDetailsFragment::TAG"),
            (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name })

        // Its toolbar's back arrow shows; back in the goals list, the total and each goal is a row of its own (no blank one), the new one with its automated saving.
        val back = screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")!!.requireView().findViewById<ImageButton>(R.id.ibNavigation)
        assertTrue(back.isShown && back.drawable != null)
        back.performClick()
        // The toolbar's back arrow pops the details, leaving the goals list resumed.
        await { screen<GoalsListFragment>("GoalsListFragment::TAG") != null }
        val rows = goalRows()
        // More than two rows means the total and at least two goals. A row 2000 px tall would fill
        // the whole laid-out list.
        assertTrue(rows.size > 2 && rows.all { it.height < 2000 })
        // Both lists are sorted, so the check passes whatever order the goals are shown in, with
        // each goal once.
        assertEquals(backendGoalNames(), goalNames())
        val bike = rows.single { it.findViewById<TextView>(R.id.accountName)?.text?.toString() == "Bike" }
        // The caption starts with the active automatic-saving string formatted with 10, the option
        // chosen above.
        assertTrue(bike.findViewById<TextView>(R.id.automatedSavings).text.toString()
            .startsWith(activity.getString(R.string.savings_goal_list_item_automatic_caption_active, "10")))
    }

    /** The view of the stand-in's goal details, the list laid out tall enough to hold it; the goals list loads the goals the details show. */
    private fun goalDetailsView(id: Int): View {
        nav.openGoalsList()
        // Waiting for more than one row in the goals list means its goals have loaded before the
        // details are opened.
        await { screen<GoalsListFragment>("GoalsListFragment::TAG")?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 > 1 }
        nav.openGoalDetails(BackendStandIn.GOAL_ID, BackendStandIn.ACCOUNT_ID)
        await { screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")?.adapter?.itemCount ?: 0 > 0 }
        val details = screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured with spec 0 (unspecified) and laid out at 1000 by 2000 on every
        // poll, so the RecyclerView binds rows even in Robolectric. The wait ends once the
        // requested view exists.
        await { details.measure(0, 0); details.layout(0, 0, 1000, 2000); details.findViewById<View>(id) != null }
        return details.findViewById(id)
    }

    @Test
    fun automatedSavingsEditedFromTheGoalDetailsAreSaved() {
        goalDetailsView(R.id.automatedSavings).performClick()

        // Waits for the Loaded state so the switch and options reflect the stored preferences
        // before they are changed.
        await { screen<EditAutomatedSavingsFragment>("EditAutomatedSavingsFragment::TAG")?.state is EditAutomatedSavingsView.GoalState.Loaded }
        val edit = screen<EditAutomatedSavingsFragment>("EditAutomatedSavingsFragment::TAG")!!.requireView()
        // Clicking toggles the switch, so it is only clicked when off, which leaves automated
        // saving on.
        if (!edit.findViewById<SwitchCompat>(R.id.switchAutomagicSave).isChecked) edit.findViewById<View>(R.id.switchAutomagicSave).performClick()
        edit.findViewById<View>(R.id.option20sek).performClick()
        edit.findViewById<Button>(R.id.btnSave).performClick()

        val api = ((RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent).apiProvider.get()
        // Polls the API until the goal's stored fixed amount reads 2000. The ApiCallSuccess cast
        // throws on any other result.
        await { (runBlocking { api.getGoalPreferences(BackendStandIn.GOAL_ID).await() } as ApiResult.ApiCallSuccess).body!!.automatedDto?.fixedAmount?.number == 2000L }
    }

    /** The goals list's rows as laid out: the total, then one a goal. */
    private fun goalRows(): List<View> {
        val goals = screen<GoalsListFragment>("GoalsListFragment::TAG")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Unlike goalDetailsView, the specs here are exactly 1000 by 2000, so row heights are
        // measured against a known list height.
        goals.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        goals.layout(0, 0, 1000, 2000)
        // Only rows attached within the 2000 px layout are returned. Rows past that height are
        // left out.
        return (0 until goals.childCount).map { goals.getChildAt(it) }
    }

    /**
     * mapNotNull drops rows without an account name, like the total, and sorting makes the result
     * order-free.
     */
    private fun goalNames() = goalRows().mapNotNull { it.findViewById<TextView>(R.id.accountName)?.text?.toString() }.sorted()

    /** The names of the goals the backend keeps. */
    private fun backendGoalNames() = (runBlocking { api().getGoalsPreferences().await() } as ApiResult.ApiCallSuccess).body!!.preferences!!.mapNotNull { it.name }.sorted()

    /**
     * The API comes from the application-wide component, not the activity's.
     */
    private fun api() = ((RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent).apiProvider.get()

    @Test
    fun aGoalRenamedOnTheEditScreenIsSavedAndListedOnce() {
        // The goal details' overflow opens the goal's edit screen.
        val overflow = goalDetailsView(R.id.btnOverflow)
        // The overflow button must be visible with a height above zero before it is clicked.
        assertTrue(overflow.isShown && overflow.height > 0)
        overflow.performClick()
        await { screen<EditSavingsGoalFragment>("EditSavingsGoalFragment::TAG")?.state is EditSavingsGoalView.State.Loaded }
        val edit = screen<EditSavingsGoalFragment>("EditSavingsGoalFragment::TAG")!!.requireView()
        edit.findViewById<TextInput>(R.id.inputAccountName).text = "Summer house"
        edit.findViewById<Button>(R.id.btnSave).performClick()
        // The edit screen counts as closed once it is no longer resumed or is gone.
        await { screen<EditSavingsGoalFragment>("EditSavingsGoalFragment::TAG") == null }

        // The new name is read from the backend, not the screen, so this checks what was saved.
        val saved = runBlocking { api().getGoalPreferences(BackendStandIn.GOAL_ID).await() } as ApiResult.ApiCallSuccess
        assertEquals("Summer house", saved.body!!.name)
        // Back from the details to the goals list: each goal is one row, the renamed one under its new name.
        await { screen<GoalDetailsFragment>("GoalDetailsFragment::TAG")?.isResumed == true }
        activity.onBackPressedDispatcher.onBackPressed()
        // The wait also requires the new name in the list, so the list has reloaded after the
        // rename.
        await { screen<GoalsListFragment>("GoalsListFragment::TAG") != null && "Summer house" in goalNames() }
        assertEquals(backendGoalNames(), goalNames())
    }

    @Test
    fun aSwishTopUpOpensTheSuccessScreenOnlyOncePaid() {
        // Registers a package under SwishPackages.swishPackageName with the shadow package
        // manager, so the app's package checks find it installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = SwishPackages.swishPackageName
            applicationInfo = ApplicationInfo().apply { packageName = SwishPackages.swishPackageName }
        })
        nav.openTopUp("test")
        // The top-up screen hosts its pages as child fragments. The wait ends once one of them is
        // resumed.
        await { screen<TopUpFragment>("TopUpFragment.TAG")?.childFragmentManager?.fragments?.any { it.isResumed } == true }
        val page = screen<TopUpFragment>("TopUpFragment.TAG")!!.childFragmentManager.fragments.first() as TopUpPageFragment
        page.requireView().findViewById<EditText>(R.id.etAmount).setText("100")
        page.requireView().findViewById<Button>(R.id.btnSwish).performClick()
        // Reads the payment manager from a ViewModel in the page's own ViewModelStore.
        val payment = ViewModelProvider(page)[TopUpPageViewModel::class.java].swishPaymentManager
        // A payment reference means the payment has been started with the backend.
        await { payment.paymentReference != null }

        // No success screen appears while the payment is unpaid.
        assertNull(screen<TopUpSuccessFragment>("swish_top_up_success"))
        // Marking the reference paid on the backend is what lets the success screen open.
        OnboardingGraph.backend.markPaidForTest(payment.paymentReference)
        await { screen<TopUpSuccessFragment>("swish_top_up_success") != null }
    }

    @Test
    fun aConfirmedWithdrawalShowsItsReceipt() {
        // Reached from the home header's balance menu.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.homeRecyclerView) != null }
        val action = activity.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.ibAction)
        assertTrue(action.isShown)
        action.performClick()
        // Robolectric keeps the last shown PopupWindow, which is the balance menu the action
        // button just opened.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .single { it is Button && it.text == activity.getString(R.string.balance_menu_withdraw) }.performClick()
        await { screen<WithdrawFragment>("withdraw_fragment") != null }
        val withdraw = screen<WithdrawFragment>("withdraw_fragment")!!.requireView()
        // The balance bar comes first, above the fields, and each field shows its word.
        val top = { id: Int -> IntArray(2).also { withdraw.findViewById<View>(id).getLocationInWindow(it) }[1] }
        // The toolbar must sit above the account number field, and the account number field above
        // the amount field.
        assertTrue(top(R.id.toolbar) < top(R.id.inputAccountNumber) && top(R.id.inputAccountNumber) < top(R.id.inputAmount))
        // Both fields must have a non-empty hint.
        assertTrue(listOf(R.id.inputAccountNumber, R.id.inputAmount).all { !withdraw.findViewById<TextInput>(it).hint.isNullOrEmpty() })
        withdraw.findViewById<TextInput>(R.id.inputAccountNumber).text = "8327-9 123 456 789"
        withdraw.findViewById<TextInput>(R.id.inputAmount).text = "500"
        withdraw.findViewById<Button>(R.id.btnConfirm).performClick()

        await { screen<ConfirmDialogFragment>("TAG_WITHDRAW_CONFIRMATION_DIALOG") != null }
        // The confirmation names the amount and the account; the receipt the amount.
        val confirm = screen<ConfirmDialogFragment>("TAG_WITHDRAW_CONFIRMATION_DIALOG")!!
        // The confirmation message must contain both the amount and the account number exactly as
        // entered.
        assertTrue(confirm.messageView.text.let { it.contains("500") && it.contains("8327-9 123 456 789") })
        confirm.btnPositive.performClick()
        await { screen<MessageDialogFragment>("TAG_WITHDRAW_SUCCESS_CONFIRMATION_DIALOG") != null }
        // The success dialog is a MessageDialogFragment whose message contains the amount.
        assertTrue(screen<MessageDialogFragment>("TAG_WITHDRAW_SUCCESS_CONFIRMATION_DIALOG")!!.messageView.text.contains("500"))
    }

    @Test
    fun theLastBudgetPeriodsLeftoverOpensItsTransfer() {
        val api = ((RuntimeEnvironment.getApplication() as PFCApp).generatedComponent() as AppComponent).apiProvider.get()
        // Premium is marked paid so the budget detail shows its figures, not the subscribe state.
        OnboardingGraph.backend.markPaidForTest("premium")
        // The budget preferences are stored and awaited before the screen opens, so it loads with
        // them.
        runBlocking { api.setBudgetPreferences(BackendStandIn.ACCOUNT_ID, BudgetPreferences(AmountDto(200_000L, "SEK"), "1")).await() }
        nav.openBudgetDetail(BackendStandIn.ACCOUNT_ID)
        // The wait ends once the total amount text is filled, meaning the budget has loaded.
        HomeBackend.await { activity.supportFragmentManager.findFragmentByTag("BudgetDetailFragment")?.view?.findViewById<View>(R.id.tvBudgetTotalAmount)?.let { (it as TextView).text.isNotEmpty() } == true }
        val budget = activity.supportFragmentManager.findFragmentByTag("BudgetDetailFragment")!!.requireView() as ViewGroup
        // The loaded budget shows its toolbar first, its figures and leftover with Transfer; neither Retry nor Subscribe.
        assertEquals(R.id.toolbar, budget.getChildAt(0).id)
        // The booleans follow the ids in order: the total and Transfer shown, Retry and Subscribe
        // not shown.
        assertEquals(listOf(true, true, false, false), listOf(R.id.tvBudgetTotalAmount, R.id.btnTransfer, R.id.btnRetry, R.id.btnSubscribe).map { budget.findViewById<View>(it).isShown })
        activity.supportFragmentManager.findFragmentByTag("BudgetDetailFragment")!!.requireView().findViewById<View>(R.id.btnTransfer).performClick()

        // Transfer opens the manual savings transfer screen.
        HomeBackend.await { screen<SavingsManualTransferFragment>("SavingsManualTransferFragment::TAG") != null }
    }
}
