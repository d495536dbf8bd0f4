/*
 * Tests FlexRepository against MockWebServer and the Room test storage. The credit check turns the
 * form's whole-kronor strings into öre amounts before sending, and reads the approval from the
 * reply. A state refresh writes the new flow status and free days into the stored row. It does so
 * without dropping the credit limits already saved there.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.FlexServiceLimits
import com.calmelio.android.base.model.FlexKycData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Flex (overdraft): the credit check sends the form in öre, and a state refresh keeps the limits. */
@RunWith(RobolectricTestRunner::class)
class FlexRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    private val repository = FlexRepository.Default(t.api, storage, RuntimeEnvironment.getApplication().cacheDir)

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    @Test
    fun creditCheckSendsWholeKronorAsOre() = runBlocking {
        // Both endpoints get replies; takeRequest below returns the first request, which must be
        // the credit check for the body assertions to hold.
        t.serve(
            "performFlexCreditCheck" to """{"response":{"is_approved":true,"approved_overdraft_amount":{"number":300000,"currency_code":"SEK"}}}""",
            "getFlexServiceState" to """{"response":{"state":"approved","widget_icon_state":"active"}}"""
        )
        // Amounts are strings in whole kronor: income "25000" must be sent as 25000 × 100 =
        // 2500000 öre.
        val form = FlexKycData("employed", "25000", "6000", "4000", 1, 0, "rent", false, null)

        val result = repository.checkFlexCredit(form)

        assertEquals(true, (result as Result.Success).data.isApproved)
        val body = t.server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains(""""monthly_income":{"number":2500000,"currency_code":"SEK"}"""))
        // The form's boolean appears in the JSON body as has_credit.
        assertTrue(body, body.contains(""""has_credit":false"""))
    }

    @Test
    fun refreshedStateKeepsTheStoredLimits() = runBlocking {
        val zero = Amount(0, "SEK")
        // Only the maximum credit limit of 500000 is checked later; the other fields are zero or
        // placeholders.
        val limits = FlexServiceLimits(Amount(500000, "SEK"), true, 30, zero, zero, zero, 18, zero, zero, 0f, 0f, 0f, 0f, zero)
        // Seeds the stored row the refresh must update; its flow status "new" should become
        // "approved" while the limits stay.
        storage.flexServiceDao().insert(FlexData("new", "inactive", null, null, limits))
        t.serve("getFlexServiceState" to """{"response":{"state":"approved","widget_icon_state":"active","free_days_left":12}}""")

        assertTrue(repository.refreshFlexServiceState() is Result.Success)

        val stored = storage.flexServiceDao().getFlexLimitsState()!!
        assertEquals("approved", stored.flowStatus)
        assertEquals(12, stored.freeDaysLeft)
        assertEquals(500000L, stored.limits?.maxCreditLimit?.number)
    }
}
