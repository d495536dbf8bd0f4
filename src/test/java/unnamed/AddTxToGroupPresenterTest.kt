/*
 * Wires real group, transaction, balance and family repositories over one HomeBackend's api,
 * storage and session, and attaches a view that records every State it is shown. Once a non-empty
 * Loaded arrives, the test checks that every offered transaction is groupable. It then selects one
 * that is in no group, adds it, and waits for Added. Finally it reads the group's transactions
 * straight from the api to find the chosen reference number.
 */
package unnamed

import com.calmelio.android.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding more of the customer's transactions to a group. */
@RunWith(RobolectricTestRunner::class)
class AddTxToGroupPresenterTest {
    private val home = HomeBackend()

    @After
    fun tearDown() = home.stop()

    @Test
    fun onlyGroupableTransactionsAreOfferedAndTheChosenOnesJoinTheGroup() {
        val balances = BalanceRepository.Impl(home.api, home.session)
        val transactions = TransactionRepository.DefaultTransactionRepository(home.session, home.api, home.storage, Analytics(),
            balances, FamilyRepository.Default(home.api, home.storage, home.session))
        val presenter = AddTxToGroupPresenter(GroupRepository.DefaultGroupRepository(home.api, home.storage, balances),
            transactions, Analytics(), home.session)
        // Every state is kept in order. The waits look only at the last one, so earlier states
        // shown while loading don't end them.
        val states = mutableListOf<AddTxToGroupView.State>()
        presenter.attach(object : AddTxToGroupView {
            override fun showState(state: AddTxToGroupView.State) { states += state }
            override fun setConfirmEnabled(enabled: Boolean) {}
        }, BackendStandIn.GROUP_ID)
        // The wait needs a non-empty list, because first at 75 throws NoSuchElementException when
        // nothing matches.
        HomeBackend.await { (states.last() as? AddTxToGroupView.State.Loaded)?.transactions?.isNotEmpty() == true }

        val offered = (states.last() as AddTxToGroupView.State.Loaded).transactions
        assertTrue(offered.all { it.groupable == true })
        // A transaction in no group is picked, so its later presence in the group can only come
        // from this add.
        val chosen = offered.first { it.groups.isEmpty() }
        presenter.selectTx(chosen)
        presenter.addTxToGroup()
        HomeBackend.await { states.last() == AddTxToGroupView.State.Added }

        val inGroup = (home.api.getGroupTransactions(BackendStandIn.GROUP_ID).execute() as ApiResult.ApiCallSuccess).body!!.transactions!!
        assertTrue(inGroup.any { it.referenceNumber == chosen.referenceNumber })
        presenter.unsubscribe()
    }
}
