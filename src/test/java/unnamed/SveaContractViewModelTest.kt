/*
 * Drives SveaContractViewModel through BankID signing with SignedInStandIn's api. It checks that
 * the card status read from that api moves from not_ordered to card_ordered. It also checks that
 * MarqetaApplyToCardUseCase answers NotOrdered before any contract is signed.
 */
package unnamed

import com.calmelio.android.ui.cardordering.SveaContractViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing the card contract with BankID orders the card. */
@RunWith(RobolectricTestRunner::class)
class SveaContractViewModelTest {
    private val standIn = SignedInStandIn()
    private val api = standIn.api
    private val apply = MarqetaApplyToCardUseCase(api)

    @After
    fun tearDown() = standIn.stop()

    /**
     * Blocks the test thread on the card-status call and casts the result to ApiCallSuccess, so a
     * refused call fails the test with a ClassCastException instead of giving null.
     */
    private fun status() = (runBlocking { api.getMarqetaCardUserStatus().await() } as ApiResult.ApiCallSuccess).body?.state

    @Test
    fun contractSignedWithBankIdOrdersTheCard() {
        val vm = SveaContractViewModel(OrderCardFlowDataStore(), StartSveaSigningUseCase(api),
            CompleteSveaBankIdSigningAndApplyUseCase(CompleteSveaBankIdSigningUseCase(api), apply),
            CompleteSveaBankIdSigningUseCase(api), GetSveaJuniorSigningStatusUseCase(api), apply,
            GetSveaContractUseCase(RuntimeEnvironment.getApplication().cacheDir, api))
        // In BackendStandIn, cardState starts as not_ordered. Only completeSveaSigning turns it
        // into card_ordered; reorderMarqetaCard also can, but it first needs an existing card.
        assertEquals("not_ordered", status())

        vm.initiateBankIdSigning()
        standIn.awaitMain { vm.events.value != null }
        assertSame(SveaContractViewModel.ParentSigningRequiredEvent, vm.events.value)
        // the screen hands the signing to the BankID app, which signs for the stand-in user
        assertTrue(BankIdAppContract().getSynchronousResult(RuntimeEnvironment.getApplication(), "token")!!.value)
        vm.completeBankIdSigningAndApply()
        // The condition compares by identity with ParentSigningRequiredEvent, so it is met only
        // once events holds some other event object.
        standIn.awaitMain { vm.events.value !== SveaContractViewModel.ParentSigningRequiredEvent }
        assertSame(SveaContractViewModel.SigningSucceededEvent, vm.events.value)
        assertEquals("card_ordered", status())
    }

    /** Before the contract is signed there is no card to apply for. */
    @Test
    fun noApplicationBeforeTheContractIsSigned() = runBlocking {
        assertSame(MarqetaApplyToCardUseCase.NotOrdered, apply.run(MarqetaApplyToCardUseCase.Params(false, "")))
    }
}
