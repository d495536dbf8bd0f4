package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card's security settings: ATM withdrawals for everyone, online purchases for Premium only. */
@RunWith(RobolectricTestRunner::class)
class ToggleMarqetaOnlinePurchaseUseCaseTest {
    private val standIn = SignedInStandIn()
    private val api = standIn.api

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun atmToggledAndOnlinePurchasesRefusedWhileUnpaid() = runBlocking {
        api.completeSveaSigning(com.calmelio.android.api.model.SveaCompleteSigningRequest(true)).await()
        val cardId = (api.getMarqetaCurrentCard().await() as ApiResult.ApiCallSuccess).body!!.cardId
        fun prefs() = (runBlocking { api.getMarqetaCardPreferences(cardId).await() } as ApiResult.ApiCallSuccess).body!!

        val atm = ToggleMarqetaAtmWithdrawalsUseCase(api).run(ToggleMarqetaAtmWithdrawalsUseCase.Params(cardId, true, false, null))
        assertTrue((atm as Result.Success).data.active)
        assertEquals(true, prefs().atmWithdrawalsBlocked)

        val online = ToggleMarqetaOnlinePurchaseUseCase(api)
        assertSame(ToggleMarqetaOnlinePurchaseUseCase.NotEligible, online.run(ToggleMarqetaOnlinePurchaseUseCase.Params(cardId, true, false, null)))
        assertEquals(false, prefs().onlinePurchasesBlocked)

        standIn.backend.markPaidForTest("premium")
        assertTrue(online.run(ToggleMarqetaOnlinePurchaseUseCase.Params(cardId, true, false, null)) is Result.Success)
        assertEquals(true, prefs().onlinePurchasesBlocked)
    }
}
