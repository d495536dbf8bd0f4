/*
 * Drives the enrolment repository against MockWebServer. Each call gets one queued canned
 * response, and the test checks both the request path and how the reply maps into a Result. A
 * lowercase state comes back uppercased. A 404 reply becomes a Result.Error carrying the body's
 * status and, although the JSON has no code field, the HTTP code.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The junior QR enrolment calls, through the repository the screens use. */
@RunWith(RobolectricTestRunner::class)
class EnrollRepositoryTest {
    private val t = TestApi()
    private val repository = EnrollRepository.DefaultEnrollRepository(t.api)

    @After
    fun tearDown() = t.close()

    @Test
    fun stateIsMappedAndARefusalIsAnError() = runBlocking {
        t.server.enqueue(MockResponse().setBody("""{"state":"scanned"}"""))
        val state = repository.getEnrollState("e-1")
        // takeRequest returns requests in the order they were made, so this is the state call; the
        // enrolment id travels as a query parameter.
        assertEquals("/api/getEnrollState?enrollId=e-1", t.server.takeRequest().path)
        assertEquals("SCANNED", (state as Result.Success).data.state)

        t.server.enqueue(MockResponse().setResponseCode(404).setBody("""{"status":"enroll_not_found"}"""))
        val revoked = repository.revokeEnrollment("e-2")
        assertEquals("enroll_not_found", (revoked as Result.Error).error?.body?.status)
        assertEquals(404, revoked.error?.body?.code)
    }
}
