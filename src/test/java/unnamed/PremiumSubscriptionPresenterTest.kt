/*
 * Walks PremiumSubscriptionPresenter through subscribing, with real repositories over a
 * SignedInStandIn. The view keeps a single state, starting at Loading. The test waits on that
 * state: first the Subscribe offer, then, after an unpaid confirm, the offer again. After the
 * backend marks the package paid and the presenter retries, it expects Unsubscribe with an active
 * subscription.
 */
package unnamed

import com.calmelio.android.base.entities.UserConfiguration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Premium plans and subscribe, against the backend stand-in: unpaid until the test pays. */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionPresenterTest {
    private val standIn = SignedInStandIn()
    /**
     * This storage is closed in tearDown, before the backend stops.
     */
    private val storage = TestApi.storage()
    private val balances = BalanceRepository.Impl(standIn.api, standIn.session)
    /**
     * The configuration holds the signed-in customer before any repository or the presenter is
     * built from it.
     */
    private val configuration = UserConfigurationHolder.DefaultUserConfigStore().apply {
        setUserConfiguration(UserConfiguration(standIn.session.customer!!, null))
    }
    private val goals = GoalsRepository.Default(standIn.api, storage, BannerRepository.Default(standIn.api), balances,
        BudgetRepository.Impl(), standIn.session)
    private val presenter = PremiumSubscriptionPresenter(
        PremiumSubscriptionRepository.Default(standIn.api, configuration, goals),
        WidgetRepository.Default(standIn.api, storage),
        TransactionRepository.DefaultTransactionRepository(standIn.session, standIn.api, storage, Analytics(), balances,
            FamilyRepository.Default(standIn.api, storage, standIn.session)),
        configuration, Analytics(), EventBus.getDefault())
    /**
     * state is the presenter's only output that the test reads.
     */
    private val view = object : PremiumSubscriptionView {
        override var state: PremiumSubscriptionView.FallbackState = PremiumSubscriptionView.FallbackState.Loading
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        storage.close()
        standIn.stop()
    }

    /**
     * reified lets `is T` be checked at run time. awaitMain gives up after 30 s without failing,
     * so when the state never becomes T, the cast fails instead.
     */
    private inline fun <reified T> awaitState(): T {
        standIn.awaitMain { view.state is T }
        return view.state as T
    }

    @Test
    fun subscribingStaysPendingUntilPaid() {
        presenter.attach(view)
        val offer = awaitState<PremiumSubscriptionView.FallbackState.Subscribe>()
        assertEquals("premium_monthly", offer.plan.name)

        // Unpaid, the subscription stays pending and is no subscription: the plan is offered again.
        presenter.confirmSubscribe(offer)
        // The test first waits for the state to leave Subscribe. Without this, the next awaitState
        // could return the old offer before confirmSubscribe had any effect.
        standIn.awaitMain { view.state !is PremiumSubscriptionView.FallbackState.Subscribe }
        assertEquals("premium_monthly", awaitState<PremiumSubscriptionView.FallbackState.Subscribe>().plan.name)

        // Marks the "premium" package paid on the backend side, so the next load finds it active.
        standIn.backend.markPaidForTest("premium")
        // retry makes the presenter load again; without it the screen would keep the old offer.
        presenter.retry()
        standIn.awaitMain { (view.state as? PremiumSubscriptionView.FallbackState.Unsubscribe)?.subscription?.status == "active" }
        assertEquals("active", (view.state as PremiumSubscriptionView.FallbackState.Unsubscribe).subscription.status)
    }
}
