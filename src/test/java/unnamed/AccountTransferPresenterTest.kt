package unnamed

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.calmelio.android.R
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.ui.goals.transfer.AccountTransfer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat

/** Manual transfers between the card account and a goal, on the transfer screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTransferPresenterTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val balances = BalanceRepository.Impl(standIn.api, standIn.session)
    private val goals = GoalsRepository.Default(standIn.api, storage, BannerRepository.Default(standIn.api), balances,
        BudgetRepository.Impl(), standIn.session)
    private val presenter = AccountTransferPresenter(goals, balances, Analytics(), DecimalFormat("0.00"),
        RuntimeEnvironment.getApplication(), EventBus.getDefault(), standIn.session)
    /**
     * Holds every rendered state in order and is never cleared, so later lookups take the last or
     * the only state of a kind.
     */
    private val states = mutableListOf<SavingsManualTransferView.TransferViewState>()
    private val view = object : SavingsManualTransferView {
        override fun render(state: SavingsManualTransferView.TransferViewState) {
            states += state
        }
    }

    @After
    fun tearDown() {
        // Stops the presenter before its storage and backend go away.
        presenter.unsubscribe()
        storage.close()
        standIn.stop()
    }

    private fun pickedAccounts(): Pair<AccountTransfer, AccountTransfer> {
        presenter.attachView(view, "goals")
        standIn.awaitMain { states.any { it is SavingsManualTransferView.TransferViewState.Goals } }
        val options = states.filterIsInstance<SavingsManualTransferView.TransferViewState.Goals>().last().options
            .map { it.value as AccountTransfer }
        // The first option is the source side; first with a predicate throws if the goal is not
        // offered.
        return options.first() to options.first { it.id == BackendStandIn.GOAL_ID }
    }

    /**
     * Null until the goal has been stored.
     */
    private fun goalBalance() = storage.goalDao().getAll().firstOrNull { it.id == BackendStandIn.GOAL_ID }?.balance?.totalAmount?.number

    @Test
    fun transferToAGoalOnTheTransferScreenMovesMoneyFromTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Preselecting the goal puts the to spinner on it while from stays on the first option, so
        // a tap moves 10 000 from the account to the goal.
        val screen = SavingsManualTransferFragment.newInstance(BackendStandIn.GOAL_ID, Amount(10_000L, "SEK"), null, null)
        screen.presenter = presenter
        screen.session = standIn.session
        screen.eventObserver = EventObserver(activity) {}
        screen.errorHandler = ApiErrorHandler(app)
        // commitNow runs onViewCreated at once, which attaches the presenter with the goals type.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        standIn.awaitMain { screen.accounts.size > 1 && goalBalance() != null }
        val before = goalBalance()!!

        screen.requireView().findViewById<Button>(R.id.btnTransfer).performClick()
        standIn.awaitMain { goalBalance() != before }

        assertEquals(before + 10_000L, goalBalance())
    }

    @Test
    fun takingMoreThanTheGoalHoldsIsRefused() {
        val (account, goal) = pickedAccounts()

        // One more than the goal holds, taken from the goal to the account.
        presenter.transfer(Amount(goalBalance()!! + 1, "SEK"), goal, account, "goals", null)
        standIn.awaitMain { states.any { it is SavingsManualTransferView.TransferViewState.Error } }

        val error = states.filterIsInstance<SavingsManualTransferView.TransferViewState.Error>().single()
        assertEquals("insufficient_funds", error.error?.body?.status)
    }
}
