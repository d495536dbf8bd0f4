/*
 * Checks RetryInterceptor with DefaultRetryRules against a MockWebServer. A GET answered with
 * server errors is sent again up to MAX_RETRIES more times, and a POST is sent once whatever the
 * answer. Client and server are shared within a test, so requestCount counts every attempt so far.
 */
package com.calmelio.android.api

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DefaultRetryRules

@RunWith(RobolectricTestRunner::class)
class RetryInterceptorTest {
    private val server = MockWebServer().apply { start() }
    private val client = OkHttpClient.Builder().addInterceptor(RetryInterceptor(DefaultRetryRules())).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun unavailableReadIsRepeatedAtMostThreeTimes() {
        // More 503s are queued than attempts are allowed, so the client gives up and returns the
        // last 503, and the surplus stays queued.
        repeat(5) { server.enqueue(MockResponse().setResponseCode(503)) }
        val response = client.newCall(Request.Builder().url(server.url("/api/getGroups")).build()).execute()
        assertEquals(503, response.code)
        assertEquals(1 + RetryInterceptor.MAX_RETRIES, server.requestCount)

        // Leftover 503s from the first call come before this 502, so the call reaches the ok body
        // only by being retried past them.
        server.enqueue(MockResponse().setResponseCode(502))
        server.enqueue(MockResponse().setBody("ok"))
        val recovered = client.newCall(Request.Builder().url(server.url("/api/getGroups")).build()).execute()
        assertEquals(200, recovered.code)
    }

    @Test
    fun writeIsNeverRepeated() {
        server.enqueue(MockResponse().setResponseCode(503))
        // The body makes this a POST, which is never repeated.
        val post = Request.Builder().url(server.url("/api/transfer")).post("{}".toRequestBody()).build()
        assertEquals(503, client.newCall(post).execute().code)
        assertEquals(1, server.requestCount)
    }
}
