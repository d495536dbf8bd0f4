/*
 * Checks that EditAutomatedSavingsPresenter saves a goal's automated savings with a fixed amount
 * into local storage. The real repositories are wired over the signed-in backend's API and
 * session, and the view is a fake that records every state the presenter sets. The test attaches,
 * waits for Loaded, saves, waits for Saved, then reads the goal back from the DAO.
 */
package unnamed

import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.entities.Amount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Automated savings into a goal, switched on with a fixed amount, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditAutomatedSavingsPresenterTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val balances = BalanceRepository.Impl(standIn.api, standIn.session)
    private val goals = GoalsRepository.Default(standIn.api, storage, BannerRepository.Default(standIn.api), balances,
        BudgetRepository.Impl(), standIn.session)
    private val presenter = EditAutomatedSavingsPresenter(goals, standIn.session)
    /**
     * Every state the presenter sets is kept in order, so the waits can look for Loaded anywhere
     * and Saved as the latest.
     */
    private val states = mutableListOf<EditAutomatedSavingsView.GoalState>()
    private val view = object : EditAutomatedSavingsView {
        override fun setState(state: EditAutomatedSavingsView.GoalState) {
            states += state
        }

        // The presenter reads back the last state it set, and Idle before it has set any.
        override fun getState() = states.lastOrNull() ?: EditAutomatedSavingsView.GoalState.Idle.INSTANCE
    }

    @After
    fun tearDown() {
        // Teardown runs in reverse of construction: the presenter first, then the storage the
        // repositories write to, then the backend.
        presenter.unsubscribe()
        storage.close()
        standIn.stop()
    }

    @Test
    fun automatedSavingsAreSavedWithTheChosenAmount() {
        presenter.attachView(view, BackendStandIn.GOAL_ID)
        // Save is only called once the goal has loaded.
        standIn.awaitMain { states.any { it is EditAutomatedSavingsView.GoalState.Loaded } }

        presenter.save(true, Amount(1_000L, "SEK"))
        // The wait ends only when the latest state is Saved, not just when a Saved state appeared
        // earlier.
        standIn.awaitMain { states.last() == EditAutomatedSavingsView.GoalState.Saved.INSTANCE }

        // The goal is read from the local DAO, not from the API. first() throws if the goal was
        // never stored.
        val saved = storage.goalDao().getAll().first { it.id == BackendStandIn.GOAL_ID }.preferences?.automated
        assertEquals(true, saved?.automated)
        assertEquals(1_000L, saved?.fixedAmount?.number)
    }
}
