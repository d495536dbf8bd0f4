/*
 * Hosts a two-page pager: page 0 is the dashboard, titled with the customer's first name or blank,
 * and page 1 is the transactions list, switched by the ivDashboard and ivTransactions icons. A
 * balance LiveData is taken from the repository in onCreate, observed in onViewCreated and
 * unobserved in onDestroyView, and its observer writes each non-null balance into the toolbar.
 * loadBalance only asks the repository to refresh; new values reach the toolbar through that
 * LiveData, while refresh errors go to the event observer. Each page selection re-runs loadBalance
 * and updates the title, icon selection, tracking and toolbar state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_junior_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JuniorMainFragment : BaseFragment(R.layout.fragment_junior_main), ViewPager.OnPageChangeListener {
    @Inject
    lateinit var balanceRepository: BalanceRepository
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var balanceFormat: DecimalFormat
    @Inject
    lateinit var eventObserver: EventObserver
    @Inject
    lateinit var errorHandler: ApiErrorHandler
    @Inject
    lateinit var session: Session
    @Inject
    lateinit var appSettings: AppSettings
    lateinit var adapter: TabPagerAdapter
    /**
     * Null until onCreate; the same instance is observed and later unobserved, so the observer
     * calls stay paired.
     */
    var balanceLiveData: LiveData<Balance?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        balanceLiveData = balanceRepository.observeBalance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observeForever ignores lifecycle, so without this removal the observer would keep firing
        // after the view and its toolbar are gone.
        balanceLiveData?.removeObserver(balanceObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.applyTopInsets(toolbar)
        ViewExtensions.applyBottomInsets(view)

        toolbar.setNavigationDrawable(null)

        balanceLiveData?.observeForever(balanceObserver)
        loadBalance()

        adapter = TabPagerAdapter(buildPages(), childFragmentManager)
        viewPager.adapter = adapter
        // With two pages this limit keeps both fragments alive instead of recreating them on
        // swipe.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.addOnPageChangeListener(this)

        ivTransactions.setOnClickListener { showPage(1) }
        ivDashboard.visibility = View.VISIBLE
        ivDashboard.setOnClickListener {
            showPage(0)
            analytics.track(YourCardBottomNavTappedEvent.INSTANCE)
        }
        // Adding the listener does not report the page already shown, so the initial toolbar and
        // icon state is applied by hand.
        onPageSelected(0)
    }

    fun buildPages(): List<Page> {
        return listOf(
            Page(DashboardFragment(), session.customer.firstName ?: ""),
            Page(TransactionsRegularFragment.newInstance(true), getText(R.string.transaction_list_title))
        )
    }

    fun loadBalance() {
        // The coroutine runs on the main thread and is not tied to this fragment, so it can finish
        // after the view is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            val result = balanceRepository.refreshBalance()
            if (result is Result.Error) {
                eventObserver.onEvent(errorHandler.toResult(result.error))
            }
        }
    }

    // Switches the pager only when the requested page is not already shown
    fun showPage(index: Int) {
        if (viewPager.currentItem != index) {
            viewPager.currentItem = index
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        toolbar.setTitle(adapter.getPageTitle(position))
        if (position == 0 || position == 1) {
            loadBalance()
        }
        if (position == 0) {
            ivDashboard.isSelected = true
            ivTransactions.isSelected = false
            analytics.track(DashboardBottomNavTappedEvent.INSTANCE)
            ScreenTracker.trackScreen(this, ScreenName.DASHBOARD, TrackingParams.create())
            // The dashboard hides the toolbar balance and enables navigation; the transactions
            // page does the reverse.
            toolbar.setBalanceVisible(false)
            toolbar.setNavigationEnabled(true)
        } else if (position == 1) {
            ivDashboard.isSelected = false
            ivTransactions.isSelected = true
            analytics.track(TransactionsBottomNavTappedEvent.INSTANCE)
            ScreenTracker.trackScreen(this, ScreenName.TRANSACTIONS, TrackingParams.create())
            toolbar.setBalanceVisible(true)
            toolbar.setNavigationEnabled(false)
        }
    }

    val balanceObserver = Observer<Balance?> { balance ->
        if (balance == null) {
            return@Observer
        }
        // Skips updates while the fragment is detached; if amount is null, both the text and the
        // sign flag passed to the toolbar are null.
        val context = context ?: return@Observer
        toolbar.setBalance(balance.amount?.getUnSignedAmountString(balanceFormat, context), balance.amount?.isNegative)
    }

    companion object
}
