package com.calmelio.android.app

import android.os.Looper
import com.calmelio.android.api.model.Session
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.entities.Customer
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import unnamed.StandInApi

/** The device's push token is registered for the signed-in customer; a refusal is reported. */
@RunWith(RobolectricTestRunner::class)
class RegisterPushTokenTest {
    private val backend = BackendStandIn.start()
    private val context = RuntimeEnvironment.getApplication()
    private val reported = FirebaseCrashlytics.getInstance().recordedExceptions

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY)
    }

    private fun register(ucid: String?) {
        reported.clear()
        val session = Session(null, null).apply { customer = Customer(universalCustomerId = ucid) }
        val keeper = SessionKeeper(session, object : SessionEvaluator {
            override fun hasRecentActivity() = true
        }, StandInApi.create(backend, CredentialsStorage()), CredentialsStorage())
        // no session id is held, so the backend refuses the registration
        RegisterPushToken.registerToken(keeper, "token-1", context, ApiErrorHandler(context),
            StandInApi.create(backend, CredentialsStorage()))
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reported.isNotEmpty()) break
            Thread.sleep(20)
        }
    }

    @Test
    fun refusedRegistrationIsReported() {
        register("ucid-stand-in-1")
        assertEquals(1, reported.size)
    }

    @Test
    fun withoutCustomerIdNothingIsSent() {
        register(null)
        assertEquals(0, reported.size)
    }
}
