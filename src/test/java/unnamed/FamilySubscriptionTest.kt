/*
 * Walks the junior offer flow end to end against SignedInStandIn. The offer view model loads the
 * plans, and selecting the first plan creates a family subscription. That subscription comes back
 * as a Pending event in state pending_payment. AddParentViewModel then invites a phone number.
 * While the plan is unpaid the backend answers no_subscription; once it is marked paid, the same
 * invite succeeds. Every step waits with awaitMain because results arrive through LiveData.
 */
package unnamed

import com.calmelio.android.api.entities.SubscriptionOffersResponse
import com.calmelio.android.base.model.FamilySubscriptionDto
import com.calmelio.android.ui.family.offer.JuniorSubscriptionOfferViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Family: the junior offer creates a family subscription that waits for payment; a second parent
 * can be invited only once it is paid.
 */
@RunWith(RobolectricTestRunner::class)
class FamilySubscriptionTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val family = FamilyRepository.Default(standIn.api, storage, standIn.session)

    @After
    fun tearDown() {
        storage.close()
        standIn.stop()
    }

    @Test
    fun createsAFamilySubscriptionThenInvitesASecondParent() {
        val offer = JuniorSubscriptionOfferViewModel(GetJuniorSubscriptionPlansUseCase(standIn.api),
            CreateJuniorSubscriptionUseCase(standIn.api, storage))
        offer.load()
        // load() completes later; the state LiveData turns to Success once the offers arrive.
        standIn.awaitMain { offer.stateLiveData.value is SubscriptionState2.Success }
        val offers = (offer.stateLiveData.value as SubscriptionState2.Success).data as SubscriptionOffersResponse
        val plan = offers.subscriptions[0].plan

        offer.selectPlan(plan)
        // The created subscription arrives through the event LiveData, not the state one.
        standIn.awaitMain { offer.eventLiveData.value != null }
        assertTrue(offer.eventLiveData.value is SubscriptionState2.Pending)
        val created = (offer.eventLiveData.value as SubscriptionState2.Pending).data as FamilySubscriptionDto
        assertEquals("pending_payment", created.state)

        val parent = AddParentViewModel().apply { setFamilyRepository(family) }
        parent.invite("0701234567")
        standIn.awaitMain { parent.getInviteResult().value != null }
        // Unpaid, the backend refuses the invitation.
        assertEquals("no_subscription", (parent.getInviteResult().value as ApiResult.ApiCallError).body.status)

        standIn.backend.markPaidForTest("family")
        // The next wait only checks for a non-null result, so without clearing it the old error
        // would satisfy it at once.
        parent.clearInviteResult()
        parent.invite("0701234567")
        standIn.awaitMain { parent.getInviteResult().value != null }
        assertTrue(parent.getInviteResult().value is ApiResult.ApiCallSuccess)
        // The loading flag is back to false once the invite has finished.
        assertEquals(false, parent.isLoadingResult().value)
    }
}
