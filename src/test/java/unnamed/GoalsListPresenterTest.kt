/*
 * Creates a savings goal through CreateGoalFlowPresenter, then checks that GoalsListPresenter
 * shows it. Both presenters share one goals repository over SignedInStandIn and Room storage. The
 * list presenter renders events into a recording view, and the test waits for a ShowContent that
 * includes the new goal. It then checks that the new goal sits beside the one already present, is
 * automated, and that the total balance is right and no error was rendered.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The goals list, against the backend stand-in: a goal created in the app is listed with the total. */
@RunWith(RobolectricTestRunner::class)
class GoalsListPresenterTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val balances = BalanceRepository.Impl(standIn.api, standIn.session)
    private val goals = GoalsRepository.Default(standIn.api, storage, BannerRepository.Default(standIn.api), balances,
        BudgetRepository.Impl(), standIn.session)
    /**
     * The premium repository gets the same goals repository, so both presenters see one set of
     * goals.
     */
    private val premium = PremiumSubscriptionRepository.Default(standIn.api, UserConfigurationHolder.DefaultUserConfigStore(), goals)
    private val events = mutableListOf<GoalsListView.Event>()
    private val view = object : GoalsListView {
        override fun render(event: GoalsListView.Event) {
            events += event
        }
    }

    @After
    fun tearDown() {
        storage.close()
        standIn.stop()
    }

    @Test
    fun aCreatedGoalIsListed() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val creator = CreateGoalFlowPresenter(goals, EventObserver(activity) {}, ApiErrorHandler(app), Analytics(), app)
        var createdId: String? = null
        creator.attachView(object : SetupAutomatedSavingsView {
            override fun setLoading(loading: Boolean) {}
            override fun onSavingsAccountCreated(goalId: String?, accountId: String?) {
                createdId = goalId
            }
        })
        // The goal must exist, with createdId set, before the list presenter subscribes, so the
        // list can load it.
        creator.createSavingsAccount("Bike", Amount(500_000L, "SEK"), null, Amount(1_000L, "SEK"))
        standIn.awaitMain { createdId != null }

        val presenter = GoalsListPresenter(goals, premium)
        presenter.subscribe(view)
        // Events accumulate and an earlier ShowContent may lack the new goal, so the wait looks
        // for one that contains it.
        standIn.awaitMain { events.any { it is GoalsListView.Event.ShowContent && it.goals.any { g -> g.preferences?.name == "Bike" } } }
        // Unsubscribed before the assertions so no later render can change the events being read.
        presenter.unsubscribe()

        val content = events.filterIsInstance<GoalsListView.Event.ShowContent>().last()
        assertEquals(listOf("Bike", "Summer trip"), content.goals.mapNotNull { it.preferences?.name }.sorted())
        assertTrue(content.goals.any { it.id == createdId && it.preferences?.automated?.automated == true })
        // The total is 150000 although the new goal's target is 500000, so it sums balances, not
        // targets.
        assertEquals(150_000L, content.totalBalance.number)
        assertTrue(events.none { it is GoalsListView.Event.ShowError })
    }
}
