/*
 * Drives GroupDetailsRootPresenter over HomeBackend for the shared group. setUp wires the balance
 * and group repositories to one api and storage, and attaches a view that records each loaded
 * group and rendered state. It then waits until the group has loaded. Settling renders a
 * confirmation whose creditor amounts add up to the group's total debt. Confirming then pays them
 * until a Settled state without failures and a reloaded group with no debts. The balance check,
 * after a refresh, renders BalanceEnough with the total debt amount.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The group details screen settling the stand-in user's debts in a shared group. */
@RunWith(RobolectricTestRunner::class)
class GroupDetailsRootPresenterTest {
    private lateinit var home: HomeBackend
    private lateinit var balances: BalanceRepository
    private lateinit var presenter: GroupDetailsRootPresenter
    /**
     * Each GroupLoaded action appends here, so last() is the most recent load.
     */
    private val groups = mutableListOf<Group2>()
    private val states = mutableListOf<GroupDetailsViewState>()

    @Before
    fun setUp() {
        home = HomeBackend()
        balances = BalanceRepository.Impl(home.api, home.session)
        val repository = GroupRepository.DefaultGroupRepository(home.api, home.storage, balances)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        presenter = GroupDetailsRootPresenter(balances, repository, EventObserver(activity) {}, ApiErrorHandler(activity))
        presenter.attach(object : GroupDetailsView {
            override fun onAction(action: GroupDetailsView.Action) {
                if (action is GroupDetailsView.Action.GroupLoaded) groups += action.group
            }
            override fun render(state: GroupDetailsViewState) { states += state }
        }, BackendStandIn.GROUP_ID)
        // Both tests read groups.last(), so they start only after the first group load.
        HomeBackend.await { groups.isNotEmpty() }
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        home.stop()
    }

    @Test
    fun settlingPaysTheDebtsAndTheGroupShowsNone() {
        assertTrue(groups.last().debts!!.isNotEmpty())

        presenter.onSettleClick()
        // The cast comes straight after onSettleClick, with no wait, so the confirmation must be
        // rendered at once.
        val confirm = states.last() as GroupDetailsViewState.ConfirmSettlement
        // Creditor amounts must add up to the total, e.g. debts of 100 and 250 against a total of
        // 350.
        assertEquals(groups.last().totalDebtAmount!!.number, confirm.creditors.sumOf { it.amount!!.number!! })

        presenter.confirmSettlement()
        // The wait needs both the Settled state and a reloaded group without debts, so the
        // assertion reads the final state.
        HomeBackend.await { states.last() is GroupDetailsViewState.Settled && groups.last().debts.isNullOrEmpty() }
        assertTrue((states.last() as GroupDetailsViewState.Settled).failed.isEmpty())
    }

    @Test
    fun theBalanceCheckComparesTheBalanceWithTheTotalDebt() {
        // Refreshes the balance first so the check has a current balance to compare with the debt.
        runBlocking { balances.refreshBalance() }
        HomeBackend.await {
            // checkBalance is called again on each poll until the refreshed balance leads to
            // BalanceEnough.
            presenter.checkBalance()
            states.lastOrNull() is GroupDetailsViewState.BalanceEnough
        }
        assertEquals(groups.last().totalDebtAmount, (states.last() as GroupDetailsViewState.BalanceEnough).amount)
    }
}
