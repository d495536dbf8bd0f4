/*
 * Shows the user's budget for their regular account as a home-screen widget: a fill bar for the
 * share spent, the spent amount, and a header, or an empty state or a retry message instead.
 * onShow loads the account id and asks the use case to fetch data. It also subscribes to the
 * repository's budget stream and to page-change broadcasts. Budgets reach the screen through the
 * stream observer, which calls showBudget. The use-case callback only switches to the empty or
 * error states. onHide must undo both subscriptions that onShow made.
 */
package com.calmelio.android.ui.home.widgets.budget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.model.BudgetDetails
import com.calmelio.android.base.util.Util
import com.calmelio.android.ui.components.fillbar.HorizontalFillBar
import com.calmelio.android.ui.home.widgets.BaseWidget

import java.math.BigDecimal
import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AppNavigator
import unnamed.Analytics
import unnamed.BudgetEvent
import unnamed.BudgetRepository
import unnamed.ContextExtensionsKt
import unnamed.GetBudgetDetailsUseCase
import unnamed.Result
import unnamed.WeeklyBudgetDisplayedEvent

class BudgetWidget : BaseWidget {
    // /////////////////////////////////
    //
    // ========== CONSTRUCTORS ===============
    //
    // /////////////////////////////////
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is inflated here, so every findViewById below relies on the constructor
        // having run first.
        inflate(context, R.layout.widget_budget, this)

