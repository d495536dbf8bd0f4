package unnamed

import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardWebViewViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Activating the ordered card: the activation page loads, then the activated card's id leads on to PIN setup. */
@RunWith(RobolectricTestRunner::class)
class MarqetaActivateCardWebViewViewModelTest {
    private val standIn = SignedInStandIn()
    private val api = standIn.api
    private val balances = BalanceRepository.Impl(api, standIn.session)

    @After
    fun tearDown() = standIn.stop()

    private fun card() = (runBlocking { api.getMarqetaCurrentCard().await() } as ApiResult.ApiCallSuccess).body!!

    @Test
    fun orderedCardIsActivated() {
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        assertEquals("card_ordered", card().state)
        val vm = MarqetaActivateCardWebViewViewModel(standIn.session, GetMarqetaCurrentCardUseCase(api, balances),
            ActivatedKidMarqetaCardUseCase(api), AppSettings(RuntimeEnvironment.getApplication()), Analytics())

        // the web view loads the activation page (the fragment's loadCardUrl), then reports it loaded
        assertTrue(api.marqetaActivateCard().execute().body()!!.contains("Card activated"))
        vm.activateCard(false, standIn.session.customer.universalCustomerId!!, false)
        standIn.awaitMain { vm.events.value != null }

        assertEquals(card().cardId, (vm.events.value as MarqetaActivateCardWebViewViewModel.CardIdEvent).cardId)
        assertEquals("active", card().state)
    }

    /** Without a card the current-card call answers 404: the card is not found and the linked account is cleared. */
    @Test
    fun noCardIsNotFound() = runBlocking {
        val result = GetMarqetaCurrentCardUseCase(api, balances).run(GetMarqetaCurrentCardUseCase.Params(false, null, false))
        assertTrue(result === GetMarqetaCurrentCardUseCase.NotFound)
        assertEquals("", balances.cardLinkedAccount.value?.accountId)
    }
}
