/*
 * Checks PremiumSubscriptionRepository against TestApi's MockWebServer. Two responses are queued
 * in turn: an active subscription, then a 404 with status "subscription_not_found". After each
 * load the main looper is idled, then the LiveData from getSubscriptionData is checked: first set,
 * then cleared.
 */
package unnamed

import com.calmelio.android.base.entities.Customer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Premium: the active subscription is loaded; "subscription_not_found" means no Premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    /**
     * The customer needs only a universalCustomerId here.
     */
    private val session = TestApi.session().apply { customer = Customer(universalCustomerId = "u1") }
    private val goals = GoalsRepository.Default(t.api, storage, BannerRepository.Default(t.api),
        BalanceRepository.Impl(t.api, session), BudgetRepository.Impl(), session)
    private val repository = PremiumSubscriptionRepository.Default(t.api, UserConfigurationHolder.DefaultUserConfigStore(), goals)

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    @Test
    fun activeSubscriptionIsShownAndNotFoundClearsIt() = runBlocking {
        // A no-op observer keeps the LiveData active for the whole test; it is never removed.
        val observed = repository.getSubscriptionData().also { it.observeForever { } }
        t.server.enqueue(MockResponse().setBody("""{"response":{"package":"premium","status":"active"}}"""))
        assertTrue(repository.loadPremiumSubscription() is Result.Success)
        // The package is passed as the packageId query parameter.
        assertEquals("/api/getActiveSubscription?packageId=premium", t.server.takeRequest().path)
        // Runs the tasks queued on the main looper, so an update posted there by the load is seen
        // before the value is read.
        ShadowLooper.idleMainLooper()
        assertEquals("active", observed.value?.status)

        t.server.enqueue(MockResponse().setResponseCode(404).setBody("""{"status":"subscription_not_found"}"""))
        // This 404 maps to SubscriptionNotFound, a case of its own rather than a general error,
        // and the observed value is cleared.
        assertTrue(repository.loadPremiumSubscription() is PremiumSubscriptionRepository.SubscriptionNotFound)
        ShadowLooper.idleMainLooper()
        assertNull(observed.value)
    }
}
