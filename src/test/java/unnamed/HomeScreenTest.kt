/*
 * Tests the home screen and the screens that its widgets and bottom bar open. It uses the real app
 * component against a BackendStandIn that OnboardingGraph starts once for the class. Each test
 * signs the app in through HomeBackend and builds MainActivity with Robolectric. It then
 * alternates taps or direct calls with HomeBackend.await, which pumps the main looper until a
 * fragment tag, a view's text or an adapter count shows the next state. Some tests then read the
 * result back through the Api or a repository. The private helpers at the end walk view trees and
 * normalise formatted text for the string assertions.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmelio.android.ui.components.toolbar.ToolbarView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.SpendingCategory
import com.calmelio.android.app.TestPFCApp
import android.os.Looper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.view.ViewGroup
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.ui.components.circlegraph.CircleGraphView
import com.calmelio.android.ui.home.widgets.spending.total.SpendingWidgetTotal
import android.widget.Button
import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.components.textfield.ClickableTextField
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget
import com.calmelio.android.ui.home.widgets.budget.BudgetWidget
import com.calmelio.android.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.viewpager.widget.ViewPager
import com.calmelio.android.ui.home.widgets.smallwidgets.creditservice.CreditServiceWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.duo.DuoWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.groups.GroupsWidget
import com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends.InviteFriendsWidget
import com.calmelio.android.ui.home.widgets.spending.SpendingWidget
import com.calmelio.android.ui.home.widgets.spending.monthly.SpendingWidgetMonthly
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen of the real app (PFCApp's component), signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    @Test
    fun homeListsTheWidgetsTheBackendGivesWithTheBalance() {
        HomeBackend.signIn()
        // The activity is built after signIn, so it starts with the session already in place.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) }
        // childCount > 0 also waits for rows to be laid out, since the balance widget is read as
        // child 0.
        HomeBackend.await { list() != null && list().adapter!!.itemCount == 5 && list().childCount > 0 }
        // The stand-in's user has not ordered a card yet, so the order-card widget is listed.
        assertEquals(listOf("balance", "order_card", "budget", "small_widgets", "invite_friends"),
            (list().adapter as HomeWidgetsAdapter).widgets.map { it.id })
        val balance = list().getChildAt(0) as BalanceWidget
        HomeBackend.await { balance.findViewById<TextView>(R.id.tvAccountBalance1).text.isNotEmpty() }
        // text() normalises the spacing, so the grouped amount compares against a plain space.
        assertEquals("12 500,00", text(balance, R.id.tvAccountBalance1))
    }

    /** Widgets that a later refresh brings after home showed its error replace the error with the list. */
    @Test
    fun widgetsAfterAnErrorShowTheListAgain() {
        HomeBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) }
        HomeBackend.await { list() != null && list().adapter!!.itemCount == 5 }
        // findFragment walks up from the list view to the HomeFragment that owns it.
        val home = androidx.fragment.app.FragmentManager.findFragment<com.calmelio.android.ui.home.HomeFragment>(list())
        home.showError()
        // showError and showContent run synchronously here, so the visibilities are checked
        // without waiting.
        home.showContent()
        assertEquals(View.VISIBLE, list().visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.homeLayoutError).visibility)
    }

    @Test
    fun aBudgetSetUpFromItsHomeWidgetShowsItsStatus() {
        HomeBackend.signIn()
        // The user is marked premium before the activity is built, so home loads with that status.
        OnboardingGraph.backend.markPaidForTest("premium")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) }
        // Waits for at least three children, since the budget widget is child 2.
        HomeBackend.await { list() != null && list().childCount > 2 }
        val budget = list().getChildAt(2) as BudgetWidget
        val header = { budget.findViewById<TextView>(R.id.tvHeader).text.toString() }
        HomeBackend.await { header() == activity.getString(R.string.budget_widget_title_init) }
        budget.performClick()
        val screens = activity.supportFragmentManager
        // Typing and saving wait until the setup screen's view model reports that it is
        // subscribed.
        HomeBackend.await { (screens.findFragmentByTag("BUDGET_SETUP_FRAGMENT_TAG") as BudgetSetupFragment?)?.viewModel?.subscribed == true }
        val setup = screens.findFragmentByTag("BUDGET_SETUP_FRAGMENT_TAG")!!.requireView()
        setup.findViewById<TextInput>(R.id.inputAmount).setText("2000")
        setup.findViewById<Button>(R.id.btnSave).performClick()
        // The header switching from the initial to the active title shows that the budget was
        // saved.
        HomeBackend.await { header() == activity.getString(R.string.budget_widget_title_active) }
        budget.performClick()
        HomeBackend.await { screens.findFragmentByTag("BudgetDetailFragment")?.view?.findViewById<TextView>(R.id.tvBudgetRemaining)?.text?.isNotEmpty() == true }
        val details = screens.findFragmentByTag("BudgetDetailFragment")!!.requireView()
        // 2 000 SEK a month against the stand-in's card purchases: 459 + 97 + 620 SEK.
        assertEquals("2 000", text(details, R.id.tvBudgetTotalAmount))
        // Worked: 459 + 97 + 620 = 1 176 spent, and 2 000 − 1 176 = 824 remaining.
        assertEquals("1 176", text(details, R.id.tvBudgetSpent))
        assertEquals("824", text(details, R.id.tvBudgetRemaining))
    }

    @Test
    fun aPaydayChosenFromItsHomeWidgetIsSaved() {
        val component = HomeBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) }
        // single throws unless exactly one PaydayWidget is among the small widgets.
        val payday = HomeBackend.smallWidgets(activity).filterIsInstance<PaydayWidget>().single()
        payday.findViewById<android.view.View>(R.id.layoutPrimary).performClick()
        val screens = activity.supportFragmentManager
        // The field shows the payday once the days have loaded from the backend; opened before, it lists none.
        val field = { screens.findFragmentByTag("PaydaySetupFragment")?.view?.findViewById<ClickableTextField>(R.id.ctPayday) }
        // Waits for the field's text before opening the picker, since the picker lists no days
        // until they have loaded.
        HomeBackend.await { field()?.text?.isNotEmpty() == true }
        field()!!.performClick()
        HomeBackend.await { (screens.findFragmentByTag("SelectPaydayOptionDialog") as SelectionDialog?)?.dialog?.isShowing == true }
        // findList searches the dialog window's view tree for its first RecyclerView.
        val days = (screens.findFragmentByTag("SelectPaydayOptionDialog") as SelectionDialog).dialog!!.window!!.decorView.findList()!!
        // The dialog's list is laid out on a frame, which may not come while waiting: it is laid out
        // here too, at a phone's size.
        HomeBackend.await {
            // Each round advances the looper by 20 ms and scrolls to position 9. It then forces a
            // 480 by 800 pixel measure and layout, so the holder for position 9 can appear without
            // a drawn frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            days.scrollToPosition(9)
            days.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            days.layout(0, 0, 480, 800)
            days.findViewHolderForAdapterPosition(9) != null
        }
        // Each day reads with its number.
        assertEquals("10th", (days.findViewHolderForAdapterPosition(9)!!.itemView.findTexts()).single { it.isNotBlank() })
        days.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        screens.findFragmentByTag("PaydaySetupFragment")!!.requireView().findViewById<Button>(R.id.btnSave).performClick()
        // The setup screen being removed marks the save as finished.
        HomeBackend.await { screens.findFragmentByTag("PaydaySetupFragment") == null }
        val saved = kotlinx.coroutines.runBlocking { component.paydayRepositoryProvider.get().getPaydaySettings() }
        // The payday is read back through the app's own payday repository and must be the 10
        // chosen above.
        assertEquals(10, (saved as Result.Success).data.payday)
    }

    @Test
    fun theSpendingWidgetShowsThisMonthsSpendingPerCategory() {
        val component = HomeBackend.signIn()
        // Signing the card contract orders a card that pays from the regular account.
        kotlinx.coroutines.runBlocking { component.apiProvider.get().completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The widget is built directly instead of being taken from home's list, so onShow is
        // called by hand.
        val total = SpendingWidgetTotal(activity, null)
        total.onShow()
        // Its retry button is clicked before the test waits for the graph to fill.
        total.findViewById<android.view.View>(R.id.btnRetry).performClick()
        val graph = total.findViewById<CircleGraphView>(R.id.circleGraphView)
        HomeBackend.await { graph.circleItems.size == 3 }
        // The stand-in's card purchases this month: restaurants 620, groceries 459, transport 97 SEK.
        assertEquals(listOf(53, 39, 8), graph.circleItems.map { it.value })
        assertEquals("1 176", text(total, R.id.tvAmount))
    }

    @Test
    fun theSmallWidgetsOpenTheirScreens() {
        HomeBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val widgets = HomeBackend.smallWidgets(activity)
        // The small widgets must come in exactly this order, compared by class.
        assertEquals(listOf(PaydayWidget::class, GoalsWidget::class, GroupsWidget::class, CreditServiceWidget::class,
            FlexWidget::class, DuoWidget::class, FamilyWidget::class, DealsWidget::class, InviteFriendsWidget::class),
            widgets.map { it::class })
        // Each title shows, readable, on its widget's coloured face, the payday's days in two digits side by side.
        val faces = widgets.map { it.findViewById<View>(R.id.layoutPrimary) }
        // Waits until every face has no pending layout, is visible and has header text, so sizes
        // and positions are final before they are measured.
        OnboardingGraph.waitFor { faces.all { !it.isLayoutRequested && it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvHeader)?.text?.isNotEmpty() == true } }
        for (face in faces) {
            val title = face.findViewById<TextView>(R.id.tvHeader)
            // The title must be visible, have height and text size, and end within its face's
            // height. The contrast check of at least 3.0 runs only where the face's background is
            // a plain ColorDrawable; other backgrounds are skipped.
            assertTrue(title.visibility == View.VISIBLE && title.height > 0 && title.textSize > 0 && title.bottom <= face.height)
            (face.background as? android.graphics.drawable.ColorDrawable)?.let { assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.currentTextColor, it.color) >= 3.0) }
        }
        val digits = widgets.filterIsInstance<PaydayWidget>().single().let { listOf(it.findViewById<View>(R.id.tvDigit1), it.findViewById(R.id.tvDigit2)) }
        // Side by side means the same top edge, with the first digit's right edge not past the
        // second digit's left edge.
        assertTrue(digits[0].top == digits[1].top && digits[0].right <= digits[1].left)
        val screens = activity.supportFragmentManager
        for ((widget, tag) in listOf(DealsWidget::class to "DealsFragment::TAG", GoalsWidget::class to "GoalsListFragment::TAG",
                FlexWidget::class to "FlexFragment::TAG")) {
            // Each widget's face is clicked and its screen awaited as resumed. The back stack is
            // popped immediately, so the next widget is tapped from home.
            widgets.single { widget.isInstance(it) }.findViewById<android.view.View>(R.id.layoutPrimary).performClick()
            HomeBackend.await { screens.findFragmentByTag(tag)?.isResumed == true }
            screens.popBackStackImmediate()
        }
    }

    @Test
    fun theDuoInvitationBannerOpensTheInvitationUntilItIsPutAside() {
        val api = HomeBackend.signIn().apiProvider.get()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val invitation = { activity.supportFragmentManager.findFragmentByTag("DuoInvitationFragment::TAG") as DuoInvitationFragment? }
        // The invitation opens on its own when home starts.
        HomeBackend.await { invitation()?.isResumed == true }
        assertEquals("Alex Andersson", invitation()!!.inviterName)
        // The invitation covers home: a tap where the card widget's action lies under it stays on the invitation.
        val list = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
        // Finds the first home row that contains a btnAction view; the action is looked up again
        // on each call.
        val action = { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<android.view.View>(R.id.btnAction) } }
        HomeBackend.await { (action()?.height ?: 0) > 0 }
        val at = IntArray(2).also { action()!!.getLocationInWindow(it) }
        // Window coordinates of the action's top-left corner plus half its size give its centre.
        val x = at[0] + action()!!.width / 2f
        val y = at[1] + action()!!.height / 2f
        for (type in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Events go to the decor view, so the window's hierarchy decides which view gets the
            // tap. That is what shows whether the invitation covers the button.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, type, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // No card screen means the tap stayed on the invitation.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CardFragment::TAG"))
        // Back puts the invitation aside: its banner is hidden, and home no longer opens it.
        activity.onBackPressedDispatcher.onBackPressed()
        // Both must hold: the invitation fragment is gone, and the backend answers the invitation
        // banner request with no response.
        HomeBackend.await { invitation() == null &&
            (kotlinx.coroutines.runBlocking { api.getBanner("invitation", "").await() } as ApiResult.ApiCallSuccess).body!!.response == null }
        // A second activity checks that the put-aside state lasts: home lists its five widgets
        // without opening the invitation.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        HomeBackend.await { again.findViewById<RecyclerView>(R.id.homeRecyclerView)?.adapter?.itemCount == 5 }
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("DuoInvitationFragment::TAG"))
    }

    @Test
    fun theSpendingWidgetShowsItsPagesOnHomeAndACategorysTransactions() = HomeBackend.withFreshBackendAfter {
        // Activating the card changes the backend, which is why withFreshBackendAfter wraps this
        // test.
        HomeBackend.signInWithActiveCard()
        OnboardingGraph.backend.markPaidForTest("premium")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.homeRecyclerView) }
        // Child 1 must be a SpendingWidget before its pager is read.
        HomeBackend.await { list() != null && list().childCount > 1 && list().getChildAt(1) is SpendingWidget }
        val pager = list().getChildAt(1).findViewById<ViewPager>(R.id.viewPager)
        // The monthly page is looked for among the pager's child views; single fails if it is
        // missing or appears twice.
        val monthly = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<SpendingWidgetMonthly>().single()
        // The monthly page shows this month's spending against the average without failing.
        HomeBackend.await { monthly.findViewById<TextView>(R.id.tvAverageAmount).text.isNotEmpty() }
        assertTrue(pager.height > 0)

        // A tap on the total page's groceries arc (459 kr) lists that category's transactions under its title.
        val graph = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<SpendingWidgetTotal>().single()
            .findViewById<CircleGraphView>(R.id.circleGraphView)
        HomeBackend.await { graph.circleItems.size == 3 && graph.width > 0 }
        // The graph is drawn once into a bitmap of its own size before its labelPoints are read.
        graph.draw(Canvas(Bitmap.createBitmap(graph.width, graph.height, Bitmap.Config.ARGB_8888)))
        // The middle point of those stored under the label 459 serves as the tap location on the
        // groceries arc.
        val arc = graph.labelPoints.getValue("459").let { it[it.size / 2] }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and then up are dispatched straight to the graph, at coordinates local to the
            // graph.
            graph.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, arc.x, arc.y, 0))
        }
        val screen = { activity.supportFragmentManager.findFragmentByTag("category_transactions_screen")?.view }
        // Rows count only while the list is visible, so a hidden list yields null.
        val rows = { screen()?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.visibility == android.view.View.VISIBLE } }
        HomeBackend.await { rows()?.adapter?.itemCount == 2 }
        assertEquals(CategoryResources.getTitle(activity, "groceries", ""),
            screen()!!.findViewById<ToolbarView>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
        // The progress layout must be gone once the rows show.
        assertEquals(android.view.View.GONE, screen()!!.findViewById<android.view.View>(R.id.layoutProgress).visibility)
        rows()!!.scrollToPosition(1)
        HomeBackend.await { rows()!!.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is scrolled into view and must be the ICA Supermarket purchase.
        assertEquals("ICA Supermarket", rows()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvRecipient).text.toString())
    }

    /** Back from a transaction opened in a category's list, the list's new view shows the transactions again. */
    @Test
    fun backFromATransactionListsTheCategorysTransactionsAgain() {
        // The navigator opens the transactions of a one-entry groceries list directly, at index 0.
        val activity = HomeBackend.signedInActivity()
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openCategoryTransactions(
            listOf(SpendingCategory(0, "groceries", Amount(45900L, "SEK"), 50)), 0)
        val rows = { activity.supportFragmentManager.findFragmentByTag("category_transactions_screen")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Picks the first laid-out child that has a recipient text, skipping rows without one.
        val row = { rows()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView?>(R.id.tvRecipient) != null } } }
        HomeBackend.await { row() != null }
        row()!!.performClick()
        // The detail screen must be resumed before back is pressed.
        HomeBackend.await { activity.supportFragmentManager.findFragmentByTag("transaction_detail_fragment")?.isResumed == true }

        activity.onBackPressedDispatcher.onBackPressed()
        HomeBackend.await { activity.supportFragmentManager.findFragmentByTag("category_transactions_screen")?.isResumed == true }
        // After back, the list has a new view, so the row lookup is repeated until rows show
        // again. Both transactions must then be listed.
        HomeBackend.await { row() != null }
        assertEquals(2, rows()!!.adapter!!.itemCount)
    }

    /**
     * Native graphics mode gives real text measurement, which the ellipsis check below relies on.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theBottomBarShowsEachItemAndTracksTheTabsTapped() {
        val analytics = HomeBackend.signIn().analyticsProvider.get()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Each item is flattened by all() into itself and all its descendants. Each item must have
        // exactly one visible TextView as its label and exactly one ImageView with a drawable.
        val items = listOf(R.id.navigation_home, R.id.navigation_transactions, R.id.navigation_card, R.id.navigation_milestones,
            R.id.navigation_profile).map { bar.findViewById<android.view.View>(it).all() }
        // Each item shows its icon and its label, the selected one and the others alike.
        assertEquals(listOf("Home", "Transactions", "Card", "Milestones", "Profile"), items.map { views ->
            views.filterIsInstance<TextView>().single { it.visibility == android.view.View.VISIBLE }.text.toString() })
        assertTrue(items.all { views -> views.filterIsInstance<ImageView>().single().drawable != null })
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Pairs of tapped item and expected pager page. Home comes last, so the pager ends back on
        // page 0.
        for ((item, page) in listOf(R.id.navigation_transactions to 1, R.id.navigation_milestones to 2, R.id.navigation_home to 0)) {
            bar.findViewById<android.view.View>(item).performClick()
            // The pager's current item is checked right after the click, without waiting.
            assertEquals(page, pager.currentItem)
            // On the 320dp-wide screen each label shows whole, the selected one too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // getEllipsisCount(0) counts ellipsized characters on each shown label's first line;
            // zero means the label shows whole.
            assertTrue(items.flatten().filterIsInstance<TextView>().filter { it.isShown }.all { it.layout.getEllipsisCount(0) == 0 })
        }
        // Only events ending in the bottom-nav suffix are kept, in the order they were tracked,
        // matching the three taps in the loop.
        assertEquals(listOf("Transactions on bottom nav tapped", "Milestons on bottom nav tapped", "Home on bottom nav tapped"),
            analytics.trackedEvents.map { it.first }.filter { it.endsWith("on bottom nav tapped") })
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun android.view.View.all(): List<android.view.View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /**
     * A TextView yields its own text and is not searched further. A ViewGroup yields its
     * children's texts depth-first, and any other view yields nothing.
     */
    private fun android.view.View.findTexts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).findTexts() } } ?: emptyList()

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, else the first
     * RecyclerView found among its children.
     */
    private fun android.view.View.findList(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findList() } }

    /**
     * Replaces narrow and ordinary no-break spaces with plain spaces and trims, so amounts such as
     * 12 500,00 compare against plain literal strings.
     */
    private fun text(view: android.view.View, id: Int) =
        view.findViewById<TextView>(id).text.toString().replace('\u202f', ' ').replace('\u00a0', ' ').trim()
}
