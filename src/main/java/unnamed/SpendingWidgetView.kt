package unnamed

import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.Spending
import com.calmelio.android.base.entities.SpendingInsights

/**
 * A page of the spending widget as its presenter drives it. The total page shows the month's
 * spending per category; the monthly page shows the spending per month of one category or all.
 */
interface SpendingWidgetView {
    /**
     * No default body, so every page must show and hide progress.
     */
    fun showProgress()

    fun hideProgress()

    /**
     * The rest have empty default bodies, so a page overrides only the states it shows.
     */
    fun showError() {}

    /** The total page's retry state, shown when no spending could be loaded. */
    fun showContent() {}

    fun showNonPremium() {}

    fun showSpending(spending: Spending, account: CardLinkedAccount?) {}

    fun showSpendingInsights(category: String?, insights: SpendingInsights, account: CardLinkedAccount?) {}

    fun openCategoryChooser(category: String?, account: CardLinkedAccount?) {}
}

/** Presenter of a spending widget page. */
interface SpendingWidgetPresenter {
    fun subscribe(view: SpendingWidgetView)

    fun unsubscribe()

    /**
     * Both flags default to false, so a plain refresh() is the unforced call.
     */
    fun refresh(force: Boolean = false, forceSpending: Boolean = false)

    /** Page changes of the home pager; only the total page reacts. */
    fun onRefreshRequested(spendingTabPosition: Int) {}

    /** A category was chosen on the monthly page (null for all categories). */
    fun onPeriodChanged(period: String?, dateRange: String?) {}

    fun onDetailsClicked() {}
}
