package unnamed

import com.calmelio.android.api.entities.ReorderCardRequestBody
import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.ui.card.details.MarqetaCardDetailsViewModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card's settings: ATM withdrawals and freezing for everyone, online purchases for Premium only. */
@RunWith(RobolectricTestRunner::class)
class MarqetaCardDetailsViewModelTest {
    private val standIn = SignedInStandIn()
    private val api = standIn.api
    /**
     * Shared by several use cases and the view model, so the linked account set during loading can
     * be read back from it in the test.
     */
    private val balances = BalanceRepository.Impl(api, standIn.session)
    private val analytics = Analytics()
    private val vm = MarqetaCardDetailsViewModel(
        GetMarqetaCardDetailsModelUseCase(GetMarqetaCurrentCardUseCase(api, balances),
            GetMarqetaCardPreferencesUseCase(api, balances, standIn.session), LoadPremiumSubscriptionUseCase(api),
            UserConfigurationHolder.DefaultUserConfigStore(), AntiStressRepository.Impl(), balances),
        ToggleFreezeUseCase(api), ToggleMarqetaOnlinePurchaseUseCase(api), ToggleMarqetaAtmWithdrawalsUseCase(api),
        SetCardAccountUseCase(api, balances, standIn.session, analytics), GetMarqetaReorderCardFeeUseCase(api),
        ToggleAntiStressUseCase(api, AntiStressRepository.Impl()), balances, analytics, EventBus())

    @After
    fun tearDown() = standIn.stop()

    /** Loads (or reloads) the card and waits for its new state. */
    private fun card(action: () -> Unit): MarqetaCardDetailsViewModel.Card {
        // Clearing the state first keeps the wait from accepting the Card left by an earlier
        // action.
        vm.state.value = null
        action()
        standIn.awaitMain { vm.state.value is MarqetaCardDetailsViewModel.Card }
        return vm.state.value as MarqetaCardDetailsViewModel.Card
    }

    /**
     * Reads the card status straight from the backend; a failed call throws on the cast.
     */
    private fun status() = (runBlocking { api.getMarqetaCardUserStatus().await() } as ApiResult.ApiCallSuccess).body?.state

    @Test
    fun togglesFollowTheBackendAndOnlinePurchasesNeedPremium() {
        // Signing and activation come before loading, so there is an active card to load.
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        runBlocking { api.marqetaActivateCard().execute() }
        val loaded = card { vm.loadCard(false, null, true) }
        assertFalse(loaded.isPremiumSubscriber)
        assertEquals(com.calmelio.android.backend.BackendStandIn.ACCOUNT_ID, balances.cardLinkedAccount.value?.accountId)

        // A switch shows the use allowed (the backend keeps it as blocked), and is allowed until switched off.
        assertTrue(loaded.preferences.atmWithdrawals && loaded.preferences.onlinePurchases)
        // Switching ATM withdrawals off is allowed without Premium, and the reloaded card shows
        // the switch off.
        assertFalse(card { vm.toggleAtmWithdrawals(false, false, null) }.preferences.atmWithdrawals)

        // Without Premium the switch stays on and the view model emits ShowGenericError, an object
        // that assertSame checks by identity.
        assertTrue(card { vm.toggleOnlinePurchases(false, false, null) }.preferences.onlinePurchases)
        assertSame(MarqetaCardDetailsViewModel.ShowGenericError, vm.events.value)

        // Once premium is marked paid, the same toggle succeeds.
        standIn.backend.markPaidForTest("premium")
        val paid = card { vm.toggleOnlinePurchases(false, false, null) }
        assertFalse(paid.preferences.onlinePurchases)
        assertTrue(paid.isPremiumSubscriber)

        card { vm.toggleFreeze(true, false, null) }
        assertEquals("frozen", status())
    }

    /** A freeze the backend refuses (the card was replaced in the meantime) reloads the card rather than loading on. */
    @Test
    fun aRefusedFreezeReloadsTheCard() {
        runBlocking { api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        runBlocking { api.marqetaActivateCard().execute() }
        val loaded = card { vm.loadCard(false, null, true) }
        // Reordering replaces the card on the backend, so the loaded card's id is stale when the
        // freeze is sent.
        runBlocking { api.reorderMarqetaCard(loaded.card.id, ReorderCardRequestBody(AmountDto(9_900L, "SEK"))).await() }
        // card returns the reloaded state, whose card id differs from the stale one.
        val reloaded = card { vm.toggleFreeze(true, false, null) }
        assertTrue(reloaded.card.id != loaded.card.id)
    }
}
