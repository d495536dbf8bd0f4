/*
 * Shows the customer's balances in a home-screen widget. It merges the repository's balance list
 * and the card-linked account into one LiveData of pairs, starts a fetch when the widget is built,
 * and observes that LiveData only between onShow and onHide. Each update rebuilds one or two
 * tappable sections. A tap opens top-up, opens card navigation, or moves the card to the other
 * account through SetCardAccountUseCase, with a global loader shown while that call runs. onHide
 * removes the observer and cancels the use case.
 */
package com.calmelio.android.ui.home.widgets.balance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.ui.home.widgets.BaseWidget
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar
import com.calmelio.android.ui.topup.TopUpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import unnamed.Analytics
import unnamed.Analytics2
import unnamed.ApiErrorHandler
import unnamed.ApiResult
import unnamed.AppNavigator
import unnamed.Balance
import unnamed.BalanceRepository
import unnamed.EventObserver
import unnamed.LiveDataCombineKt
import unnamed.Result
import unnamed.SetCardAccountUseCase
import unnamed.Toaster
import unnamed.ViewIds2
import unnamed.ContextExtensionsKt.getColorStateList2

@Suppress("MagicNumber")
class BalanceWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWidget(context, attrs, defStyleAttr) {

    lateinit var nav: AppNavigator

    lateinit var analytics: Analytics

    lateinit var session: Session

    lateinit var balanceRepository: BalanceRepository

    lateinit var setCardAccountUseCase: SetCardAccountUseCase

    lateinit var eventObserver: EventObserver

    lateinit var errorHandler: ApiErrorHandler

    /**
     * Used only by bindAmount, where it is passed to Amount.getUnSignedAmountString to format each
     * balance.
     */
    lateinit var balanceFormat: DecimalFormat

    /**
     * first is the balance list and second is the card-linked account, and either can be null
     * until loaded. It is built once in init and observed only while the widget is shown.
     */
    private var accountsLiveData: LiveData<Pair<List<Balance>?, CardLinkedAccount?>>? = null
    /**
     * Holds the running fetch so that a later getBalances call can cancel it before starting
     * another.
     */
    private var loadJob: Job? = null

    /**
     * Kept as a field so that the same instance reaches both observeForever in onShow and
     * removeObserver in onHide.
     */
    private val accountsObserver =
        Observer { accounts: Pair<List<Balance>?, CardLinkedAccount?> ->
            onAccountsChanged(accounts)
        }

    init {
        inflate(context, R.layout.widget_balance, this)
        // combineLatest pairs the latest value of each source through the lambda, so an update
        // from either source produces a new Pair.
        accountsLiveData = LiveDataCombineKt.combineLatest(
            balanceRepository.observeBalances(), balanceRepository.cardLinkedAccount
        ) { balances, account -> Pair(balances, account) }
        // The fetch starts at construction, not in onShow, and its results reach the UI only
        // through accountsLiveData once it is observed.
        getBalances()
    }

    private fun getBalances() {
        loadJob?.cancel()
        loadJob =
            GlobalScope.launch(Dispatchers.Main) {
                balanceRepository.fetchBalances()
            }
    }

    private fun onAccountsChanged(accounts: Pair<List<Balance>?, CardLinkedAccount?>) {
        val balances = accounts.first
        val account = accounts.second
        // Binding waits until both halves are present. A pair with either side null leaves the
        // spinners and sections as they were.
        if (balances != null && account != null) {
            hideProgress()
            bindAccounts(balances, account)
        }
    }

    /**
     * The error goes through errorHandler.toResult and then to eventObserver, which handles how it
     * is shown.
     */
    private fun showError(error: ApiResult.ApiCallError<*>?) =
        eventObserver.onEvent(errorHandler.toResult(error))

    private fun showPayingFromToast(accountId: String) {
        // The duo text is chosen only when the customer's duo account id equals accountId. With no
        // duo account the safe call yields null, which never equals the non-null accountId, so the
        // solo text is shown.
        val duoAccount = session.customer.getDuoAccount()
        val tvToast =
            if (duoAccount?.id == accountId) {
                context.getString(R.string.success_toast_paying_from_duo)
            } else {
                context.getString(R.string.success_toast_paying_from_solo)
            }
        Toaster.show(context, tvToast, Toaster.Style.Success.INSTANCE)
    }

