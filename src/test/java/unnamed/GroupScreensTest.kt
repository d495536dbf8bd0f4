package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.database.Group2
import com.calmelio.android.base.entities.GroupContributor
import com.calmelio.android.ui.components.textfield.ClickableTextField
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.components.toolbar.ToolbarView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The groups list, opened from the main screen by the app's navigator, opens a group's details and creates groups. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class GroupScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own signed-in
     * activity.
     */
    private val activity = HomeBackend.signedInActivity()
    private val fragments = activity.supportFragmentManager
    /**
     * A getter, so the navigator is taken from the activity's component on each use instead of
     * being stored.
     */
    private val nav get() = (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator()

    /** The group details' transactions page. */
    private fun txPage() = fragments.findFragmentByTag("GroupDetailsV2::TAG")?.childFragmentManager?.fragments
        ?.filterIsInstance<GroupTxListFragment>()?.firstOrNull()?.view

    /** The groups list, as the app's navigator opens it from the main screen. */
    private fun groupsList(): View {
        nav.openGroupsList()
        // openGroupsList only requests the fragment, and its view exists once the transaction has
        // run. The wait comes first because requireView throws while the view is null.
        HomeBackend.await { fragments.findFragmentByTag("GroupsListFragment::TAG")?.view != null }
        return fragments.findFragmentByTag("GroupsListFragment::TAG")!!.requireView()
    }

    @Test
    fun aGroupTappedInTheListShowsItsDetails() {
        val list = groupsList().findViewById<RecyclerView>(R.id.recyclerView)
        // A holder for position 0 exists only after the adapter has data and the list has laid out
        // a row.
        HomeBackend.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // A non-empty total amount is the sign that the group's details loaded; reading the title
        // before that could find it empty.
        HomeBackend.await { fragments.findFragmentByTag("GroupDetailsV2::TAG")?.view?.findViewById<TextView>(R.id.tvTotalAmount)?.text?.isNotEmpty() == true }
        val details = fragments.findFragmentByTag("GroupDetailsV2::TAG")!!.requireView()
        assertEquals("Dinner club", details.findViewById<ToolbarView>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
        // The loaded group and its transactions offer no retry.
        HomeBackend.await { (txPage()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // Checked only after the transactions page has rows, so both retry controls are judged
        // against loaded data.
        assertFalse(details.findViewById<View>(R.id.btnRetry).isShown)
        assertFalse(txPage()!!.findViewById<View>(R.id.btnErrorRecover).isShown)

        // The main action adds transactions on the first tab; on the members tab it invites a friend.
        details.findViewById<Button>(R.id.btnMainAction).performClick()
        // A lambda, so each call looks the fragment up again; once the screen closes it gives
        // null, which the wait below needs.
        val addTx = { fragments.findFragmentByTag("AddTxToGroupFragment::TAG")?.view }
        HomeBackend.await { (addTx()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // Adding with no transaction chosen is refused with its own dialog, and the screen closes.
        addTx()!!.findViewById<Button>(R.id.btnAddTxListToGroup).performClick()
        // Both parts sit in one condition, so the test passes only when the dialog is shown and
        // the add screen is gone.
        HomeBackend.await { fragments.findFragmentByTag("MissingTransactionsErrorDialog") != null && addTx() == null }
        // Tab index 1 is the members page; after selecting it, the same main action button is
        // expected to open the invite screen.
        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The members: the user, who owns the group, once, and the friend.
        val membersPage = { fragments.findFragmentByTag("GroupDetailsV2::TAG")!!.childFragmentManager.fragments
            .filterIsInstance<GroupMembersFragment>().firstOrNull()?.view }
        val members = { membersPage()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter }
        HomeBackend.await { (members()?.itemCount ?: 0) > 0 }
        assertEquals(2, members()!!.itemCount)
        // The loaded members offer no error recovery.
        assertFalse(membersPage()!!.findViewById<View>(R.id.btnErrorRecover).isShown)
        details.findViewById<Button>(R.id.btnMainAction).performClick()
        HomeBackend.await { fragments.findFragmentByTag("add_contributor_fragment")?.view != null }
    }

    @Test
    fun theDetailsToolbarIconOpensTheGroupSettings() {
        val list = groupsList().findViewById<RecyclerView>(R.id.recyclerView)
        HomeBackend.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = { fragments.findFragmentByTag("GroupDetailsV2::TAG")?.view }
        HomeBackend.await { details()?.findViewById<TextView>(R.id.tvTotalAmount)?.text?.isNotEmpty() == true }
        // The toolbar comes first and its action shows an icon, which opens the settings.
        val toolbar = details()!!.findViewById<ToolbarView>(R.id.toolbar)
        // The toolbar must be the first child of the details root view itself, not nested further
        // down.
        assertEquals(toolbar, (details() as ViewGroup).getChildAt(0))
        // apply asserts that the action shows an icon, then the icon itself is clicked.
        toolbar.findViewById<ImageButton>(R.id.ibAction).apply { assertNotNull(drawable) }.performClick()
        val settings = { fragments.findFragmentByTag("GroupSettingsFragment::TAG")?.view }
        // The settings are known to have loaded once the name field shows the group's name.
        HomeBackend.await { settings()?.findViewById<ClickableTextField>(R.id.ctGroupName)?.text?.toString() == "Dinner club" }
        assertEquals(R.id.toolbar, (settings() as ViewGroup).getChildAt(0).id)
    }

    @Test
    fun aGroupThatFailsToLoadOffersRetry() {
        // A default-built Group2 is opened directly through the navigator, with no list in
        // between, and its load is expected to end in the retry state.
        nav.openGroupDetails(Group2(), false)
        HomeBackend.await { fragments.findFragmentByTag("GroupDetailsV2::TAG")?.view?.findViewById<View>(R.id.btnRetry)?.isShown == true }
        // Its pages belong to a loaded group: hidden with it.
        assertFalse(fragments.findFragmentByTag("GroupDetailsV2::TAG")!!.requireView().findViewById<View>(R.id.viewPager).isShown)
    }

    @Test
    fun withNoGroupsLeftTheListEndsItsSpinner() = HomeBackend.withFreshBackendAfter {
        val groups = (activity.application as PFCApp).generatedComponent() as AppComponent
        // runBlocking lets the deletion finish before the list opens, so the list loads with no
        // group.
        runBlocking { groups.groupRepositoryProvider.get().deleteGroup2(BackendStandIn.GROUP_ID) }
        val list = groupsList()
        // The spinner must hide even when the load returns nothing, and the adapter must then hold
        // zero items.
        HomeBackend.await { !list.findViewById<View>(R.id.progressView).isShown }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun aNewGroupIsNamedThenGivenItsIcon() {
        groupsList().findViewById<Button>(R.id.btnNewGroup).performClick()

        HomeBackend.await { fragments.findFragmentByTag("create_group_fragment")?.view != null }
        val create = fragments.findFragmentByTag("create_group_fragment")!!.requireView()
        create.findViewById<TextInput>(R.id.inputGroupName).setText("Ski trip")
        // The name must be entered before Next, which leads to the icon selector rather than
        // creating the group at once.
        create.findViewById<Button>(R.id.btnNext).performClick()
        HomeBackend.await { fragments.findFragmentByTag("GroupIconSelectorFragment::TAG")?.view != null }
    }

    @Test
    fun aRowWithSevenContributorsShowsFiveOfThemAndOneCounter() {
        val list = groupsList().findViewById<RecyclerView>(R.id.recyclerView)
        // The wait lets the adapter be set before it is cast to GroupsAdapter.
        HomeBackend.await { list.adapter is GroupsAdapter }
        val row = LinearLayout(activity)
        (list.adapter as GroupsAdapter).addContributorAvatars(activity, row,
            (1..7).map { GroupContributor("ucid$it", "Friend $it", null, null) })
        // Seven contributors give six children: five avatars and one counter.
        assertEquals(6, row.childCount)
    }
}
