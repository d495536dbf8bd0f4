/*
 * Checks the Api that NetworkModule's Retrofit setup produces, against a MockWebServer. Each test
 * first queues the response the server will give, then makes one call, reads the recorded request
 * to check its line, headers and body, and casts the ApiResult to the expected case. setUp builds
 * a fresh TestApi for each test, and tearDown closes it.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.PhoneValidationRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Api as NetworkModule builds it, against a server at the base URL the setting names. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private lateinit var t: TestApi
    /**
     * These are getters, not fields, so each read goes to the TestApi that setUp assigned; a field
     * initializer would read the lateinit t before setUp and throw.
     */
    private val server get() = t.server
    private val credentials get() = t.credentials
    private val api get() = t.api

    @Before
    fun setUp() {
        t = TestApi()
    }

    @After
    fun tearDown() = t.close()

    @Test
    fun everyApiMethodHasAnAdapterAndAPath() {
        // Scalars comes before Gson, so String bodies are handled as plain text. validateEagerly
        // makes create check every Api method at once, so a method with no usable converter or
        // call adapter fails this test at once rather than on its first call.
        val retrofit = retrofit2.Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(GsonProvider.create()))
            .addCallAdapterFactory(RetryCallAdapterFactory(CallAdapterDelegate(), DefaultRetryRules()))
            .validateEagerly(true).build()
        // interfaces[0] of the proxy class is Api itself, so this counts the methods Api declares;
        // the count must change whenever a method is added to or removed from Api.
        assertEquals(158, retrofit.create(Api::class.java).javaClass.interfaces[0].declaredMethods.size)
    }

    @Test
    fun awaitedCallDecodesTheAnswerAndCarriesTheSession() = runBlocking {
        // The session is stored before the call, so the request should carry it as "Bearer
        // session-1".
        credentials.storeSessionId("session-1")
        // The total comes back as 150000 with currency_code "SEK", read through the currencyCode
        // property.
        server.enqueue(MockResponse().setBody("""{"balances":[],"total":{"number":150000,"currency_code":"SEK"}}"""))

        val result = api.getGoalsBalances().await()

        // takeRequest returns the requests in the order they arrived; only one was made here.
        val request = server.takeRequest()
        assertEquals("GET /api/getGoalsBalances HTTP/1.1", request.requestLine)
        assertEquals("Bearer session-1", request.getHeader("Authorization"))
        assertNotNull(request.getHeader(RequestHeaders.companion.getRequestIdHeader()))
        // If the call did not succeed, this cast throws and the test fails here.
        val total = (result as ApiResult.ApiCallSuccess).body?.total
        assertEquals(150000L, total?.number)
        assertEquals("SEK", total?.currencyCode)
    }

    @Test
    fun refusedCallBecomesApiCallErrorWithTheBackendsErrorBody() = runBlocking {
        // A non-2xx answer whose JSON body has the status and message fields the error body is
        // expected to expose.
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("""{"status":"invalid_phone","message":"Not a Swedish mobile number"}"""))

        val result = api.validatePhoneNumber(PhoneValidationRequest().apply { phone = "123" }).await()

        val request = server.takeRequest()
        assertEquals("POST /api/validatePhoneNumber HTTP/1.1", request.requestLine)
        assertEquals("""{"phone":"123"}""", request.body.readUtf8())
        // Nothing was stored in credentials in this test, so no Authorization header is expected.
        assertNull("no session, no token", request.getHeader("Authorization"))
        // The error body combines the HTTP code (422), the status parsed from the JSON and the URL
        // of the request.
        val body = (result as ApiResult.ApiCallError).body
        assertEquals(422, body.code)
        assertEquals("invalid_phone", body.status)
        assertTrue(body.requestUrl!!.endsWith("/api/validatePhoneNumber"))
        // result is smart-cast to ApiCallError by the cast above, so its error property can be
        // read without a new cast.
        assertEquals(body, result.error?.body)
    }

    @Test
    fun executedCallSendsQueryParametersAndReportsALostConnection() {
        // execute runs synchronously, so this test needs no runBlocking.
        server.enqueue(MockResponse().setBody("""{"id":"g1","name":"Trip","universal_customer_id":"u1"}"""))
        val group = api.getGroup("g1").execute()
        assertEquals("GET /api/getGroup?groupId=g1 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("Trip", (group as ApiResult.ApiCallSuccess).body?.name)

        // With the server down, the next call cannot connect; it must come back as an ApiCallError
        // with NETWORK_ERROR_STATUS, not as a thrown exception.
        server.shutdown()
        val result = api.getGroups().execute()
        assertEquals(CallAdapterDelegate.NETWORK_ERROR_STATUS, (result as ApiResult.ApiCallError).body.status)
    }
}