    /**
     * Both spinners are always toggled together, one for each balance section.
     */
    fun hideProgress() {
        findViewById<SpinningProgressBar>(ViewIds2.progressView1).visibility = View.GONE
        findViewById<SpinningProgressBar>(ViewIds2.progressView2).visibility = View.GONE
    }

    fun showProgress() {
        findViewById<SpinningProgressBar>(ViewIds2.progressView1).visibility = View.VISIBLE
        findViewById<SpinningProgressBar>(ViewIds2.progressView2).visibility = View.VISIBLE
    }

    fun openNav() {
        nav.openCard(null, false, false, true, 0)
    }

    fun openTopUp(mode: TopUpFragment.TopUpDisplayMode) {
        // The analytics event is tracked before navigating, so every top-up opened from the widget
        // is counted.
        with(analytics) {
            track(Analytics2.INSTANCE)
            nav.openTopUpFromBalanceWidget(mode)
        }
    }

    /**
     * Like the handlers below, this takes the tapped view only to fit the click-listener shape and
     * ignores it.
     */
    fun onRegularTopUpClick(view: View) {
        openTopUp(TopUpFragment.TopUpDisplayMode.REGULAR)
    }

    fun onSecondSectionClick(view: View) {
        openNav()
    }

    fun onFirstSectionClick(view: View) {
        openTopUp(TopUpFragment.TopUpDisplayMode.REGULAR)
    }

    /**
     * Both select functions move the card to balance.id. They differ only in where bindAccounts
     * attaches them: this one goes on the duo section when solo is current, and the other goes on
     * the solo section when duo is current.
     */
    fun selectFirstAccountCard(
        account: CardLinkedAccount,
        balance: Balance,
        view: View
    ) {
        setCardAccount(account.cardId, balance.id)
    }

    fun selectSecondAccountCard(
        account: CardLinkedAccount,
        balance: Balance,
        view: View
    ) {
        setCardAccount(account.cardId, balance.id)
    }

    fun onDuoTopUpClick(view: View) {
        openTopUp(TopUpFragment.TopUpDisplayMode.DUO)
    }

    fun onSoloOnlyTopUpClick(view: View) {
        openTopUp(TopUpFragment.TopUpDisplayMode.REGULAR_ONLY)
    }

    fun bindAmount(
        view: TextView,
        amount: Amount?
    ) = with(view) {
        // A null amount gives null text, which clears the view.
        text = amount?.getUnSignedAmountString(balanceFormat, context)
        // Red is used only when isNegative is true, so a null amount shows in black.
        val colorStateList =
            if (amount?.isNegative == true) {
                getColorStateList2(context, R.color.selector_text_color_red)
            } else {
                getColorStateList2(context, R.color.selector_text_color_black)
            }
        setTextColor(colorStateList)
    }

    /**
     * The card icon is visible only when both showCard and enabled are true. An enabled section
     * gets the highlight background and a disabled one gets base_7.
     */
    fun setDuoSectionState(
        enabled: Boolean,
        showCard: Boolean = true
    ) {
        findViewById<TextView>(ViewIds2.tvAccountName2).isEnabled = enabled
        findViewById<TextView>(ViewIds2.tvAccountBalance2).isEnabled = enabled
        findViewById<ImageView>(ViewIds2.ivCard2).visibility = if (showCard && enabled) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(ViewIds2.llBalance2).setBackgroundResource(
            if (enabled) {
                R.color.highlight_3
            } else {
                R.color.base_7
            }
        )
    }

    fun setSoloSectionState(
        enabled: Boolean,
        showCard: Boolean = true
    ) {
        findViewById<TextView>(ViewIds2.tvAccountName1).isEnabled = enabled
        findViewById<TextView>(ViewIds2.tvAccountBalance1).isEnabled = enabled
        findViewById<ImageView>(ViewIds2.ivCard1).visibility = if (showCard && enabled) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(ViewIds2.llBalance1).setBackgroundResource(
            if (enabled) {
                R.color.highlight_3
            } else {
                R.color.base_7
            }
        )
    }

