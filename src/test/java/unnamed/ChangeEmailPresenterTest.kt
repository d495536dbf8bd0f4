package unnamed

import com.calmelio.android.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the email through the presenter, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailPresenterTest {
    private val standIn = SignedInStandIn()
    private val presenter = ChangeEmailPresenter(standIn.api, standIn.session)
    /**
     * View callbacks in arrival order; comparing the full list makes an extra, missing or
     * reordered callback fail the test.
     */
    private val calls = mutableListOf<String>()
    private val view = object : ChangeEmailView {
        override fun showLoading(loading: Boolean) { calls += "loading=$loading" }
        override fun showSuccess() { calls += "success" }
        override fun showError(error: ApiResult.ApiCallError<*>) { calls += "error ${error.body.status}" }
        override fun close() { calls += "close" }
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        standIn.stop()
    }

    /**
     * Reads the email from the backend through the API, not from the session, so it shows what was
     * stored remotely. The cast throws if the profile call did not succeed.
     */
    private fun profileEmail() =
        (runBlocking { standIn.api.getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body!!.email

    @Test
    fun changesTheEmail() {
        presenter.attachView(view)
        presenter.updateEmail("sam.new@example.com")
        // On success "close" is the last callback, so once it arrives the whole sequence is in
        // place.
        standIn.awaitMain { "close" in calls }

        assertEquals(listOf("loading=true", "success", "close"), calls)
        assertEquals("sam.new@example.com", standIn.session.customer.email)
        assertEquals("sam.new@example.com", profileEmail())
    }

    @Test
    fun anInvalidEmailIsShownAndNotStored() {
        val before = standIn.session.customer.email
        presenter.attachView(view)
        presenter.updateEmail("not-an-email")
        // A refused email never reaches close, so the wait is on the three calls of the failure
        // path.
        standIn.awaitMain { calls.size == 3 }

        // Unlike success, the failure path turns loading off before the error. The "invalid_email"
        // text comes from the error body's status.
        assertEquals(listOf("loading=true", "loading=false", "error invalid_email"), calls)
        assertEquals(before, standIn.session.customer.email)
        assertEquals(before, profileEmail())
    }
}
