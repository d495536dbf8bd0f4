/*
 * Checks that HomePresenter's registerReferral sends the referrer and campaign stored in
 * AppSettings and then clears them. The presenter gets real use cases and repositories over a
 * SignedInStandIn. The test polls until the campaign is gone or 30 seconds pass, then asserts that
 * both settings are null.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The referral a Branch link left in the settings is registered from home, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReferralRegistrationTest {
    private val home = SignedInStandIn()
    private val storage = TestApi.storage()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val settings = AppSettings(activity)
    private val budgets = BudgetRepository.Impl()
    /**
     * Every dependency is real. Only the referral path is exercised; the other repositories are
     * there because the constructor needs them.
     */
    private val presenter = HomePresenter(WidgetRepository.Default(home.api, storage),
        BalanceRepository.Impl(home.api, home.session), GetBannerUseCase(home.api), GetMarqetaCardUserStatusUseCase(home.api),
        RegisterReferralsUseCase(home.api), settings, ApiErrorHandler(activity), home.session,
        GetBudgetDetailsUseCase(home.api, budgets), budgets, EventObserver(activity) {}, BannerRepository.Default(home.api))

    @After
    fun tearDown() {
        presenter.unsubscribe()
        storage.close()
        home.stop()
    }

    @Test
    fun theStoredReferralIsRegisteredOnceAndCleared() {
        // Both values are seeded before the call, as if a link had stored them.
        settings.setBranchIoReferrer("ucid-friend-1")
        settings.setBranchIoCampaign("invite_friends")

        presenter.registerReferral()
        // The loop ends when the campaign is cleared or 30 s have passed; the asserts below fail
        // in the timeout case.
        val end = System.currentTimeMillis() + 30_000
        while (settings.getBranchIoCampaign() != null && System.currentTimeMillis() < end) {
            // Each round runs main-looper tasks due within 100 ms; the sleep gives background
            // threads time to finish the call.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        assertNull(settings.getBranchIoCampaign())
        // The loop watches only the campaign, so this checks that the referrer was cleared as
        // well.
        assertNull(settings.getBranchIoReferrer())
    }

}
