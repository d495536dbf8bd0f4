/*
 * Checks that AuthInterceptor adds the bearer token only to requests bound for the base URL its
 * EndpointProvider returns. Each client gets its own CredentialsStorage holding session id s-42,
 * and both calls reach the same MockWebServer, so the base URL alone decides whether the token is
 * added. Requests to another host still get a User-Agent header.
 */
package com.calmelio.android.api

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CredentialsStorage
import unnamed.EndpointProvider

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    private fun clientFor(apiBaseUrl: String): OkHttpClient {
        val credentials = CredentialsStorage().apply { storeSessionId("s-42") }
        val endpoint = object : EndpointProvider {
            override fun getBaseUrl() = apiBaseUrl
            override fun clientId() = "client"
        }
        return OkHttpClient.Builder().addInterceptor(AuthInterceptor(credentials, endpoint)).build()
    }

    @Test
    fun sessionGoesOnlyToTheApi() {
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        // The base URL is the server's own root, so this request counts as an API call.
        clientFor(server.url("/").toString()).newCall(Request.Builder().url(server.url("/api/getGroups")).build()).execute()
        val toApi = server.takeRequest()
        assertEquals("Bearer s-42", toApi.getHeader("Authorization"))
        assertEquals("application/json", toApi.getHeader("Accept"))

        // The provider now names another host, so the request no longer matches the API base URL
        // and must carry no token.
        clientFor("https://api.service.example").newCall(Request.Builder().url(server.url("/elsewhere")).build()).execute()
        val elsewhere = server.takeRequest()
        assertNull(elsewhere.getHeader("Authorization"))
        assertEquals("Android/11.0.2", elsewhere.getHeader("User-Agent"))
    }
}
