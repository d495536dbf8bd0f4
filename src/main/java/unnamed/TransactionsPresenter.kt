/*
 * Shows an account's transactions, with an optional banner, by combining two repository streams
 * into one LiveData that is observed forever from attach until unsubscribe. Refreshes only trigger
 * syncs for the banner and the transactions. Their results land in the repositories and reach the
 * screen through that combined stream, while the transaction sync result itself only ends the
 * spinner or shows the empty state. attach must run before refresh, onCodeChanged or unsubscribe,
 * because ownTxLiveData is lateinit. Each refresh cancels the previous job of its kind before
 * starting a new one.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.model.Account
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter that displays transactions.
 */
class TransactionsPresenter(
    private val context: Context,
    private val transactionRepository: TransactionRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val decimalFormat: DecimalFormat,
    private val session: Session,
    private val bannerRepository: BannerRepository,
) : TransactionsContract {

    private lateinit var ownTxLiveData: LiveData<Pair<List<AccountTransaction>?, Banner?>>
    /**
     * Each emission of the combined stream goes to onTransactionsLoaded. This same instance must
     * be passed to removeObserver in unsubscribe.
     */
    private val bannerObserver = Observer<Pair<List<AccountTransaction>?, Banner?>> {
        onTransactionsLoaded(it)
    }

    private var view: TransactionsView? = null
    private var account: Account? = null

    private var ownTransactionsJob: Job? = null
    private var bannerRefreshJob: Job? = null

    override fun refresh() {
        refreshAll()
    }

    override fun onCodeChanged(code: Int) {
        // Only code 1 triggers a refresh; any other code is ignored.
        if (code == 1) {
            refreshAll()
        }
    }

    override fun hideBanner(banner: Banner) {
        GlobalScope.launch(Dispatchers.Main) {
            bannerRepository.hideBanner(banner.id ?: "")
        }
    }

    override fun attach(view: TransactionsView, account: Account?) {
        this.view = view
        this.account = account

        val ownTransactionsLiveData =
            transactionRepository.observeAccountTransactions(account?.id ?: "")
        val bannerTxLiveData = bannerRepository.observeBanner()

        // Pairs each transactions list with a banner in one stream, so that showItems renders the
        // list and the banner together.
        ownTxLiveData = LiveDataCombineKt.combineLatest(
            ownTransactionsLiveData,
            bannerTxLiveData,
        ) { transactions, banner ->
            transactions to banner
        }
        ownTxLiveData.observeForever(bannerObserver)
        refresh()
    }

    private fun onTransactionsLoaded(data: Pair<List<AccountTransaction>?, Banner?>) {
        // A null or empty list leaves the current items on screen; showing the empty state is left
        // to the fetch result handling.
        if (data.first.isNullOrEmpty()) {
        } else {
            showItems(groupByDate(data.first ?: emptyList()), data.second)
        }
    }

    /**
     * Sorts newest first, then groups by the formatted day; groupBy keeps the sorted order, so map
     * keys run from newest day to oldest. For example, three items across two days give two
     * entries. Undated items sort after all dated ones, because compareValues ranks null lowest
     * and the comparator reverses it, and they share one group.
     */
    private fun <T : TransactionItem> groupByDate(items: List<T>): Map<String, List<T>> {
        return prepareItems(items)
            .sortedWith(TransactionComparator())
            .groupBy<T, String> { tx -> tx.transactionDate?.let { DateFormats.getDayMonthYearFormat().format(it) } ?: "" }
    }

    /** Drops the placeholder row ("..._STUB") that marks a list as loaded. */
    private fun <T : TransactionItem> prepareItems(items: List<T>): List<T> = items.filterNot { it.id.endsWith("STUB") }

    private class TransactionComparator<T : TransactionItem> : Comparator<T> {
        // Newest first
        override fun compare(o1: T, o2: T): Int =
            compareValues(o2.transactionDate, o1.transactionDate)
    }

    private fun showItems(byDate: Map<String, List<TransactionItem>>, banner: Banner?) {
        val items = mutableListOf<Any>()
        // A banner whose viewId is NONE is treated as no banner.
        if (banner != null && banner.viewId != Banner.ViewId.NONE) {
            items += BannerItem(banner)
        }
        // Each date group becomes a header followed by its rows, in the map's order.
        for ((key, value) in byDate) {
            items += TxListHeaderFactory.create(key)
            items.addAll(value.map { tx ->
                TxListItemFactory.create(TxListItemFactory.TYPE, tx, decimalFormat, context, session.ucid)
            })
        }
        view?.hideProgress()
        view?.showItems(items)
    }

    private fun refreshAll() {
        refreshBanner()
        refreshOwnTransactions()
    }

    private fun refreshBanner() {
        bannerRefreshJob?.cancel()
        bannerRefreshJob = GlobalScope.launch(Dispatchers.Main) {
            bannerRepository.getBanner(
                Banner.PlaceId.TX_LIST.value,
                session.customer.getRegularAccount()?.id ?: ""
            )
        }
    }

    private fun refreshOwnTransactions() {
        ownTransactionsJob?.cancel()
        ownTransactionsJob = GlobalScope.launch(Dispatchers.Main) {
            // The spinner appears only when the stream holds no transactions yet; cached rows stay
            // on screen without it.
            if (ownTxLiveData.value?.first.isNullOrEmpty()) {
                view?.showProgress()
            }
            val result = transactionRepository.syncAccountTransactions(account)
            // New data reaches the screen through ownTxLiveData; here the fetch only ends the
            // spinner and shows the empty state when nothing is cached.
            when (result) {
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                    if (ownTxLiveData.value?.first.isNullOrEmpty()) {
                        view?.showEmpty()
                    }
                    view?.hideProgress()
                }
                else -> {
                    // An empty list (not showEmpty, the error layout) ends the spinner; rows that
                    // arrive later through ownTxLiveData replace it.
                    if (ownTxLiveData.value?.first.isNullOrEmpty()) {
                        showItems(emptyMap(), ownTxLiveData.value?.second)
                    }
                }
            }
        }
    }

    /**
     * Drops the view and the forever-observer, then cancels both sync jobs. Without
     * removeObserver, the presenter would keep receiving emissions after the screen goes away.
     */
    override fun unsubscribe() {
        view = null
        ownTxLiveData.removeObserver(bannerObserver)
        ownTransactionsJob?.cancel()
        bannerRefreshJob?.cancel()
    }
}
