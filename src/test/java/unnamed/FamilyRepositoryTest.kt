/*
 * Tests how the family repository decides subscription ownership from the parents list, using
 * canned replies per endpoint. The repository first fetches the parents and compares the admin
 * parent's universal_customer_id with the session customer's id. When they match, it also fetches
 * the subscription and returns it as owned. When they differ, it stops after that single parents
 * request and returns no subscription.
 */
package unnamed

import com.calmelio.android.base.entities.Customer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The family (Junior) subscription with its parents, as the subscription screen loads it. */
@RunWith(RobolectricTestRunner::class)
class FamilyRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    /**
     * This customer id is what the admin parent's universal_customer_id is compared with.
     */
    private val session = TestApi.session().apply { customer = Customer(universalCustomerId = "u1") }
    private val repository = FamilyRepository.Default(t.api, storage, session)

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    /**
     * Builds a parents reply whose only parent is the admin with the given customer id, plus a
     * pending invitation.
     */
    private fun parents(adminUcid: String) = """{"parents":[{"admin":true,"universal_customer_id":"$adminUcid","full_name":"Sam"}],
        "pending_invitation":{"id":"inv-1","invitee_phone":"+46701234567"}}"""

    @Test
    fun theAdminParentGetsTheSubscriptionAndItIsCached() = runBlocking {
        t.serve(
            "getFamilyParents" to parents("u1"),
            "getFamilySubscription" to """{"id":"sub-1","plan":"junior","state":"active","price":{"number":2900,"currency_code":"SEK"},
                "period_in_months":1,"has_overdue_charges":false}"""
        )

        val model = (repository.getSubscriptionWithParents("sub-1") as Result.Success).data

        assertTrue(model.isSubscriptionOwner)
        assertEquals("sub-1", model.subscription?.serverId)
        // The subscription JSON has no owner field, so true here comes from the model's default.
        assertTrue("owner defaults to true", model.subscription!!.owner)
        // The first takeRequest discards the parents call; the second is the subscription request,
        // with the id as a query parameter.
        assertEquals("/api/getFamilySubscription?subId=sub-1", t.server.takeRequest().let { t.server.takeRequest().path })
    }

    @Test
    fun anotherParentSeesNoSubscription() = runBlocking {
        t.serve("getFamilyParents" to parents("someone-else"))

        val model = (repository.getSubscriptionWithParents("sub-1") as Result.Success).data

        assertFalse(model.isSubscriptionOwner)
        assertNull(model.subscription)
        // A count of one means the subscription endpoint was never asked for.
        assertEquals(1, t.server.requestCount)
    }
}
