/*
 * Builds KidTransactionsPresenterImpl by hand over a HomeBackend, registers a kid, and calls
 * enroll with a view that records what the presenter shows. The presenter calls back
 * asynchronously, so HomeBackend.await waits until both the kid and a transaction list have
 * arrived. A kid that has just been registered must have an empty list.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat

/** A parent opens a registered kid's transactions; the stand-in's kid has none yet. */
@RunWith(RobolectricTestRunner::class)
class KidTransactionsPresenterTest {
    private val home = HomeBackend()

    @After
    fun tearDown() = home.stop()

    @Test
    fun theKidIsShownWithAnEmptyList() {
        val family = FamilyRepository.Default(home.api, home.storage, home.session)
        home.backend.markPaidForTest("family")
        // Both registration steps suspend, so they run in runBlocking; the cast and !! fail the
        // test on an error or on a success with no data.
        val kidId: String = runBlocking {
            val order = (family.startKidRegistration("201501012387") as Result.Success).data.orderRef
            (family.completeKidRegistration(order) as Result.Success).data!!.universalCustomerId
        }
        val transactions = TransactionRepository.DefaultTransactionRepository(home.session, home.api, home.storage, Analytics(),
            BalanceRepository.Impl(home.api, home.session), family)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = KidTransactionsPresenterImpl(activity, family, EnrollRepository.DefaultEnrollRepository(home.api), transactions,
            EventObserver(activity) {}, ApiErrorHandler(activity), DecimalFormat("#,##0.00"), home.session)
        val kids = mutableListOf<Kid>()
        // This stays null until showTransactions is called, which lets the wait tell an empty list
        // apart from no list yet.
        var rows: List<ListItem2>? = null
        presenter.enroll(kidId, object : KidTransactionsView {
            override fun showKid(kid: Kid) { kids += kid }
            override fun showLoading() {}
            override fun showContent() {}
            override fun showError() {}
            override fun showTransactions(viewModels: List<ListItem2>) { rows = viewModels }
            override fun showDisconnectSuccess() {}
        })
        HomeBackend.await { kids.isNotEmpty() && rows != null }

        // last() takes the most recent showKid call, in case the presenter shows the kid more than
        // once.
        assertEquals("Kim Standin", kids.last().name)
        assertTrue(rows!!.isEmpty())
        // Unsubscribing after the checks stops the presenter's work before the backend is stopped
        // in tearDown.
        presenter.unsubscribe()
    }
}