        analytics.track(WeeklyBudgetDisplayedEvent.INSTANCE)
    }

    // /////////////////////////////////
    //
    // ========== CLICK HANDLING ===============
    //
    // /////////////////////////////////
    private fun openBudgetDetails(v: View) {
        analytics.track(BudgetEvent.budgetTap())
        // accountId is set in onShow, so this click handler and refreshData need onShow to have
        // run first.
        nav.openBudgetDetail(accountId)
    }

    private fun onErrorRetry(v: View) {
        // Retries the same fetch as onShow; a budget that arrives later still comes in through
        // budgetDetailsObserver.
        refreshData()
    }

    private fun openBudgetSetup(v: View) {
        analytics.track(BudgetEvent.budgetTap())
        nav.openBudgetSetupFor(accountId)
    }

    // /////////////////////////////////
    //
    // ========== Injected ===============
    //
    // /////////////////////////////////
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var nav: AppNavigator
    @Inject lateinit var zeroFractionFormat: DecimalFormat
    @Inject lateinit var localBroadcastManager: LocalBroadcastManager
    @Inject lateinit var getBudgetDetailsUseCase: GetBudgetDetailsUseCase
    @Inject lateinit var budgetRepository: BudgetRepository
    @Inject lateinit var session: Session

    // /////////////////////////////////
    //
    // ========== FIELDS ===============
    //
    // /////////////////////////////////
    private lateinit var accountId: String

    // /////////////////////////////////
    //
    // ========== AUTO REFRESH EVENTS ===============
    //
    // /////////////////////////////////
    private fun onBudgetChanged(budget: BudgetDetails?) {
        // Null stream values are ignored, so the widget keeps whatever state it last showed.
        if (budget == null) {
            return
        }
        showBudget(budget)
    }

    private val pageChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as -1, so only broadcasts that carry index 0 trigger a
            // refetch.
            if (intent.getIntExtra("index", -1) == 0) {
                refreshData()
            }
        }
    }

    /**
     * One fixed observer instance is kept so that onHide can remove the same object that onShow
     * added.
     */
    private val budgetDetailsObserver = Observer<BudgetDetails?>(::onBudgetChanged)

    // /////////////////////////////////
    //
    // ========== WIDGET LIFECYCLE ===============
    //
    // /////////////////////////////////
    override fun onShow() {
        super.onShow()
        val regularAccount = session.customer.getRegularAccount()
        // An empty string stands in when the customer has no regular account; it is still passed
        // to the use case.
        accountId = regularAccount?.id ?: ""
        refreshData()

        // observeForever is not tied to a lifecycle, so this must stay paired with removeObserver
        // in onHide to stop updates while hidden.
        budgetRepository.observeBudgetDetails().observeForever(budgetDetailsObserver)

        localBroadcastManager.registerReceiver(pageChangedReceiver, IntentFilter("PAGE_CHANGED_ACTION"))
    }

    override fun onHide() {
        super.onHide()
        budgetRepository.observeBudgetDetails().removeObserver(budgetDetailsObserver)

        localBroadcastManager.unregisterReceiver(pageChangedReceiver)
    }

    // /////////////////////////////////
    //
    // ========== REFRESH DATA ===============
    //
    // /////////////////////////////////
    private fun showBudget(budgetDetail: BudgetDetails) {
        showContent()
        val spent: Amount? = budgetDetail.spent
        // A missing spent or budgeted amount counts as 0.
        val spentNumber: Long = spent?.number ?: 0
        val budgeted = budgetDetail.budgeted?.number ?: 0

        // Compute percentage
        var progress = spentNumber.toFloat() / budgeted
        // Spending over budget is clamped to a full bar, e.g. spent 1500 of 1000 gives 1.5, shown
        // as 1; spent 250 of 1000 gives 0.25.
        progress = if (progress > 1) 1F else progress

        // Layout amount
        val decimalNumber: BigDecimal? = budgetDetail.spent?.getDecimalNumber(context)
        val output: String = Util.formatAmount(decimalNumber, zeroFractionFormat)
        findViewById<TextView>(R.id.tvAmountBottom).text = output
        findViewById<TextView>(R.id.tvAmountTop).text = output
        // Resets the top amount colour each time, because updateProgressBar may have switched it
        // to the highlight colour for a full bar.
        findViewById<TextView>(R.id.tvAmountTop).setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_0))

        // Layout progressbar
        findViewById<HorizontalFillBar>(R.id.progressBar).apply {
            setEmptyColor(R.color.static_base_9)
        }

        // Layout header
        findViewById<TextView>(R.id.tvHeader).text = context.getString(R.string.budget_widget_title_active)

        // Layout fill
        findViewById<HorizontalFillBar>(R.id.progressBar).post { updateProgressBar(progress) }
        // Only a shown budget makes the whole widget open the detail screen; the empty state sets
        // the setup screen instead.
        setOnClickListener(::openBudgetDetails)
    }

    private fun refreshData() {
        GlobalScope.launch(Dispatchers.IO) {
            // Only non-success results are handled in this callback; a successful budget is shown
            // through the repository stream observer.
            getBudgetDetailsUseCase(GetBudgetDetailsUseCase.Params(accountId), {
                if (it !is Result.Success) {
                    // Empty: the account has no budget yet.
                    if (it is Result.Empty) {
                        showEmptyState()
                    } else {
                        showError()
                    }
                }
            })
        }
    }

    // /////////////////////////////////
    //
    // ========== UPDATE UI ===============
    //
    // /////////////////////////////////
    private fun updateProgressBar(progress: Float) {
        // tvPos is the pixel x where the fill ends, e.g. a 400 px bar at 0.25 gives 100.
        var tvPos = findViewById<HorizontalFillBar>(R.id.progressBar).width * progress

        findViewById<HorizontalFillBar>(R.id.progressBar).apply {
            setFillRange(progress)
        }

        // At 0 both amounts are hidden; at 1 visibility is left for the end case below to set;
        // values in between show both labels and reset the fill range with an end of 1.
        if (progress == 0F) {
            findViewById<TextView>(R.id.tvAmountTop).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvAmountBottom).visibility = View.INVISIBLE
        } else if (progress == 1F) {
            // Nothing
        } else {
            findViewById<TextView>(R.id.tvAmountTop).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvAmountBottom).visibility = View.VISIBLE
            findViewById<HorizontalFillBar>(R.id.progressBar).apply {
                setFillRange(progress, 1F)
            }
        }

        // Arrange text
        // At beginning
        if (tvPos < findViewById<TextView>(R.id.tvAmountBottom).width / 2) {
            findViewById<TextView>(R.id.tvAmountTop).visibility = View.INVISIBLE

            // At middle
        } else if (tvPos >= findViewById<TextView>(R.id.tvAmountBottom).width / 2 && tvPos < findViewById<TextView>(R.id.tvAmountBottom).width + findViewById<TextView>(R.id.tvAmountBottom).width / 2) {
            findViewById<TextView>(R.id.tvAmountTop).visibility = View.INVISIBLE
            // Middle case: the bottom label is centred under the fill end, e.g. tvPos 100 and
            // width 80 gives x 60.
            findViewById<TextView>(R.id.tvAmountBottom).x = (tvPos - findViewById<TextView>(R.id.tvAmountBottom).width / 2)
            // At end. Position amount to the end
        } else if (!(tvPos < findViewById<HorizontalFillBar>(R.id.progressBar).width - findViewById<TextView>(R.id.tvAmountTop).width / 2)) {
            // Position on percentage minus amount  width
            tvPos = tvPos - findViewById<TextView>(R.id.tvAmountTop).width
            // Place amount at the end
            findViewById<TextView>(R.id.tvAmountBottom).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvAmountTop).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAmountTop).x = tvPos
            if (progress == 1F) {
                // A full bar turns the top amount to the highlight colour; showBudget sets it back
                // on the next update.
                findViewById<TextView>(R.id.tvAmountTop).setTextColor(ContextExtensionsKt.resolveColor(context,
                        R.color.highlight_0))
            }
        } else {
            // Otherwise the top label is centred on the fill end, e.g. tvPos 200 and width 80
            // gives x 160.
            tvPos = tvPos - findViewById<TextView>(R.id.tvAmountTop).width / 2
            findViewById<TextView>(R.id.tvAmountBottom).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvAmountTop).x = tvPos
        }
    }

    private fun showEmptyState() {
        showContent()

        findViewById<HorizontalFillBar>(R.id.progressBar).apply {
            setFillRange(0F)
        }

        findViewById<TextView>(R.id.tvAmountTop).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvAmountBottom).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.tvHeader).text = context.getString(R.string.budget_widget_title_init)
        // In the empty state a tap opens budget setup for the same account instead of the detail
        // screen.
        setOnClickListener(::openBudgetSetup)
    }

    private fun showError() {
        findViewById<ConstraintLayout>(R.id.containerLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
        // Only the retry text stays visible; the widget's own click listener from an earlier state
        // is left unchanged.
        findViewById<LinearLayout>(R.id.budgetLayout).visibility = View.GONE
        findViewById<TextView>(R.id.tvError).setOnClickListener(::onErrorRetry)
    }

    private fun showContent() {
        findViewById<ConstraintLayout>(R.id.containerLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.budgetLayout).visibility = View.VISIBLE
        // Undoes showError, so both showBudget and showEmptyState call this first.
        findViewById<TextView>(R.id.tvError).visibility = View.GONE
    }

}
