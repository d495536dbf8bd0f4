/*
 * Starts a Swish top-up through SwishPaymentManager while TopUpPageViewModel observes it. Polling
 * must keep the view model loading with no event until the payment is marked paid; after that it
 * must report Completed and return to Ready.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.ui.topup.pages.TopUpPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwishPaymentManagerTest {
    private val standIn = SignedInStandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun topUpStaysPendingUntilThePaymentIsPaid() {
        val manager = SwishPaymentManager(Handler(Looper.getMainLooper()), standIn.api, Analytics(), standIn.session)
        val viewModel = TopUpPageViewModel(manager, BalanceRepository.Impl(standIn.api, standIn.session))
        // startPayment takes a Fragment, so the fragment is first added to a set-up
        // FragmentActivity with commitNow, which attaches it before the call.
        val host = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        manager.startPayment(host, BackendStandIn.ACCOUNT_ID, "10000")
        standIn.awaitMain { manager.paymentReference != null }
        // Polled while unpaid: still loading, nothing completed.
        standIn.awaitMain { System.currentTimeMillis() - manager.paymentStartTime > manager.pollIntervalMs }
        assertEquals(KycEvents.KycState.Loading, viewModel.state.value)
        assertTrue(viewModel.events.value == null)

        // In BackendStandIn, getSwishPaymentStatus answers pending until markPaidForTest adds the
        // reference to paidSwish, which also credits its amount to the balance. A second call for
        // the same reference throws IllegalArgumentException.
        standIn.backend.markPaidForTest(manager.paymentReference)
        standIn.awaitMain { viewModel.events.value != null }

        assertEquals(TopUpPageViewModel.Completed.INSTANCE, viewModel.events.value)
        assertEquals(KycEvents.KycState.Ready, viewModel.state.value)
    }
}
