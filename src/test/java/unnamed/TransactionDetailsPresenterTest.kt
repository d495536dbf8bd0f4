/*
 * Builds the transaction and group repositories over HomeBackend's api, storage and session, loads
 * the customer's own transactions into the local database and picks one that belongs to a group.
 * TransactionDetailsPresenter is bound to that transaction's id with an inline view that records
 * only the transaction shown, the group rows and hideProgress. The test then calls
 * removeTxFromGroup and reads the group straight from the backend to confirm the transaction is no
 * longer in it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** One transaction's details with the groups it is in, and taking it out of a group. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsPresenterTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own backend; tearDown
     * stops it.
     */
    private val home = HomeBackend()

    @After
    fun tearDown() = home.stop()

    @Test
    fun detailsShowTheTransactionAndItsGroupAndRemovalTakesItOut() {
        val balances = BalanceRepository.Impl(home.api, home.session)
        val transactions = TransactionRepository.DefaultTransactionRepository(home.session, home.api, home.storage, Analytics(),
            balances, FamilyRepository.Default(home.api, home.storage, home.session))
        val groups = GroupRepository.DefaultGroupRepository(home.api, home.storage, balances)
        // Fills the local store first, because the lookup below reads the database, not the API.
        runBlocking { transactions.refreshOwnTransactions() }
        // first throws NoSuchElementException if none of the regular account's stored transactions
        // is in a group.
        val grouped = home.storage.ownTransactionDao().getTransactions(home.session.customer.getRegularAccount()!!.id)
            .first { it.groups.isNotEmpty() }
        // The activity serves only as the host for EventObserver and ApiErrorHandler.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = TransactionDetailsPresenter(transactions, groups, home.session, EventObserver(activity) {},
            ApiErrorHandler(activity), Analytics())
        var shown: TransactionItem? = null
        var rows: List<GroupRow> = emptyList()
        var done = false
        presenter.bind(object : TransactionDetailsView {
            override fun showTransaction(item: TransactionItem) { shown = item }
            override fun close() {}
            override fun hideProgress() { done = true }
            override fun showRemoveFromGroupLink(group: Group2) {}
            override fun setActionLinkVisible(visible: Boolean) {}
            override fun showProgress() {}
            override fun showGoalTransaction(transaction: GoalTransaction) {}
            override fun openCredits() {}
            override fun confirmRemoveFromGroup(groupId: String, groupName: String) {}
            override fun showGroups(items: List<GroupRow>) { rows = items }
        }, grouped.id, null, null, null, false)
        HomeBackend.await { shown != null }

        assertEquals(grouped.referenceNumber, shown!!.referenceNumber)
        // Compared with equals on a one-item list, so the row must match the backend's group id
        // and name exactly.
        assertEquals(listOf(GroupItem(BackendStandIn.GROUP_ID, "Dinner club", true)), rows)

        presenter.removeTxFromGroup(BackendStandIn.GROUP_ID)
        HomeBackend.await { done }
        // Reads the group from the backend rather than from the presenter's rows, so the check
        // sees the server's state.
        val left = (home.api.getGroupTransactions(BackendStandIn.GROUP_ID).execute() as ApiResult.ApiCallSuccess).body!!.transactions!!
        assertTrue(left.none { it.referenceNumber == grouped.referenceNumber })
        presenter.unsubscribe()
    }
}
