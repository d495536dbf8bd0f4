package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Duo: adding (signed with BankID) and removing a participant, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DuoParticipantUseCasesTest {
    private val standIn = SignedInStandIn()
    private val add = AddDuoParticipantInitUseCase(standIn.api)
    private val remove = RemoveParticipantUseCase(standIn.api)

    @After
    fun tearDown() = standIn.stop()

    /**
     * Unwraps a success down to the SubscriptionDto's participants. A failure, another response
     * type or a missing list throws and fails the test.
     */
    private fun roles(result: Result<*>) =
        ((result as Result.Success<*>).data as com.calmelio.android.base.model.ApiV2Response<*>).response
            .let { (it as com.calmelio.android.base.model.subscription.SubscriptionDto).participants!! }

    @Test
    fun addsAndRemovesAParticipant() = runBlocking {
        // The add requires a paid duo; the second test shows the refusal without it.
        standIn.backend.markPaidForTest("duo")
        // Adding is signed with BankID: the participant is invited once the signing order is proceeded.
        val signing = (add.run(AddSubscriptionParticipantUseCase.Params("Alex Friend", "198502022380", false)) as Result.Success)
            .data.response.bankIdSigningParams!!
        val added = roles(AddDuoParticipantProceedUseCase(standIn.api).run(ProceedWithBankIdUseCase.Params(signing.orderRef)))
        val participant = added.single { it.role == "participant" }
        assertEquals("invited", participant.status)

        // The ucid returned for the invited participant is what identifies them for removal.
        val left = roles(remove.run(RemoveSubscriptionParticipantUseCase.Params(participant.ucid!!)))
        assertEquals(listOf("owner"), left.map { it.role })
    }

    @Test
    fun withoutAPaidDuoNobodyCanBeAdded() = runBlocking {
        val result = add.run(AddSubscriptionParticipantUseCase.Params("Alex Friend", "198502022380", false))
        // The safe calls turn a missing error body into a false assertion rather than an
        // exception.
        assertTrue(result is Result.Error && result.error?.body?.status == "subscription_not_found")
    }
}
