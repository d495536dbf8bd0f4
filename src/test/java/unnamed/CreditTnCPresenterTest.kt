/*
 * Attaching the terms presenter makes it load the credit status and hand it to the view. The test
 * waits for that, then checks the SECCI and general terms links. endsWith keeps the host out of
 * the comparison, so only the document paths are fixed.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credit documents screen shows the links to the terms, the SECCI and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class CreditTnCPresenterTest {
    private val c = CreditStandIn()

    @After
    fun tearDown() = c.stop()

    @Test
    fun theDocumentsAreShown() {
        var shown: CreditStatus? = null
        val presenter = CreditTnCPresenter(c.repository, c.events, ApiErrorHandler(c.activity))
        presenter.attachView(object : CreditTnCView {
            override fun showLoading() {}
            override fun showContent() {}
            override fun showTermsAndConditions(creditTermsAndConditions: CreditStatus) {
                shown = creditTermsAndConditions
            }
            override fun close() {}
        })
        // shown is set from the view callback; the wait ends once the presenter has delivered the
        // status.
        c.backend.awaitMain { shown != null }
        assertTrue(shown!!.secci!!.endsWith("docs/secci.pdf"))
        assertTrue(shown!!.general!!.endsWith("docs/credit-terms.pdf"))
        presenter.unsubscribe()
    }
}
