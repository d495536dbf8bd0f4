package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current card of the activation flow (the flow itself runs on the screens in CardActivationScreensTest). */
@RunWith(RobolectricTestRunner::class)
class MarqetaActivateCardWebViewViewModelTest {
    private val standIn = SignedInStandIn()
    private val api = standIn.api
    private val balances = BalanceRepository.Impl(api, standIn.session)

    @After
    fun tearDown() = standIn.stop()

    /** Without a card the current-card call answers 404: the card is not found and the linked account is cleared. */
    @Test
    fun noCardIsNotFound() = runBlocking {
        // A fresh SignedInStandIn has no card at this point.
        val result = GetMarqetaCurrentCardUseCase(api, balances).run(GetMarqetaCurrentCardUseCase.Params(false, null, false))
        // Compared with === because only the single NotFound instance counts.
        assertTrue(result === GetMarqetaCurrentCardUseCase.NotFound)
        // A cleared linked account shows as an empty accountId, not as a null value.
        assertEquals("", balances.cardLinkedAccount.value?.accountId)
    }
}
