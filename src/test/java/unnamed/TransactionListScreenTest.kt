package unnamed

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.app.PFCApp
import com.calmelio.android.ui.main.MainActivity
import com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's transactions tab lists the regular account's transactions from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PFCApp::class)
class TransactionListScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = OnboardingGraph.startBackend()
        @AfterClass @JvmStatic fun stop() = OnboardingGraph.stopBackend()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theTransactionsTabListsTheAccountsTransactions() {
        HomeBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_transactions

        val regular = { all(activity.supportFragmentManager).filterIsInstance<TransactionsRegularFragment>().firstOrNull() }
        val list = { regular()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The part-payments banner, one date header and the account's four transactions.
        HomeBackend.await { list() != null && list()!!.adapter!!.itemCount == 6 }
        // Each row scrolled into view shows its merchant, or for a merchant-less row its kind.
        val rv = list()!!
        val recipients = (0 until rv.adapter!!.itemCount).mapNotNull { position ->
            rv.scrollToPosition(position)
            HomeBackend.await { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvRecipient)?.text?.toString()
        }
        // The stand-in's card purchases, each under its merchant's name, after its salary deposit.
        assertEquals(listOf("ICA Supermarket", "Restaurang Pelikan", "SL"),
            recipients.filter { it in setOf("ICA Supermarket", "SL", "Restaurang Pelikan") }.sorted())
        assertEquals(4, recipients.size)
    }
}
