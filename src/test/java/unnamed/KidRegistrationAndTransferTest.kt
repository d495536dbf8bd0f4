/*
 * Drives the repositories directly, with no screens, against a signed-in backend. The family
 * repository registers a kid in two steps, and TransferViewModel sends it money through the
 * transfer, balance and transaction repositories, which share one api, session and storage.
 * tearDown closes the storage and then stops the backend.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.api.entities.RegisterResponse
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calmelio.android.backend.BackendStandIn

/** A parent with a paid family subscription registers a kid, then sends the kid money. */
@RunWith(RobolectricTestRunner::class)
class KidRegistrationAndTransferTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own backend and storage
     * from these fields.
     */
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val family = FamilyRepository.Default(standIn.api, storage, standIn.session)
    private val balances = BalanceRepository.Impl(standIn.api, standIn.session)
    private val transfers = TransferRepository.Default(standIn.api, balances, TransactionRepository.DefaultTransactionRepository(
        standIn.session, standIn.api, storage, Analytics(), balances, family))

    @After
    fun tearDown() {
        storage.close()
        standIn.stop()
    }

    /**
     * Returns the start step's error as it is, so the test can read the refusal status; otherwise
     * it completes the registration with the order reference.
     */
    private fun register(personalNumber: String) = runBlocking {
        val started = family.startKidRegistration(personalNumber)
        if (started !is Result.Success) return@runBlocking started
        family.completeKidRegistration(started.data.orderRef)
    }

    @Test
    fun registersAKidAndTransfersToIt() {
        // Without a paid family subscription no kid can be registered.
        assertEquals("no_subscription", (register("201501012387") as Result.Error).error?.body?.status)

        // With the plan marked paid, the same personal number that was refused above now
        // registers.
        standIn.backend.markPaidForTest("family")
        val kid = (register("201501012387") as Result.Success<*>).data as RegisterResponse
        assertEquals("201501012387", kid.personalNumber)

        val model = TransferViewModel().apply {
            init(balances, transfers, Analytics(),
                EventObserver(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) {},
                ApiErrorHandler(RuntimeEnvironment.getApplication()))
        }
        model.transfer(kid.universalCustomerId, Amount(2500, "SEK"), false)
        // The transfer result arrives asynchronously on the main thread, so awaitMain waits for it
        // before the assertion.
        standIn.awaitMain { model.result.value != null }
        assertEquals(TransferResult.Success, model.result.value)
        val kidBalance = runBlocking { standIn.api.kidCardBalance(kid.universalCustomerId).execute() }
        // The kid's card holds exactly the 2500 minor units sent.
        assertEquals(2500L, (kidBalance as ApiResult.ApiCallSuccess).body!!.availableAmount?.number)
    }

    @Test
    fun anAdultCannotBeRegisteredAsAKid() {
        standIn.backend.markPaidForTest("family")
        // An adult's personal number has no kid relation, so registration is refused even though
        // the plan is paid.
        val refused = register(BackendStandIn.PERSONAL_NUMBER) as Result.Error
        assertEquals("spar_relation_not_found", refused.error?.body?.status)
    }
}
