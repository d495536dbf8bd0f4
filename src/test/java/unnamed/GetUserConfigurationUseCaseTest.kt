/*
 * Runs GetUserConfigurationUseCase against MockWebServer and checks its effects beyond the result.
 * The result carries the customer, and the holder's LiveData receives the full configuration. The
 * anti-stress repository turns enabled because the overdraft's anti_stress block says so.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** After login the user configuration is loaded, kept, and anti-stress offered when it says so. */
@RunWith(RobolectricTestRunner::class)
class GetUserConfigurationUseCaseTest {
    private val t = TestApi()
    private val holder = UserConfigurationHolder.DefaultUserConfigStore()
    private val antiStress = AntiStressRepository.Impl()
    private val useCase = GetUserConfigurationUseCase(t.api, holder, antiStress)

    @After
    fun tearDown() = t.close()

    @Test
    fun configurationIsKeptAndAntiStressFollowsIt() = runBlocking {
        t.serve("getUserConfiguration" to """{"response":{"customer":{"universal_customer_id":"u1","full_name":"Sam Standin"},
            "overdraft":{"anti_stress":{"allowed":true,"enabled":true,"amount":{"number":50000,"currency_code":"SEK"},"expiration_date":"2027-01-01"}}}}""")

        val result = useCase.run(Unit)

        assertEquals("u1", (result as Result.Success).data.customer.universalCustomerId)
        // Idling the main looper first lets any update posted to the main thread reach the holder
        // before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("Sam Standin", holder.getUserConfiguration().value?.customer?.name)
        assertTrue(antiStress.antiStressEnabled)
    }
}
