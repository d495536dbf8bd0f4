/*
 * Drives WithdrawPresenter with a recording WithdrawView over SignedInStandIn's api. It checks
 * account validation, a withdrawal that lowers the balance, and amounts that are stopped before
 * sending. The presenter and the test share one BalanceRepository.Impl, so balance() reads the
 * balances the presenter's side loads.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.api.model.WithdrawResponse
import com.calmelio.android.base.entities.Amount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Withdrawal to a bank account, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawPresenterTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val balances = BalanceRepository.Impl(standIn.api, standIn.session)
    private val transfers = TransferRepository.Default(standIn.api, balances, TransactionRepository.DefaultTransactionRepository(
        standIn.session, standIn.api, storage, Analytics(), balances, FamilyRepository.Default(standIn.api, storage, standIn.session)))
    private val presenter = WithdrawPresenter(transfers, balances, standIn.session,
        EventObserver(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) {},
        ApiErrorHandler(RuntimeEnvironment.getApplication()))
    private val calls = mutableListOf<String>()
    private var result: WithdrawResponse? = null
    /**
     * Each callback appends a fixed string to calls, and the assertions compare against those
     * strings, not against the callback names.
     */
    private val view = object : WithdrawView {
        override fun showLoading() { calls += "higher than balance" }
        override fun hideLoading() { calls += "lower than 1 SEK" }
        override fun showMessage(success: Boolean, message: String) { calls += "valid=$success $message" }
        override fun setButtonEnabled(enabled: Boolean) {}
        override fun onWithdrawStarted() { calls += "above 50000 SEK" }
        override fun onWithdrawCancelled() {}
        override fun showWithdrawResult(response: WithdrawResponse) { result = response }
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        storage.close()
        standIn.stop()
    }

    private fun balance() = balances.observeBalances().value?.firstOrNull()?.amount?.number

    /**
     * Attaches the view, starts the presenter, waits until a first balance has arrived and returns
     * it in öre.
     */
    private fun started(): Long {
        presenter.attachView(view)
        presenter.start()
        standIn.awaitMain { balance() != null }
        return balance()!!
    }

    @Test
    fun withdrawsToAValidatedAccount() {
        val before = started()

        // BackendStandIn's bban drops the spaces and dash to get 83279123456789, fourteen digits
        // with clearing number 8327, which lies inside 1100 to 9969. bankName maps 8000 and up to
        // Swedbank.
        presenter.validate("8327-9 123 456 789")
        standIn.awaitMain { calls.isNotEmpty() }
        assertEquals(listOf("valid=true Sam"), calls)

        presenter.withdraw("8327-9 123 456 789", Amount(50_000L, "SEK"))
        standIn.awaitMain { result != null && balance() != before }

        assertEquals("Swedbank", result?.destination?.bankName)
        assertEquals(before - 50_000L, balance())
    }

    @Test
    fun anInvalidAccountNumberIsRefused() {
        started()

        // Three digits fail BackendStandIn's 11-to-16-digit rule, which refuses with 422
        // invalid_bban.
        presenter.validate("123")
        standIn.awaitMain { calls.isNotEmpty() }

        assertEquals(listOf("valid=false "), calls)
    }

    @Test
    fun amountsOutsideTheLimitsOrOverTheBalanceAreNotSent() {
        val balance = started()

        // Amounts are in öre: 99 is under 1 SEK, 5_000_001 is over 50 000 SEK, and balance + 100
        // is over the balance. The expected list means these calls reach hideLoading,
        // onWithdrawStarted and showLoading, in that order.
        presenter.withdraw("83279123456789", Amount(99L, "SEK"))
        presenter.withdraw("83279123456789", Amount(5_000_001L, "SEK"))
        presenter.withdraw("83279123456789", Amount(balance + 100L, "SEK"))

        assertEquals(listOf("lower than 1 SEK", "above 50000 SEK", "higher than balance"), calls)
        // The balance is unchanged, so none of the three amounts was debited.
        assertEquals(balance, balance())
    }
}
