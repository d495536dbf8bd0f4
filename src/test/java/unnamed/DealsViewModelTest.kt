package unnamed

import com.calmelio.android.R
import com.calmelio.android.ui.deals.DealsDetailViewModel
import com.calmelio.android.ui.deals.DealsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The partner deals read from the resources, and the Premium state the deal screens show, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DealsViewModelTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val premium = PremiumSubscriptionRepository.Default(standIn.api, UserConfigurationHolder.DefaultUserConfigStore(),
        GoalsRepository.Default(standIn.api, storage, BannerRepository.Default(standIn.api),
            BalanceRepository.Impl(standIn.api, standIn.session), BudgetRepository.Impl(), standIn.session))
    private val resources = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() {
        storage.close()
        standIn.stop()
    }

    @Test
    fun dealsAreListedWithTheirDetailsAndPremiumState() {
        val deals = DealsViewModel(premium)
        val deal = deals.loadDeals(resources).single()
        // dealId is the resource array id R.array.deal_1_detail, which loadDealDetail then reads
        // for the detail.
        assertEquals(listOf("Deal", "go_more", R.array.deal_1_detail), listOf(deal.title, deal.partner, deal.dealId))

        val detail = DealsDetailViewModel(premium).loadDealDetail(resources, deal.dealId)
        assertEquals("CALMELIO", detail.dealCode)

        deals.loadPremiumSubscription()
        // Waits for any event, and then checks which one arrived.
        standIn.awaitMain { deals.events.value != null }
        assertSame(DealsViewModel.Unsubscribed, deals.events.value)

        standIn.backend.markPaidForTest("premium")
        // A new view model starts with no event, so its value can only come from the load after
        // payment.
        val paid = DealsViewModel(premium)
        paid.loadPremiumSubscription()
        standIn.awaitMain { paid.events.value == DealsViewModel.Subscribed }
        assertSame(DealsViewModel.Subscribed, paid.events.value)
    }
}