    /**
     * The global loader is shown before the call and dismissed only on Success or Error. Any other
     * result is ignored.
     */
    private fun setCardAccount(
        cardId: String,
        accountId: String
    ) {
        setNavVisible(true)
        setCardAccountUseCase(
            SetCardAccountUseCase.Params(
                context = SetCardAccountUseCase.AccountContext.BALANCE_WIDGET,
                cardId = cardId,
                accountId = accountId
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setNavVisible(false)
                    showPayingFromToast(accountId)
                }
                is Result.Error -> {
                    setNavVisible(false)
                    showError(result.error)
                }
                else -> {}
            }
        }
    }

    private fun setNavVisible(visible: Boolean) {
        if (visible) {
            nav.showGlobalLoader()
        } else {
            nav.dismissGlobalLoader()
        }
    }

    private fun bindAccounts(
        balances: List<Balance>,
        account: CardLinkedAccount
    ) {
        // Sections are matched by comparing the balance type with the AccountType value. If
        // several balances share a type, find returns the first.
        val solo = balances.find { it.type == AccountType.REGULAR.getValue() }
        val duo = balances.find { it.type == AccountType.DUO.getValue() }
        // Two sections are shown only when both a solo and a duo balance exist. Otherwise a single
        // "balance" section is shown.
        if (solo != null && duo != null) {
            findViewById<TextView>(ViewIds2.tvAccountName1).setText(R.string.account_type_title_solo)
            val accountBalance1 = findViewById<TextView>(ViewIds2.tvAccountBalance1)
            bindAmount(accountBalance1, solo.amount)
            findViewById<TextView>(ViewIds2.tvAccountName2).setText(R.string.account_type_title_duo)
            val tvAccountBalance2 = findViewById<TextView>(ViewIds2.tvAccountBalance2)
            bindAmount(tvAccountBalance2, duo.amount)
            findViewById<LinearLayout>(ViewIds2.llBalance2).visibility = View.VISIBLE
            // A blank accountId means the card points at neither account. Solo is then enabled and
            // tapping it opens top-up, while duo is disabled and tapping it opens card navigation.
            // Neither section shows the card icon.
            if (account.accountId.isBlank()) {
                setSoloSectionState(true, showCard = false)
                findViewById<LinearLayout>(ViewIds2.llBalance1).run {
                    setOnClickListener { onRegularTopUpClick(it) }
                }
                setDuoSectionState(false, showCard = false)
                findViewById<LinearLayout>(ViewIds2.llBalance2).run {
                    setOnClickListener {
                        onSecondSectionClick(it)
                    }
                }
            } else if (account.accountId == solo.id) {
                setSoloSectionState(true)
                findViewById<LinearLayout>(ViewIds2.llBalance1).run {
                    setOnClickListener { onFirstSectionClick(it) }
                }
                setDuoSectionState(false)
                findViewById<LinearLayout>(ViewIds2.llBalance2).run {
                    setOnClickListener { selectFirstAccountCard(account, duo, it) }
                }
            } else if (account.accountId == duo.id) {
                setSoloSectionState(false)
                findViewById<LinearLayout>(ViewIds2.llBalance1).run {
                    setOnClickListener { selectSecondAccountCard(account, solo, it) }
                }
                setDuoSectionState(true)
                findViewById<LinearLayout>(ViewIds2.llBalance2).run {
                    setOnClickListener { onDuoTopUpClick(it) }
                }
            }
        } else {
            // Here solo can be null, for example when only a duo balance exists. bindAmount then
            // gets null, the text is cleared and the colour is black. The duo section is hidden.
            findViewById<TextView>(ViewIds2.tvAccountName1).setText(R.string.balance)
            val accountBalance1 = findViewById<TextView>(ViewIds2.tvAccountBalance1)
            bindAmount(accountBalance1, solo?.amount)
            setSoloSectionState(true, showCard = false)
            findViewById<LinearLayout>(ViewIds2.llBalance1).run {
                setOnClickListener { onSoloOnlyTopUpClick(it) }
            }
            findViewById<LinearLayout>(ViewIds2.llBalance2).visibility = View.GONE
        }
    }

    override fun onShow() {
        super.onShow()
        // Progress shows if the balances are missing. Otherwise the empty let returns Unit, so the
        // elvis branch runs only when the account is null. For example, a pair of (list, null)
        // shows progress, and (list, account) does not.
        if (accountsLiveData?.value?.first == null) {
            showProgress()
        } else {
            accountsLiveData?.value?.second?.let {
            } ?: showProgress()
        }
        // observeForever is not tied to a lifecycle, so the observer must be removed in onHide
        // or the widget stays referenced by the LiveData.
        accountsLiveData?.observeForever(accountsObserver)
    }

    override fun onHide() {
        super.onHide()
        // Any in-flight card-account call is cancelled on hide before the observer is detached.
        setCardAccountUseCase.cancel()
        accountsLiveData?.removeObserver(accountsObserver)
    }
}
