/*
 * Checks that VersionControlRepository.Default takes the upgrade status from a started
 * BackendStandIn. That server answers getUpgradeStatus with no_upgrade without checking for a
 * session.
 */
package unnamed

import com.calmelio.android.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionControlRepositoryTest {
    private val backend = BackendStandIn.start()

    @After
    fun tearDown() {
        backend.stop()
        // The base-URL system property is cleared here as in TestApi.close, so the next test does
        // not read this server's address.
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun upgradeStatusComesFromTheBackend() {
        val repository = VersionControlRepository.Default(StandInApi.create(backend))

        val result = runBlocking { repository.checkForUpgrade("client", "android", "1.0") }

        assertEquals("no_upgrade", (result as Result.Success).data?.upgradeStatus)
    }
}
