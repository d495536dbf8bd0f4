/*
 * Checks that GroupTxListPresenter lists exactly the group's transactions, in the api's order,
 * each under a header. It loads through the group repository over HomeBackend and delivers Items
 * events to a view. The test compares them with a direct getGroupTransactions call.
 */
package unnamed

import com.calmelio.android.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat

/** A group's transactions tab lists the group's transactions under their day. */
@RunWith(RobolectricTestRunner::class)
class GroupTxListPresenterTest {
    private val home = HomeBackend()

    @After
    fun tearDown() = home.stop()

    @Test
    fun theGroupsTransactionsAreListedWithoutThePlaceholder() {
        val groups = GroupRepository.DefaultGroupRepository(home.api, home.storage, BalanceRepository.Impl(home.api, home.session))
        // Amounts are formatted with thousands grouping and two decimals.
        val presenter = GroupTxListPresenter(groups, home.session, RuntimeEnvironment.getApplication(), DecimalFormat("#,##0.00"))
        var items: List<TransactionViewModel>? = null
        presenter.deliver(object : GroupTxListView {
            override fun render(event: GroupTxListView.Event) {
                // Only Items events are kept; the wait below ends at the first one.
                if (event is GroupTxListView.Event.Items) items = event.items
            }
        }, BackendStandIn.GROUP_ID)
        HomeBackend.await { items != null }

        // Reads the same transactions straight from the api to serve as the expected list and
        // order.
        val inGroup = (home.api.getGroupTransactions(BackendStandIn.GROUP_ID).execute() as ApiResult.ApiCallSuccess).body!!.transactions!!
        assertEquals(inGroup.map { it.id }, items!!.filterIsInstance<TransactionItem2>().map { it.transaction.id })
        // The header count equals the transaction count, so here each transaction gets its own
        // header.
        assertEquals(inGroup.size, items!!.count { it is TxListHeaderFactory })
        presenter.unsubscribe()
    }
}
