package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The milestones (a trophy and its challenges) as the use case reads them from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GetMilestonesUseCaseTest {
    private val standIn = SignedInStandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun milestonesAreShownWithTheirChallenges() {
        val trophy = (runBlocking { GetMilestonesUseCase(standIn.api).run(Unit) } as Result.Success).data.trophies!!.single()

        assertEquals("kickstarter", trophy.id)
        assertEquals(false, trophy.completed)
        // The order is checked as returned, not sorted.
        assertEquals(listOf("create_goal", "order_card", "activate_card", "create_group"), trophy.challenges!!.map { it.id })
    }
}
