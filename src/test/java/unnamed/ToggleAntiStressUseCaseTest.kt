/*
 * Runs ToggleAntiStressUseCase with SignedInStandIn's api. The use case must refuse while no
 * subscription is paid. Once premium is paid, each call must switch the AntiStressRepository flag
 * to the value asked for.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Anti-stress is a Premium feature: refused while unpaid, and the local flag follows the backend only. */
@RunWith(RobolectricTestRunner::class)
class ToggleAntiStressUseCaseTest {
    private val standIn = SignedInStandIn()
    private val antiStress = AntiStressRepository.Impl()
    private val useCase = ToggleAntiStressUseCase(standIn.api, antiStress)

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun refusedWithoutPaidPremiumThenOnceItIsPaid() = runBlocking {
        assertSame(ToggleAntiStressUseCase.NoSubscriptionResult, useCase.run(ToggleAntiStressUseCase.Params(true)))
        // The elvis operator counts a flag that was never set as off.
        assertEquals(false, antiStress.isAntiStressOn().value ?: false)

        // In BackendStandIn, activateAntiStress is refused with 403 through premiumOnly until
        // markPaidForTest("premium") creates the subscription and sets premiumPaid.
        standIn.backend.markPaidForTest("premium")

        assertTrue(useCase.run(ToggleAntiStressUseCase.Params(true)) is Result.Success)
        assertEquals(true, antiStress.isAntiStressOn().value)
        assertTrue(useCase.run(ToggleAntiStressUseCase.Params(false)) is Result.Success)
        assertEquals(false, antiStress.isAntiStressOn().value)
    }
}
