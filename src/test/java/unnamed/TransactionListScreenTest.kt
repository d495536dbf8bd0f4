package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.AppComponent
import com.calmelio.android.app.PFCApp
import com.calmelio.android.app.TestPFCApp
import com.calmelio.android.ui.components.toolbar.TotalBalanceView
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget
import com.calmelio.android.ui.main.MainActivity
import com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen's transactions tab lists the regular account's transactions from the backend stand-in,
 * and a row opens its details; the category picker shows each category; the toolbar shows the balance and its menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPFCApp::class)
class TransactionListScreenTest {
    /**
     * One backend serves every test in the class. It is started before the first test and stopped
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    /**
     * Grouped numbers may use narrow or regular no-break spaces. Both become plain spaces so "12
     * 500,00" can be compared as written.
     */
    private fun text(view: TextView) = view.text.toString().replace('\u202f', ' ').replace('\u00a0', ' ')
    /**
     * Depth-first over every fragment and its children, since the tab's fragments sit inside host
     * fragments.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theTransactionsTabListsTheAccountsTransactions() {
        HomeBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item by id switches tabs as a tap on the bottom bar would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_transactions

        val regular = { all(activity.supportFragmentManager).filterIsInstance<TransactionsRegularFragment>().firstOrNull() }
        val list = { regular()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The part-payments banner, one date header and the account's four transactions.
        OnboardingGraph.waitFor { list() != null && list()!!.adapter!!.itemCount == 6 }
        // Each row scrolled into view shows its merchant, or for a merchant-less row its kind.
        val rv = list()!!
        // mapNotNull drops rows with no tvRecipient, the banner and the header. So 6 items give 4
        // recipients.
        val recipients = (0 until rv.adapter!!.itemCount).mapNotNull { position ->
            // Scrolled again while waiting: a late list update puts the list back at its top.
            OnboardingGraph.waitFor { rv.scrollToPosition(position); rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvRecipient)?.text?.toString()
        }
        // The stand-in's card purchases, each under its merchant's name, after its salary deposit.
        assertEquals(listOf("ICA Supermarket", "Restaurang Pelikan", "SL"),
            recipients.filter { it in setOf("ICA Supermarket", "SL", "Restaurang Pelikan") }.sorted())
        // The three purchases plus the one other transaction row.
        assertEquals(4, recipients.size)

        // A tapped row shows the transaction's details, with Part pay for the purchase; Groups lists the groups.
        val ica = (0 until rv.adapter!!.itemCount).first { position ->
            OnboardingGraph.waitFor { rv.scrollToPosition(position); rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvRecipient)?.text?.toString() == "ICA Supermarket"
        }
        // Outside any selection a row shows no checkbox.
        org.junit.Assert.assertFalse(rv.findViewHolderForAdapterPosition(ica)!!.itemView.findViewById<View>(R.id.checkBox).isShown)
        rv.findViewHolderForAdapterPosition(ica)!!.itemView.performClick()
        // Looked up again on each call, since the details fragment's view may not exist yet.
        val details = { activity.supportFragmentManager.findFragmentByTag("transaction_detail_fragment")?.view }
        OnboardingGraph.waitFor { details()?.findViewById<TextView>(R.id.tvMerchant)?.text?.isNotEmpty() == true }
        assertEquals("ICA Supermarket", details()!!.findViewById<TextView>(R.id.tvMerchant).text.toString())
        assertEquals(View.VISIBLE, details()!!.findViewById<View>(R.id.btnPartPay).visibility)
        // Its toolbar, first, shows the icon that closes it.
        assertEquals(R.id.toolbar, (details() as ViewGroup).getChildAt(0).id)
        assertNotNull(details()!!.findViewById<ImageButton>(R.id.ibAction).drawable)
        details()!!.findViewById<View>(R.id.btnGroups).performClick()
        // Passes once the group picker is on screen.
        OnboardingGraph.waitFor { activity.supportFragmentManager.findFragmentByTag("TxGroupSelectionFragment::TAG")?.view != null }
    }

    @Test
    fun theCategoryPickerShowsEachCategoryWithItsIcon() {
        val activity = HomeBackend.signedInActivity()
        (activity.generatedComponent() as AppComponent.ActivityCImpl).appNavigator().openCategorySelection(null, null) {}
        val list = { activity.supportFragmentManager.findFragmentByTag("CategorySelectionFragment::TAG")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits for more than one row before walking the list.
        HomeBackend.await { (list()?.adapter?.itemCount ?: 0) > 1 }
        val rv = list()!!
        for (position in 0 until rv.adapter!!.itemCount) {
            // A RecyclerView binds only visible rows, so each position is scrolled to before its
            // holder is read.
            OnboardingGraph.waitFor { rv.scrollToPosition(position); rv.findViewHolderForAdapterPosition(position) != null }
            assertNotNull(rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.ivDrawableStart).drawable)
        }
    }

    /**
     * The tab's toolbar shows the balance of the account the card pays from (the regular account while there is
     * no card); tapped, its balance menu shows the balance above Withdraw.
     */
    @Test
    fun theTabsToolbarShowsTheBalanceAndOpensTheBalanceMenu() {
        HomeBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_transactions
        val balance = { all(activity.supportFragmentManager).filterIsInstance<TransactionHostFragment>().firstOrNull()?.view?.findViewById<TotalBalanceView>(R.id.totalBalanceView) }
        // The normalised balance text must match exactly, grouping included.
        HomeBackend.await { balance()?.findViewById<TextView>(R.id.tvBalance)?.let(::text) == "12 500,00" }
        assertEquals(View.VISIBLE, balance()!!.visibility)

        balance()!!.performClick()
        // The balance menu opens as a popup window and is read back through Robolectric's latest
        // one.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        // Exactly one balance widget is expected in the menu.
        val widget = (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<BalanceWidget>().single()
        // The widget fills its balance asynchronously, so the test waits for it.
        HomeBackend.await { text(widget.findViewById(R.id.tvAccountBalance1)) == "12 500,00" }
        // The first row's label is the app's "balance" string.
        assertEquals(activity.getString(R.string.balance), widget.findViewById<TextView>(R.id.tvAccountName1).text.toString())
    }
}
