package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The card contract after the KYC questions (answered on the screen in CardKycScreensTest). */
@RunWith(RobolectricTestRunner::class)
class SveaKycViewModelTest {
    private val standIn = SignedInStandIn()
    private val contract = GetSveaContractUseCase(RuntimeEnvironment.getApplication().cacheDir, standIn.api)

    @After
    fun tearDown() = standIn.stop()

    /** Unanswered questions get no contract: the backend's refusal comes back as an error. */
    @Test
    fun unansweredQuestionsGetNoContract() = runBlocking {
        // Both answers are empty and the flag is false. The call is still made, so the refusal
        // read from the error body's status is the backend's, not a local check.
        val result = contract.run(GetSveaContractUseCase.Params(false, "", com.calmelio.android.base.model.SveaKycDataDto("", "")))
        assertEquals("invalid_kyc", (result as Result.Error).error?.body?.status)
    }
}
