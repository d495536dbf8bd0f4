/*
 * Builds HomePresenter from real repositories and use cases over HomeBackend and checks that a
 * hidden banner stays hidden. setUp creates a fresh backend and activity for each test, and
 * tearDown unsubscribes the presenter before stopping the backend. The test waits for the first
 * banner and hides it by id. It then waits until the banner endpoint itself returns no banner.
 * Finally it refreshes and expects a NONE banner instead of the hidden one.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.model.BudgetDetails
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen's widget list and banner, as the presenter loads them from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomePresenterTest {
    /**
     * Created in setUp so each test gets its own backend, repository and presenter.
     */
    private lateinit var home: HomeBackend
    private lateinit var balanceRepository: BalanceRepository
    private lateinit var presenter: HomePresenter
    private val view = Screen()

    /**
     * Recording screen: each callback keeps its argument so the test can wait on it and read it.
     */
    private class Screen : HomeView {
        var widgets: List<Widget> = emptyList()
        var banner: Banner? = null
        var contentShown = false
        override fun showLoading() {}
        override fun showContent() {
            contentShown = true
        }
        override fun showError() {}
        override fun onWidgetsLoaded(widgets: List<Widget>) {
            this.widgets = widgets
        }
        override fun showBanner(banner: Banner?) {
            this.banner = banner
        }
        override fun showBudgetLeftoverBanner(banner: Banner?, budgetDetails: BudgetDetails) {}
        override fun onInvitationBannerClick(banner: Banner?) {}
    }

    @Before
    fun setUp() {
        home = HomeBackend()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val budgetRepository = BudgetRepository.Impl()
        balanceRepository = BalanceRepository.Impl(home.api, home.session)
        // One BudgetRepository instance is shared by the budget use case and the presenter.
        presenter = HomePresenter(WidgetRepository.Default(home.api, home.storage), balanceRepository,
            GetBannerUseCase(home.api), GetMarqetaCardUserStatusUseCase(home.api), RegisterReferralsUseCase(home.api),
            AppSettings(activity), ApiErrorHandler(activity), home.session,
            GetBudgetDetailsUseCase(home.api, budgetRepository), budgetRepository, EventObserver(activity) {},
            BannerRepository.Default(home.api))
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        home.stop()
    }

    @Test
    fun aHiddenBannerIsNotShownAgain() {
        presenter.attachView(view)
        HomeBackend.await { view.banner != null }
        assertEquals(Banner.ViewId.ACTIVATE_PART_PAYMENTS, view.banner!!.viewId)
        // hideBanner takes the banner's id, which must be non-null here.
        presenter.hideBanner(view.banner!!.id!!)
        // This waits on the backend rather than the view, until the home banner request returns no
        // banner, so the hide is in place before the refresh.
        HomeBackend.await { runBlocking { (home.api.getBanner("home", "").await() as ApiResult.ApiCallSuccess).body?.response == null } }
        // Cleared so the next wait passes only on a banner delivered by the refresh.
        view.banner = null
        presenter.refreshBanner()
        HomeBackend.await { view.banner != null }
        // After hiding, the refresh delivers a banner with ViewId NONE rather than null.
        assertEquals(Banner.ViewId.NONE, view.banner!!.viewId)
    }
}
