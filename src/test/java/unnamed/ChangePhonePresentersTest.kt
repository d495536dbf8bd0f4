/*
 * Two presenters cover the two steps of a phone change. The number step validates and normalises
 * the number, keeps it in a PhoneStore and starts SMS verification. The code step gets the same
 * PhoneStore, session and analytics, and after a correct code the session and the backend hold the
 * number stored by the first step. So the number step must run before the code step. The views
 * record only the callbacks the tests check and ignore loading and error clearing.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Changing the phone number: the new number, then its SMS code, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePhonePresentersTest {
    private val standIn = SignedInStandIn()
    private val phoneStore = PhoneStore()
    private val analytics = Analytics()
    /**
     * EventObserver needs an activity, so a set-up Robolectric FragmentActivity is built; its
     * callback does nothing.
     */
    private val events = EventObserver(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) {}
    private val errors = ApiErrorHandler(RuntimeEnvironment.getApplication())
    private val numberStep = ChangePhonePresenter(standIn.api, events, errors, phoneStore)
    private val codeStep = ChangePhoneVerificationPresenter(standIn.api, events, errors, phoneStore, standIn.session, analytics)
    private val calls = mutableListOf<String>()
    private val numberView = object : ChangePhoneView {
        override fun clearErrors() {}
        override fun setLoading(isLoading: Boolean) {}
        override fun showInvalidPhone() { calls += "invalid phone" }
        override fun onVerificationStarted() { calls += "code sent" }
    }
    private val codeView = object : ChangePhoneVerificationView {
        override fun setLoading(isLoading: Boolean) {}
        override fun showInvalidCode() { calls += "invalid code" }
        override fun showPhoneAlreadyRegisteredError() { calls += "already registered" }
        override fun showSuccessMessage() { calls += "changed" }
        override fun onSuccess() { calls += "done" }
        override fun close() { calls += "close" }
    }

    @After
    fun tearDown() {
        numberStep.unsubscribe()
        codeStep.unsubscribe()
        standIn.stop()
    }

    private fun profilePhone() =
        (runBlocking { standIn.api.getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body!!.phone

    /**
     * Waits until any callback is recorded, which is either "code sent" or "invalid phone".
     */
    private fun enterNumber(number: String) {
        numberStep.attachView(numberView)
        numberStep.validateNumber(number)
        standIn.awaitMain { calls.isNotEmpty() }
    }

    @Test
    fun changesTheNumberWithTheSmsCode() {
        enterNumber("070-111 22 33")
        assertEquals(listOf("code sent"), calls)
        // Example: "070-111 22 33" is stored as "+46701112233". The separators are dropped and the
        // leading 0 becomes the +46 prefix.
        assertEquals("+46701112233", phoneStore.phone())

        codeStep.setView(codeView)
        codeStep.verifyCode("123456")
        standIn.awaitMain { "done" in calls }

        assertEquals(listOf("code sent", "changed", "done"), calls)
        assertEquals("+46701112233", standIn.session.customer.phone)
        assertEquals("+46701112233", profilePhone())
        // single() fails unless exactly one analytics event was tracked.
        assertEquals("phone_number_changed", analytics.trackedEvents.single().first)
    }

    @Test
    fun aWrongCodeLeavesTheNumber() {
        // Read before the number step, so the comparison shows that the wrong code left the
        // backend unchanged.
        val before = profilePhone()
        enterNumber("0701112233")
        codeStep.setView(codeView)
        codeStep.verifyCode("000000")
        // Two calls: "code sent" from the number step, then the code step's result.
        standIn.awaitMain { calls.size == 2 }

        assertEquals(listOf("code sent", "invalid code"), calls)
        assertEquals(before, profilePhone())
    }

    @Test
    fun aNumberThatIsNotAMobileNumberIsRefused() {
        enterNumber("08-123 45")

        assertEquals(listOf("invalid phone"), calls)
        // A refused number is never stored, so the code step would have no number.
        assertEquals(null, phoneStore.phone())
    }

    @Test
    fun aNumberOfAnotherCustomerIsRefusedAfterTheCode() {
        enterNumber("0709876543")
        codeStep.setView(codeView)
        codeStep.verifyCode("123456")
        standIn.awaitMain { "already registered" in calls }

        // For a number of another customer, the code is accepted, but close comes before the
        // already-registered error, and neither "changed" nor "done" is sent.
        assertEquals(listOf("code sent", "close", "already registered"), calls)
    }
}
