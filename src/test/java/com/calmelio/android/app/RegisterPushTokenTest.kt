/*
 * Checks RegisterPushToken.registerToken against a backend started for each test, counting
 * Crashlytics reports written during the call. The session carries the given customer id, and the
 * SessionKeeper's evaluator always reports recent activity. The API client holds no session id, so
 * any registration that reaches the backend is refused and should be reported. The result arrives
 * asynchronously, so the helper polls for it.
 */
package com.calmelio.android.app

import android.os.Looper
import com.calmelio.android.api.model.Session
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.entities.Customer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiErrorHandler
import unnamed.CredentialsStorage
import unnamed.PreferencesEndpointProvider
import unnamed.SessionEvaluator
import unnamed.SessionKeeper
import unnamed.CrashlyticsEvents
import unnamed.StandInApi

/** The device's push token is registered for the signed-in customer; a refusal is reported. */
@RunWith(RobolectricTestRunner::class)
class RegisterPushTokenTest {
    private val backend = BackendStandIn.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        backend.stop()
        // Clears the base URL system property so that a value set during the test does not reach
        // later tests.
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    /** Registers the token and returns how many reports Crashlytics wrote. */
    private fun register(ucid: String?): Int {
        // Reports left by earlier tests are counted first, so only new ones are returned.
        val known = CrashlyticsEvents.all().size
        val session = Session(null, null).apply { customer = Customer(universalCustomerId = ucid) }
        val keeper = SessionKeeper(session, object : SessionEvaluator {
            override fun hasRecentActivity() = true
        }, StandInApi.create(backend, CredentialsStorage()), CredentialsStorage())
        // no session id is held, so the backend refuses the registration
        RegisterPushToken.registerToken(keeper, "token-1", context, ApiErrorHandler(context),
            StandInApi.create(backend, CredentialsStorage()))
        // Polls up to 500 times, 20 ms apart, which is about 10 seconds. Each round runs the tasks
        // queued on the main looper and stops at the first new report. With a null customer id no
        // report comes, so that case waits the full time before returning 0.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (CrashlyticsEvents.all().size > known) break
            Thread.sleep(20)
        }
        return CrashlyticsEvents.all().size - known
    }

    @Test
    fun refusedRegistrationIsReported() {
        assertEquals(1, register("ucid-stand-in-1"))
    }

    @Test
    fun withoutCustomerIdNothingIsSent() {
        assertEquals(0, register(null))
    }
}
