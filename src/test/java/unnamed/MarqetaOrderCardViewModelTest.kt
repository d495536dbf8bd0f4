package unnamed

import com.calmelio.android.ui.card.order.MarqetaOrderCardViewModel
import com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel
import com.calmelio.android.ui.cardordering.MarqetaNameSelectionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ordering a card: the backend offers the names, the customer picks the one printed on the card. */
@RunWith(RobolectricTestRunner::class)
class MarqetaOrderCardViewModelTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val dataStore = OrderCardFlowDataStore()

    @After
    fun tearDown() {
        storage.close()
        standIn.stop()
    }

    @Test
    fun namesOfferedThenTheChosenOneIsSaved() {
        val order = MarqetaOrderCardViewModel(dataStore, CheckMultipleNamesUseCase(standIn.api),
            FamilyRepository.Default(standIn.api, storage, standIn.session))
        order.checkMultipleUserNames()
        standIn.awaitMain { order.events.value != null }
        assertSame(MarqetaOrderCardViewModel.NamesSuggested, order.events.value)
        assertEquals(listOf("Sam Standin", "Sam S"), dataStore.nameOptions)

        val names = MarqetaNameSelectionViewModel(dataStore, SetPreferredNameUseCase(standIn.api))
        names.setPreferredName("Sam S")
        standIn.awaitMain { names.events.value != null }
        assertSame(MarqetaNameSelectionViewModel.PreferredNameSaved, names.events.value)
        assertEquals("Sam S", dataStore.orderSummary?.first)
        assertEquals("Sam S", (runBlocking { standIn.api.getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body?.name)

        // confirming the details of a card not yet ordered leads to the contract
        val api = standIn.api
        val confirm = MarqetaConfirmDetailsViewModel(dataStore, GetSveaJuniorSigningStatusUseCase(api), GetMarqetaCardUserStatusUseCase(api),
            MarqetaApplyToCardUseCase(api), GetSveaContractUseCase(null, api), MarqetaReorderCardUseCase(api, WidgetRepository.Default(api, storage)))
        assertTrue(confirm.getCardOrderSummary().startsWith("Sam S\n"))
        confirm.checkMarqetaCardUserStatus()
        standIn.awaitMain { confirm.events.value != null }
        assertSame(MarqetaConfirmDetailsViewModel.SignContract, confirm.events.value)
    }
}
