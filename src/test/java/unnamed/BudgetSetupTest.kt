/*
 * Each test gets a fresh HomeBackend, created in setUp. One BudgetRepository.Impl is shared by
 * GetBudgetDetailsUseCase and the view model, so whatever the use case publishes is what the
 * screen reads. The first test saves a budget through SetupBudgetUseCase, then loads it through
 * BudgetDetailsViewModel. That model is built with a PremiumSubscriptionRepository backed by
 * goals(). The second test asks for details on an account with no saved budget.
 */
package unnamed

import com.calmelio.android.api.model.BudgetPreferences
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.ui.budget.BudgetDetailsViewModel
import com.calmelio.android.ui.budget.BudgetSetupViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Setting up a budget and reading its status back, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BudgetSetupTest {
    /**
     * lateinit because the backend is built in setUp and stopped in tearDown, one per test.
     */
    private lateinit var home: HomeBackend
    private val budgetRepository = BudgetRepository.Impl()
    private lateinit var getBudgetDetails: GetBudgetDetailsUseCase

    @Before
    fun setUp() {
        home = HomeBackend()
        getBudgetDetails = GetBudgetDetailsUseCase(home.api, budgetRepository)
    }

    @After
    fun tearDown() = home.stop()

    /**
     * Builds GoalsRepository from the same api, storage and session, with its own banner and
     * balance repositories. It is used here only to build PremiumSubscriptionRepository.
     */
    private fun goals() = GoalsRepository.Default(home.api, home.storage, BannerRepository.Default(home.api),
        BalanceRepository.Impl(home.api, home.session), budgetRepository, home.session)

    @Test
    fun theBudgetScreenShowsTheSavedBudgetAgainstWhatWasSpent() {
        // The setup runs to completion before the view model exists, so the budget is saved when
        // details are first asked for.
        runBlocking {
            SetupBudgetUseCase(home.api, getBudgetDetails, home.session)
                .run(SetupBudgetUseCase.Params(BackendStandIn.ACCOUNT_ID, BudgetPreferences(AmountDto(100_000L, "SEK"), "1")))
        }
        val premium = PremiumSubscriptionRepository.Default(home.api, UserConfigurationHolder.DefaultUserConfigStore(), goals())
        val viewModel = BudgetDetailsViewModel(premium, getBudgetDetails, budgetRepository)
        viewModel.getBudgetDetails(BackendStandIn.ACCOUNT_ID)
        // Waits for Loaded, since getBudgetDetails publishes its state after the backend answers.
        HomeBackend.await { viewModel.state.value is BudgetDetailsViewModel.Loaded }
        val loaded = viewModel.state.value as BudgetDetailsViewModel.Loaded
        // Without Premium the details come unrefreshed: 1 000 SEK budgeted, 1 176 SEK spent (over).
        assertFalse(loaded.refreshed)
        // 100_000 is the amount given to BudgetPreferences at setup, read back unchanged.
        assertEquals(100_000L, loaded.budgetDetails.budgeted!!.number)
        assertEquals(117_600L, loaded.budgetDetails.spent!!.number)
    }

    @Test
    fun anAccountWithoutABudgetGivesEmpty() {
        val result = runBlocking { getBudgetDetails.run(GetBudgetDetailsUseCase.Params(BackendStandIn.ACCOUNT_ID)) }
        // No budget gives Result.Empty, and the shared repository publishes nothing, so its value
        // stays null.
        assertTrue(result is Result.Empty)
        assertNull(budgetRepository.observeBudgetDetails().value)
    }
}
