/*
 * Fetches a banner for a place and account, then hides it by id. getBanner sends both as query
 * parameters and maps view_id onto the Banner.ViewId enum. hideBanner clears the observed banner.
 * Both changes are published through the main looper, which is idled before each read.
 */
package unnamed

import com.calmelio.android.base.entities.Banner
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

@RunWith(RobolectricTestRunner::class)
class BannerRepositoryTest {
    private val t = TestApi()
    private val repository = BannerRepository.Default(t.api)

    @After
    fun tearDown() = t.close()

    @Test
    fun fetchedBannerIsShownUntilItIsHidden() = runBlocking {
        t.server.enqueue(MockResponse().setBody(
            """{"response":{"id":"b1","type":"info","view_id":"activate_part_payments","data":{}}}"""))
        assertTrue(repository.getBanner("tx_list", "acc-1") is Result.Success)
        assertEquals("/api/getBanner?placeId=tx_list&accountId=acc-1", t.server.takeRequest().path)
        ShadowLooper.idleMainLooper()
        assertEquals(Banner.ViewId.ACTIVATE_PART_PAYMENTS, repository.observeBanner().value?.viewId)

        // An empty MockResponse is a 200 with no body, which hideBanner must take as success.
        t.server.enqueue(MockResponse())
        assertTrue(repository.hideBanner("b1") is Result.Success)
        ShadowLooper.idleMainLooper()
        assertNull(repository.observeBanner().value)
    }
}
